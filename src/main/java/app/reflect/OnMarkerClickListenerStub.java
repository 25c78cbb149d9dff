/*
 * Receiving side of the marker-click listener. For code 1 it reads a binder as a MarkerHandle,
 * calls onMarkerClick and replies with no exception followed by the boolean result; other codes
 * return false.
 */
package app.reflect;

import android.os.Parcel;

public abstract class OnMarkerClickListenerStub extends RemoteStub implements OnMarkerClickListener {
    public OnMarkerClickListenerStub() {
        super("com.google.android.gms.maps.internal.IOnMarkerClickListener");
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel in, Parcel out, int flags) {
        if (code == 1) {
            MarkerHandle handle = BinderUtil.asInterface(in.readStrongBinder());
            ParcelUtil.enforceNoDataAvail(in);
            boolean result = this.onMarkerClick(handle);
            out.writeNoException();
            // The boolean is sent as 1 or 0 after the exception header, and the reading side must
            // take them in that order.
            out.writeInt(result ? 1 : 0);
            return true;
        } else {
            return false;
        }
    }
}
