package app.reflect;

import com.google.android.material.tabs.TabLayout;

/** A tab listener whose callbacks do nothing until a subclass overrides the ones it needs. */
public abstract class BaseTabSelectedListener implements TabLayout.OnTabSelectedListener {
    @Override
    public void onTabSelected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
