/*
 * Pages through a list of fragments held by reference: page n is fragments.get(n), and the page
 * count is the list's size.
 */
package app.reflect;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

/**
 * Pager adapter over a fixed list of fragments, one page each, in list order.
 */
public class FragmentListPagerAdapter extends FragmentPagerAdapter {
    private final List<? extends Fragment> fragments;

    public FragmentListPagerAdapter(FragmentManager manager, List<? extends Fragment> fragments) {
        // Only the visible page is resumed; the other pages are held at most in the started state.
        super(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        return fragments.size();
    }
}
