/*
 * Remote interface behind a map fragment. initialize takes a wrapped object, GoogleMapOptions and
 * a Bundle, and getMapAsync takes an OnMapReadyCallback. onCreateView exchanges two wrapped
 * objects and a Bundle for another wrapped object. The remaining nine calls are named after
 * fragment lifecycle callbacks, and every method can throw RemoteException.
 */
package app.reflect;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.GoogleMapOptions;

public interface MapFragmentDelegate extends IInterface {
	
	void initialize(IObjectWrapper arg1, GoogleMapOptions arg2,
	Bundle arg3) throws RemoteException;
	
	/**
	 * The result type is void; the map comes back only through OnMapReadyCallback.onMapReady,
	 * which receives a MapDelegate.
	 */
	void getMapAsync(OnMapReadyCallback arg1) throws RemoteException;

	IObjectWrapper onCreateView(IObjectWrapper arg1, IObjectWrapper arg2, Bundle arg3)
			throws RemoteException;

	void onCreate(Bundle arg1) throws RemoteException;

	void onDestroyView() throws RemoteException;

	void onPause() throws RemoteException;

	void onResume() throws RemoteException;

	void onSaveInstanceState(Bundle arg1) throws RemoteException;
	
	void onStart() throws RemoteException;
	
	void onDestroy() throws RemoteException;
	
	void onStop() throws RemoteException;
	
	void onLowMemory() throws RemoteException;
}
