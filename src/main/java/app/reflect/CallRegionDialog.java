/*
 * Holds the context and region listener that the domestic and overseas click listeners read.
 */
package app.reflect;

import android.content.Context;

public final class CallRegionDialog {

    public Context context;

    CallRegionListener listener;

    public CallRegionDialog(Context context, CallRegionListener listener) {
        this.context = context;
        this.listener = listener;
    }
}
