package app.reflect;

import android.content.Context;

/**
 * The chat SDK's messaging controller, one per process (FileSharingManager.core): it holds the
 * brand and app the SDK was started for and the stores and managers the messaging code shares.
 */
public class ActionController {
    public String brandId;
    public String appId;

    /** Starts the controller for the brand and app once the infrastructure is up. */
    final void init(Context context, UploadParams params) {
        brandId = params.url;
        appId = params.fileName;
    }

    /**
     * Told when Infra.init is done: starts the controller, then reports success (dispose) or the
     * failure to the caller of FileSharingManager.init.
     */
    public static final class InitCallback implements CompletionCallback {
        private final ActionController owner;
        private final Disposable2 callback;
        private final Context context;
        private final UploadParams params;

        public InitCallback(ActionController owner, Disposable2 callback, Context context, UploadParams params) {
            this.owner = owner;
            this.callback = callback;
            this.context = context;
            this.params = params;
        }

        @Override
        public void onDone() {
            owner.init(context, params);
            callback.dispose();
        }

        @Override
        public void onFailure(Exception ex) {
            callback.createCallback().onFailure(ex);
        }
    }
}
