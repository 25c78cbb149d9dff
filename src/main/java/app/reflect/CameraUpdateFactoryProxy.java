/*
 * Client-side Binder proxy for the camera-update factory interface named by the descriptor handed
 * to RemoteProxy. newLatLngZoom puts the interface token, the center and the zoom into a request
 * parcel. It runs transaction 9 through the inherited helper and turns the binder in the reply
 * into an IObjectWrapper.
 */
package app.reflect;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

public final class CameraUpdateFactoryProxy extends RemoteProxy implements CameraUpdateFactoryDelegate {
    CameraUpdateFactoryProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate");
    }

    @Override
    public final IObjectWrapper newLatLngZoom(LatLng center, float zoom) throws RemoteException {
        Parcel in = this.obtainAndWriteInterfaceToken();
        ParcelUtil.writeParcelable(in, center);
        in.writeFloat(zoom);
        // Code 9 and the write order (center, then zoom) must match what the remote side reads for
        // this call.
        Parcel out = this.transactAndReadException(9, in);
        // Stub.asInterface yields null when the reply carries a null binder, so callers can get
        // null back.
        IObjectWrapper wrapper = IObjectWrapper.Stub.asInterface(out.readStrongBinder());
        out.recycle();
        return wrapper;
    }
}
