/*
 * Remote map interface for adding markers from MarkerOptions, getting a UI-settings delegate,
 * moving the camera with a wrapped camera update, setting the map id and type, and registering a
 * marker-click listener. Any of these calls can fail with RemoteException.
 */
package app.reflect;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface MapDelegate extends IInterface {
	MarkerHandle addMarker(MarkerOptions arg1) throws RemoteException;

	BooleanSettingDelegate getUiSettings() throws RemoteException;

	void moveCamera(IObjectWrapper arg1) throws RemoteException;

	void setMapId(String arg1) throws RemoteException;

	void setMapType(int arg1) throws RemoteException;

	void setOnMarkerClickListener(OnMarkerClickListener arg1) throws RemoteException;
}
