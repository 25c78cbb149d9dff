/*
 * Final step of pusher registration. On success it saves the brand's registered flag and removes
 * its unregister marker, then calls the caller's callback. On error it only forwards the exception
 * and leaves the saved preferences as they were.
 */
package app.reflect;

final class RegisterSuccessCallback implements ResultCallback5<Void, Exception> {
    private RegisterRequestCallback parent;

    RegisterSuccessCallback(RegisterRequestCallback registerRequestCallback) {
        this.parent = registerRequestCallback;
    }

    @Override
    public final void onSuccess(Void voidR) {
        PreferencesHelper.getInstance().putBoolean("IS_PUSHER_REGISTERED_PREFERENCE_KEY", this.parent.command.brandId, true);
        PreferencesHelper.getInstance().remove("CONSUMER_UNREGISTER_PUSHER_PREFERENCE_KEY", this.parent.command.brandId);
        if (this.parent.command.callback != null) {
            this.parent.command.callback.onSuccess(voidR);
        }
    }

    @Override
    public final void onError(Exception exc) {
        if (this.parent.command.callback != null) {
            this.parent.command.callback.onError(exc);
        }
    }
}
