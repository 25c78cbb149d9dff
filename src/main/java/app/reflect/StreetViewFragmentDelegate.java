/*
 * Remote interface for a street view panorama fragment with the same twelve-call shape as
 * MapFragmentDelegate. initialize takes StreetViewPanoramaOptions instead of GoogleMapOptions, and
 * getStreetViewPanoramaAsync takes a StreetViewPanoramaCallback in place of getMapAsync.
 * onCreateView, onCreate and onSaveInstanceState carry wrapped objects or Bundles.
 */
package app.reflect;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.maps.StreetViewPanoramaOptions;

public interface StreetViewFragmentDelegate extends IInterface {
	/**
	 * Every method declares RemoteException, so each caller must handle a failed remote call.
	 */
	void getStreetViewPanoramaAsync(StreetViewPanoramaCallback arg1) throws RemoteException;

	void initialize(IObjectWrapper arg1, StreetViewPanoramaOptions arg2, Bundle arg3) throws RemoteException;

	IObjectWrapper onCreateView(IObjectWrapper arg1, IObjectWrapper arg2, Bundle arg3) throws RemoteException;

	void onCreate(Bundle arg1) throws RemoteException;

	void onDestroyView() throws RemoteException;

	void onDestroy() throws RemoteException;

	void onPause() throws RemoteException;

	void onResume() throws RemoteException;

	void onSaveInstanceState(Bundle arg1) throws RemoteException;

	void onStart() throws RemoteException;

	void onStop() throws RemoteException;

	void onLowMemory() throws RemoteException;

}
