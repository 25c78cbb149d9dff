/*
 * Wraps a non-null MapDelegate, caches its UI-settings delegate and turns added markers into
 * Marker or MarkerImpl objects. Any RemoteException from the delegate is rethrown as the unchecked
 * RuntimeRemoteException.
 */
package app.reflect;

import android.os.RemoteException;

import com.google.android.gms.maps.model.RuntimeRemoteException;

import java.util.HashMap;
import java.util.Map;

public final class MarkerManager {
	private final Map markersById = new HashMap();
	private final Map markersByKey = new HashMap();
	public final MapDelegate delegate;
	private DelegateHolder delegateHolder;

	public interface MarkerClickHandler {
		boolean onMarkerClick(Marker arg1);
	}

	public MarkerManager(MapDelegate mapDelegate) {
		if (mapDelegate == null) {
			throw new NullPointerException("null reference");
		}
		else {
			delegate = mapDelegate;
			return;
		}
	}

	public final DelegateHolder getUiSettingsDelegate() {
		try {
			// Fetched once and kept; if getUiSettings throws, nothing is cached and the next call
			// tries again.
			if (delegateHolder == null) {
				delegateHolder = new DelegateHolder(delegate.getUiSettings());
			}

			return delegateHolder;
		}
		catch (RemoteException remoteException) {
			throw new RuntimeRemoteException(remoteException);
		}
	}

	public final Marker addMarker(MarkerOptions markerOptions) {
		// Extended options always produce the extended marker type
		if (markerOptions instanceof MarkerOptionsImpl) {
			markerOptions.type = 1;
		}

		try {
			if (markerOptions == null) {
				throw new NullPointerException("MarkerOptions must not be null.");
			}

			MarkerHandle markerHandle = delegate.addMarker(markerOptions);
			if (markerHandle != null) {
				// The choice follows type, not the argument's class: a plain MarkerOptions whose
				// type is already 1 also yields a MarkerImpl. A null handle from the delegate
				// makes this method return null.
				return markerOptions.type == 1 ? new MarkerImpl(markerHandle) : new Marker(markerHandle);
			}

			return null;
		}
		catch (RemoteException remoteException) {
			throw new RuntimeRemoteException(remoteException);
		}
	}

}
