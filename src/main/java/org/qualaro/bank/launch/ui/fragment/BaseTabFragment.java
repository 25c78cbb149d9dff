/*
 * Tab fragment base: every subclass is always trackable, and becoming visible calls onViewResume
 * while becoming hidden calls logViewPause.
 */
package org.qualaro.bank.launch.ui.fragment;

import app.reflect.BaseFragment;

public abstract class BaseTabFragment extends BaseFragment {

    @Override
    public final boolean isTrackable() {
        return true;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible) {
        if (isVisible) {
            onViewResume();
        } else {
            logViewPause();
        }
    }
}
