/*
 * Reacts to FirebaseApp.b callbacks on the captured app: a true argument is ignored, while false
 * triggers app.c_3.e().e().
 */
package app.reflect;

import com.google.firebase.FirebaseApp;

public final class DataCollectionObserver implements FirebaseApp.b {

    private FirebaseApp app;

    public DataCollectionObserver(FirebaseApp app) {
        this.app = app;
    }

    @Override
    public final void c(boolean isBackground) {
        FirebaseApp app = this.app;
        if (isBackground) {
            return;
        }
        app.c_3.e().e();
    }
}
