/*
 * Runs a multi-step onboarding flow in a pager whose swiping is switched off, so pages move only
 * through animated fake drags. onCreateContent reads the step list and the total step count from
 * the launching intent, builds the adapter around statusListener, and seeds every named step as
 * "skipped". Each status a step reports is recorded, and the pager then moves one page forward
 * while the progress bar updates, or the activity finishes with "done" on the last page. Back
 * press and the save-and-exit button both open a save-and-exit screen, and an OK result from it
 * finishes with "saved". Either way the result carries a JSON summary of the overall status and
 * each step's result.
 */
package org.qualaro.bank.onboarding.activity;

import android.animation.ValueAnimator;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import android.animation.ValueAnimator.AnimatorUpdateListener;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.PagerAdapter;
import app.reflect.BaseActivity;
import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import app.reflect.FakeDragAnimatorListener;
import app.reflect.FakeDragUpdateListener;
import app.reflect.OnBoardingPagerAdapter;
import app.reflect.StepStatusListener;
import app.reflect.ViewPagerAnimationHelper;
import app.reflect.ViewUtils2;
import androidx.core.view.WindowInsetsControllerCompat;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.qualaro.bank.R;
import org.qualaro.bank.onboarding.fragments.OnBoardingStepFragment;
import org.qualaro.bank.onboarding.model.OnBoardingStep;
import org.qualaro.bank.onboarding.model.OnBoardingStepStatus;
import org.qualaro.bank.ui.view.EnableSwipeViewPager;

public final class OnBoardingActivity extends BaseActivity {

    private static final String logTag = OnBoardingActivity.class.getSimpleName();
    private EnableSwipeViewPager pager;
    /**
     * Comes from the launching intent and can be null if that extra is absent; buildStepStatuses
     * iterates it directly, so it must be set before that runs.
     */
    private List<? extends OnBoardingStep> steps;
    /**
     * Divisor for the progress percentage; it stays 0 when the intent has no count, and then
     * updateProgress leaves the bar untouched.
     */
    private int totalSteps;
    private ProgressBar progressBar;
    /**
     * Called when a step reports its status. The reported status replaces the step's default
     * "skipped" entry when the step names match. The pager then advances one page, or the activity
     * finishes with "done" when the current position is at or past the last page.
     */
    private final StepStatusListener statusListener = status -> {
        // stepStatuses is built at the end of onCreateContent, so this covers a report that
        // arrives while the map is still null.
        if (this.stepStatuses == null) {
            this.stepStatuses = buildStepStatuses();
        }
        Map statusList = this.stepStatuses;
        String stepName = status.getStepName();
        // A name that was never seeded, for example an empty or unknown one, adds a new entry, and
        // that entry also appears in the result JSON.
        statusList.put(stepName, status);
        EnableSwipeViewPager viewPager = pager;
        if (viewPager != null) {
            int position = viewPager.getCurrentItem();
            try {
                EnableSwipeViewPager pager = this.pager;
                // With 3 pages, a report from position 2 gives 2 >= 2, so the flow finishes
                // instead of moving.
                if (position >= pager.getAdapter().getCount() - 1) {
                    finishWithResult("done");
                    return;
                }
                int newPosition = position + 1;
                // Progress is updated before the animation starts, so it already shows the new
                // page even if the fake drag below cannot begin.
                updateProgress(newPosition);
                // newPosition is always position + 1 here, so pageDelta is 1, one page is scrolled
                // and the drag runs forward.
                int pageDelta = newPosition - position;
                int pagesToScroll = Math.abs(pageDelta);
                DisplayMetrics displayMetrics = viewPager.getContext().getResources().getDisplayMetrics();
                // Pixel distance to drag: one page width per page to move.
                int distance = 0;
                for (int page = 0; page < pagesToScroll; page++) {
                    // The page width is a fraction of the pager width; a width of 1.0 on a
                    // 1080-pixel screen gives a distance of 1080.
                    distance = (int) (distance + viewPager.getAdapter().getPageWidth(position) * displayMetrics.widthPixels);
                }
                FakeDragAnimatorListener snapListener = new FakeDragAnimatorListener(viewPager, newPosition);
                AnimatorUpdateListener updateListener = new FakeDragUpdateListener(viewPager, pageDelta > 0);
                // With a distance of 1080 the animated values run from 0 to 1079; the update
                // listener turns them into drag steps, and snapListener is given newPosition.
                ValueAnimator pagerAnimator = ValueAnimator.ofInt(0, distance - 1);
                pagerAnimator.addListener(snapListener);
                pagerAnimator.addUpdateListener(updateListener);
                pagerAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
                pagerAnimator.setDuration(ViewPagerAnimationHelper.DURATION_MS);
                // An animator holds a single interpolator, so this linear one replaces the
                // accelerate-decelerate one set two lines above.
                pagerAnimator.setInterpolator(new LinearInterpolator());
                pagerAnimator.addListener(new PagerAnimatorListener(this));
                ViewPager pager1 = this.pager;
                // beginFakeDrag returns false while the pager is already being dragged, and in
                // that case no animation runs and the page stays where it is.
                if (pager1.beginFakeDrag()) {
                    pagerAnimator.start();
                }
            } catch (NumberFormatException e) {
                // The logger is looked up once from the registry and cached in a shared static
                // field; the same lazy lookup is repeated wherever this class logs.
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                AppLogger logger = LoggerHolder.logger;
                String str = logTag;
                Throwable exception = e;
                logger.error(str, exception);
            }
        }
    };
    /**
     * Logs scroll events and, when a page is selected, initializes the step fragment at that
     * position.
     */
    private final ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public final void onPageScrollStateChanged(int state) {
            String str = OnBoardingActivity.getLogTag();
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.info(str, "onPageScrollStateChanged()");
        }

