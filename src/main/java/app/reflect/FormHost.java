/*
 * Callbacks a form fragment uses to report loading, progress, results and status to its parent,
 * plus setTitle and setFormActive. SecuredFormFragment and FullImageFragment look their parent up
 * as a FormHost, and SecuredFormFragment falls back to NoOpFormHost so its calls never need a null
 * check.
 */
package app.reflect;

public interface FormHost {
    void onLoadStarted();

    void onLoadFinished();

    void onOrientationRestored();

    void onFormSubmitted();

    void onFormAborted();

    void onProgressChanged(int progress, int max);

    void onFormResult(boolean aborted, String token);

    void onStatusChanged(String invitationId, int status);

    void setTitle(String title);

    void setFormActive(boolean active);

    /**
     * Implementation whose every method ignores its arguments and returns at once, used when the
     * parent fragment does not implement FormHost.
     */
    final class NoOpFormHost implements FormHost {
        @Override
        public final void onLoadStarted() {}

        @Override
        public final void onLoadFinished() {}

        @Override
        public final void onOrientationRestored() {}

        @Override
        public final void onFormSubmitted() {}

        @Override
        public final void onFormAborted() {}

        @Override
        public final void onProgressChanged(int progress, int max) {}

        @Override
        public final void onFormResult(boolean aborted, String token) {}

        @Override
        public final void onStatusChanged(String invitationId, int status) {}

        @Override
        public final void setTitle(String title) {}

        @Override
        public final void setFormActive(boolean active) {}
    }
}
