package app.reflect;

import android.content.Intent;

import java.lang.reflect.InvocationTargetException;

/** How screens hear the chat's broadcasts (LiveChatManager.addIntentListener). */
public final class ChatActivityBridge {
    private ChatActivityBridge() {
    }

    /** Told each chat broadcast while registered. */
    public interface IntentListener {
        void onViewActivityIntent(Intent intent)
                throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException;
    }
}