        @Override
        public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            String str = OnBoardingActivity.getLogTag();
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.info(str, "onPageScrolled()");
        }

        @Override
        public final void onPageSelected(int position) {
            OnBoardingActivity.refreshStepFragment(OnBoardingActivity.this, position);
        }
    };
    /**
     * Keyed by step name; since it is a HashMap, the steps in the result JSON follow hash order,
     * not step order.
     */
    private Map<String, OnBoardingStepStatus> stepStatuses;

    private final void openSaveAndExitScreen() {
        // The request code 107 is the one handleActivityResult checks for.
        startActivityForResult(new Intent(this, SaveAndExitOnBoardingActivity.class), 107);
    }

    /**
     * The result is RESULT_OK, and the caller reads the JSON under k_on_boarding_steps_status_list. This
     * is called with "done" after the last step and with "saved" after save and exit.
     */
    private final void finishWithResult(String status) {
        String json = buildStatusJson(status);
        Intent resultIntent = new Intent();
        resultIntent.putExtra("k_on_boarding_steps_status_list", json);
        setResult(RESULT_OK, resultIntent);
        finish();
    }

    public final void updateProgress(int position) {
        if (this.totalSteps > 0) {
            // Integer division: position 0 of 3 steps gives (1 * 100) / 3 = 33, and the last
            // position gives 100.
            int percent = ((position + 1) * 100) / this.totalSteps;
            ProgressBar progressBar2 = this.progressBar;
            if (progressBar2 != null) {
                progressBar2.setProgress(percent);
            }
        }
    }

    private final Map<String, OnBoardingStepStatus> buildStepStatuses() {
        // Only non-null steps with non-empty names get an entry; steps that share a name collapse
        // into one entry.
        Map statusList = new HashMap();
        Iterable<? extends OnBoardingStep> iterable = this.steps;
        for (OnBoardingStep onBoardingStep : iterable) {
            if (onBoardingStep != null) {
                String onBoardingStepName = onBoardingStep.getOnBoardingStepName();
                if (!TextUtils.isEmpty((CharSequence) onBoardingStepName)) {
                    OnBoardingStepStatus onBoardingStepStatus = new OnBoardingStepStatus();
                    onBoardingStepStatus.setStep(onBoardingStepName);
                    onBoardingStepStatus.setResult("skipped");
                    statusList.put(onBoardingStepName, onBoardingStepStatus);
                }
            }
        }
        return statusList;
    }

    private final String buildStatusJson(String topLevelStatus) {
        JSONObject jSONObject = new JSONObject();
        try {
            // putOpt skips a null value, so a null status leaves out the "status" key.
            jSONObject.putOpt("status", topLevelStatus);
            JSONArray stepsArray = new JSONArray();
            Map<String, OnBoardingStepStatus> statusMap = this.stepStatuses;
            // Each entry becomes an object with "step" and "result", taken from the status object
            // and not from the map key.
            Iterator iterator = statusMap.entrySet().iterator();
            while (iterator.hasNext()) {
                OnBoardingStepStatus onBoardingStepStatus = (OnBoardingStepStatus) ((Map.Entry) iterator.next()).getValue();
                JSONObject stepStatusObject = new JSONObject();
                stepStatusObject.put("step", onBoardingStepStatus.getStepName());
                stepStatusObject.put("result", onBoardingStepStatus.getResult());
                stepsArray.put(stepStatusObject);
            }
            jSONObject.put("steps", stepsArray);
        } catch (JSONException e) {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            AppLogger logger = LoggerHolder.logger;
            String s = logTag;
            Throwable th = e;
            String str = "Unable to generate the on-boarding steps status list.";
            logger.error(s, str, th);
        }
        String jSONObject2 = jSONObject.toString();
        return jSONObject2;
    }

    @Override
    public final void onBackPressed() {
        // Back never closes the activity directly; it always goes through the save-and-exit
        // screen.
        openSaveAndExitScreen();
    }

    @Override
    public final boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        // Any other request code, or a cancelled result, leaves the activity open, and the method
        // returns true in every case.
        if (requestCode == 107 && resultCode == RESULT_OK) {
            finishWithResult("saved");
        }
        return true;
    }

    @Override
    public final void onCreateContent(Bundle bundle) {
        setContentView((int) R.layout.activity_targeted_onboarding);
        setToolbar(findViewById(R.id.toolbar));
        // With light status bars turned off, the status bar icons are drawn light.
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        setBottomInset(this.findViewById(R.id.coordinator_layout));
        TextView actionBtn = (TextView) findViewById(R.id.action_btn);
        if (actionBtn != null) {
            TextView textView = actionBtn;
            TextView textView2 = textView;
            textView2.setVisibility(View.VISIBLE);
            textView2.setTextColor(ContextCompat.getColor(this, R.color.gel_primary_link));
            actionBtn.setText(getString(R.string.save_and_exit));
            actionBtn.setContentDescription(getString(R.string.accessibility_save_and_exit_btn));
            // The toolbar action opens the same save-and-exit screen as the back button.
            ViewUtils2.setOnClickListener(actionBtn, new SaveAndExitClickListener(this));
        }
        Intent intent = getIntent();
        if (intent != null) {
            this.pager = (EnableSwipeViewPager) findViewById(R.id.viewpager);
            // Both keys are used exactly as spelled here, and the launcher must use the same ones.
            this.totalSteps = intent.getIntExtra("key_total_no_of_on_boaridng_steps", 0);
            this.steps = intent.getParcelableArrayListExtra("key_on_boarding_steps_list");
            // The adapter receives statusListener so that each step fragment can report its status
            // back to this activity.
            OnBoardingPagerAdapter pagerAdapter = new OnBoardingPagerAdapter(getSupportFragmentManager(), this.statusListener, this.steps);
            if (this.pager != null) {
                EnableSwipeViewPager viewPager = this.pager;
                viewPager.setAdapter(pagerAdapter);
                EnableSwipeViewPager enableSwipeViewPager = this.pager;
                // Swiping stays off, so only the fake-drag animation in statusListener can change
                // the page.
                enableSwipeViewPager.setPagingEnabled(false);
                EnableSwipeViewPager enableSwipeViewPager2 = this.pager;
                // Register the page change listener on the pager's listener list.
                enableSwipeViewPager2.addOnPageChangeListener(this.pageChangeListener);
                // ViewPager does not call onPageSelected for its first page, so this call is
                // posted 200 ms later to initialize the first step's fragment.
                new Handler().postDelayed(() -> this.pageChangeListener.onPageSelected(0), 200L);
            }
            this.progressBar = (ProgressBar) findViewById(R.id.on_boarding_progress_bar);
            updateProgress(0);
        } else {
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            AppLogger logger = LoggerHolder.logger;
            String str = logTag;
            String str2 = "intent is null and in that case there be no information to present the on boarding steps";
            logger.warn(str, str2);
        }
        // This runs after the intent is read, so every named step starts as "skipped" until it
        // reports.
        this.stepStatuses = buildStepStatuses();
    }

    public static final class Companion {

        private Companion() {

        }

        public Companion(byte marker) {
            this();
        }

    }

    /**
     * The static accessors below let the listener classes in this package reach the activity's
     * private members.
     */
    public static final void saveAndExit(OnBoardingActivity activity) {
        activity.openSaveAndExitScreen();
    }

    public static final EnableSwipeViewPager getPager(OnBoardingActivity activity) {
        return activity.pager;
    }

    public static final String getLogTag() {
        return logTag;
    }

    /**
     * This runs only when the adapter is a FragmentStatePagerAdapter and getItem returns an
     * OnBoardingStepFragment; it needs a non-null pager.
     */
    public static final void refreshStepFragment(OnBoardingActivity activity, int position) {
        EnableSwipeViewPager pager = activity.pager;
        PagerAdapter pagerAdapter = pager.getAdapter();
        if (pagerAdapter instanceof FragmentStatePagerAdapter) {
            Fragment item = ((FragmentStatePagerAdapter) pagerAdapter).getItem(position);
            if (item instanceof OnBoardingStepFragment) {
                ((OnBoardingStepFragment) item).initializeFragment();
            }
        }
    }

    static {
        new Companion((byte) 0);
    }
}
