package app.reflect;

import android.app.Activity;

// provides the context / activity that can handle the action
public interface ActivityProvider {

    public Activity getActivity();
}
