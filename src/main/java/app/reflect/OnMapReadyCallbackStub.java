/*
 * Receiving side of the map-ready callback. For code 1, dispatchTransaction reads a binder, turns
 * it into a MapDelegate (or null), passes it to the subclass's onMapReady and writes a
 * no-exception reply. Any other code returns false, leaving the transaction unhandled.
 */
package app.reflect;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class OnMapReadyCallbackStub extends RemoteStub
																						 implements OnMapReadyCallback {
	public OnMapReadyCallbackStub() {
		super("com.google.android.gms.maps.internal.IOnMapReadyCallback");
	}

	@Override
	public final boolean dispatchTransaction(
			int code,
			Parcel in,
			Parcel out,
			int flags) {
		if (code == 1) {
			IBinder binder = in.readStrongBinder();
			MapDelegate delegate;
			if (binder == null) {
				delegate = null;
			}
			else {
				// queryLocalInterface returns the object itself when it lives in this process
				// under this descriptor and implements MapDelegate; otherwise calls go through a
				// MapDelegateProxy over the binder.
				IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.maps.internal.IGoogleMapDelegate");
				delegate = localInterface instanceof MapDelegate ?
						   (MapDelegate) localInterface :
						   new MapDelegateProxy(binder);
			}
			ParcelUtil.enforceNoDataAvail(in);
			this.onMapReady(delegate);
			out.writeNoException();
			return true;
		}
		else {
			return false;
		}
	}
}
