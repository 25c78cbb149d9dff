/*
 * Remote interface for a map view. getMapAsync takes an OnMapReadyCallback, getView returns an
 * IObjectWrapper, and the other eight calls carry lifecycle-callback names. Unlike
 * MapFragmentDelegate it has no initialize, onCreateView or onDestroyView, and every call can
 * throw RemoteException.
 */
package app.reflect;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface MapViewDelegate extends IInterface {
	void getMapAsync(OnMapReadyCallback arg1) throws RemoteException;

	IObjectWrapper getView() throws RemoteException;

	void onCreate(Bundle arg1) throws RemoteException;

	void onDestroy() throws RemoteException;

	void onPause() throws RemoteException;

	void onResume() throws RemoteException;

	void onSaveInstanceState(Bundle arg1) throws RemoteException;

	void onStart() throws RemoteException;

	void onStop() throws RemoteException;
	
	void onLowMemory() throws RemoteException;
}
