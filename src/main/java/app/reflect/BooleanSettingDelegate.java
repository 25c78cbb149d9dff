/*
 * Remote interface with one call that turns a single boolean setting on or off.
 */
package app.reflect;

import android.os.IInterface;
import android.os.RemoteException;

public interface BooleanSettingDelegate extends IInterface {
	void setEnabled(boolean enabled) throws RemoteException;
}
