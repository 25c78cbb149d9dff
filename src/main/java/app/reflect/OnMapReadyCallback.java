/*
 * Remote callback interface whose one method receives a MapDelegate.
 */
package app.reflect;

import android.os.IInterface;

public interface OnMapReadyCallback extends IInterface {
	void onMapReady(MapDelegate map);
}
