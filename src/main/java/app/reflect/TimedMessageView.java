package app.reflect;

import android.content.Context;
import android.content.Intent;

/**
 * Interface to display some temporary message
 */
public interface TimedMessageView {

    /**
     * Update view from broadcast intent
     *
     * @param context Context
     * @param intent  Broadcast intent
     */
    void updateFromBroadcast(Context context, Intent intent);

    /**
     * Hide the message
     */
    void hideMessage();

}
