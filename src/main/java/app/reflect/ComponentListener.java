package app.reflect;

import android.content.ComponentName;

public interface ComponentListener {
    void onComponentChanged(ComponentName component);
}
