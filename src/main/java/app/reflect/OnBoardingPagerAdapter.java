/*
 * Builds the pages of an onboarding pager from a list of steps. It creates a quick balance setup
 * page only for steps named "qz", in any letter case, and skips every other step. Each page it
 * creates gets the shared step status listener, and the pager then reads pages by position. A null
 * or empty step list leaves the adapter with no pages.
 */
package app.reflect;

import android.text.TextUtils;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.qualaro.bank.onboarding.fragments.OnBoardingQuickBalanceSetupFragment;
import org.qualaro.bank.onboarding.fragments.OnBoardingStepFragment;
import org.qualaro.bank.onboarding.model.OnBoardingStep;

public final class OnBoardingPagerAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> fragments;

    public OnBoardingPagerAdapter(FragmentManager manager, StepStatusListener stepStatusListener, List<? extends OnBoardingStep> onboardingSteps) {
        super(manager);
        // With a null or empty list the fragment list stays null, and getCount reports that as 0.
        if (onboardingSteps != null && !onboardingSteps.isEmpty()) {
            int onboardingStepCount = onboardingSteps.size();
            this.fragments = new ArrayList();
            for (int i = 0; i < onboardingStepCount; i++) {
                OnBoardingStepFragment fragment = null;
                OnBoardingStep step = onboardingSteps.get(i);
                if (step != null) {
                    String name = step.getOnBoardingStepName();
                    // Lower-casing with Locale.ROOT lets "QZ" or "Qz" match on any device locale;
                    // null or empty names never match.
                    if (!TextUtils.isEmpty(name) && name.toLowerCase(Locale.ROOT).equals("qz")) {
                        fragment = OnBoardingQuickBalanceSetupFragment.newInstance(name, step.getOnBoardingStepValue());
                    }
                }
                // Only recognised steps become pages, so page positions need not match step
                // indexes: the steps ["a", "qz"] give a single page at position 0.
                if (fragment != null) {
                    fragment.setStepListener(stepStatusListener);
                    this.fragments.add(fragment);
                }
            }
            this.fragments = this.fragments;
        }
    }

    @Override
    public final Fragment getItem(int position) {
        List<Fragment> fragmentList = this.fragments;
        // Returns null when there are no pages or when the position is at or past the page count.
        return (fragmentList != null && !fragmentList.isEmpty() && position < this.fragments.size()) ? this.fragments.get(position) : null;
    }

    @Override
    public final int getCount() {
        List<Fragment> fragmentList = this.fragments;
        return fragmentList == null ? 0 : fragmentList.size();
    }
}
