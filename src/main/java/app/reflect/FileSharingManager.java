/*
 * Process-wide holder of the shared ActionController, which the upload, download and co-browse
 * code reaches through getInstance().core. init creates that controller if it is still null, then
 * starts the infrastructure with a callback bound to it.
 */
package app.reflect;

import android.app.PendingIntent;
import android.content.Context;

import com.evdedex.infra.Infra;

public class FileSharingManager {
    private static FileSharingManager instance = null;
    public ActionController core = null;
    /** What the conversation screen is reopened with (from a notification). */
    public final Config config = new Config();

    public static final class Config {
        public PendingIntent pendingIntent;
    }

    protected FileSharingManager() {
    }

    /**
     * Repeated calls keep the existing controller and only run Infra init again. The lock stops
     * two concurrent callers from each creating a controller.
     */
    public final void init(Context context, UploadParams uploadParams, InitListener initListener) {
        synchronized (this) {
            if (this.core == null) {
                this.core = new ActionController();
            }
            ActionController actionController = this.core;
            Infra.instance.init(context, uploadParams, new ActionController.InitCallback(actionController, initListener, context, uploadParams));
        }
    }

    public static FileSharingManager getInstance() {
        // Lazily creates the singleton, checking a second time under the class lock.
        if (instance == null) {
            synchronized (FileSharingManager.class) {
                if (instance == null) {
                    instance = new FileSharingManager();
                }
            }
        }
        return instance;
    }
}
