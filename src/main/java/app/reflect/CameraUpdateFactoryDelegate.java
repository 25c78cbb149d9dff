/*
 * Remote interface that builds a camera update from a LatLng and a float and returns it as an
 * IObjectWrapper.
 */
package app.reflect;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.model.LatLng;

public interface CameraUpdateFactoryDelegate extends IInterface {
	IObjectWrapper newLatLngZoom(LatLng arg1, float arg2) throws RemoteException;
}
