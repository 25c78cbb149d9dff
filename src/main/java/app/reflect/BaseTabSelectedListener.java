package app.reflect;

import com.google.android.material.tabs.TabLayout;

public abstract class BaseTabSelectedListener implements TabLayout.e {
}
