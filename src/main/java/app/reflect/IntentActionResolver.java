package app.reflect;

import android.content.Intent;

/** Names the chat event that a chat broadcast stands for, or null when it stands for none. */
public interface IntentActionResolver {
    String resolveEvent(Intent intent);
}
