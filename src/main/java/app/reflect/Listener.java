/*
 * Single-method callback interface whose method is handed a Callback2 argument.
 */
package app.reflect;

public interface Listener {
	void onEvent(Callback2 cb);
}
