/*
 * Immutable wrapper around one BooleanSettingDelegate; the package-private constructor limits
 * creation to app.reflect classes.
 */
package app.reflect;

public final class DelegateHolder {
	public final BooleanSettingDelegate delegate;

	DelegateHolder(BooleanSettingDelegate booleanSettingDelegate) {
		delegate = booleanSettingDelegate;
	}
}
