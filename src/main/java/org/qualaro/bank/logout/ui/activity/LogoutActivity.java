/*
 * Shows the signed-out screen with a done button and an optional feedback flow. setupContentView
 * wires both buttons through debounced listeners and clears session cookies. It also starts
 * FeedbackActivity at once when the launching intent carries showFeedback. The feedbackRequested
 * flag marks a feedback round in progress, which keeps finishUnlessFeedback from closing the
 * screen. The result under request code 122 clears that flag, or finishes the screen when a market
 * launch was requested. Both finish and goHome set the KEY_IS_SHOW_HOME_TAB preference to true
 * before leaving.
 */
package org.qualaro.bank.logout.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.HashMap;

import app.reflect.BaseActivity;
import app.reflect.DebouncedClickListener;
import app.reflect.PreferenceStore;
import app.reflect.PreferenceHolder;
import app.reflect.SessionCookies;
import app.reflect.ViewUtils2;
import androidx.core.view.WindowCompat;

import org.qualaro.bank.R;
import org.qualaro.bank.analytic.AnalyticKey;
import org.qualaro.bank.launch.ui.activity.LaunchActivity;
import org.qualaro.bank.nps.FeedbackActivity;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.qualaro.bank.tile.view.TileView;
import org.qualaro.bank.utils.AppInternalLinkage;

public final class LogoutActivity extends BaseActivity {
    private static Companion Companion = new Companion((byte) 0);
    private TextView messageTextView;
    private TileView tileView;
    /**
     * Set when feedback starts or is reported through onFeedbackRequested, and cleared when
     * FeedbackActivity returns without a market launch; while true, finishUnlessFeedback does
     * nothing.
     */
    boolean feedbackRequested;
    private Button feedbackButton;
    /**
     * True only after FeedbackActivity returned RESULT_OK; it picks the thank-you analytics key in
     * trackScreen.
     */
    private boolean feedbackGiven;
    private TileView promoTileView;

    @Override
    public final boolean isStandalone() {
        return true;
    }

    @Override
    public final void handleNewIntent(Intent intent) {
        super.handleNewIntent(intent);
        // Recreating runs setupContentView again, so the showFeedback extra is read anew and
        // cookies are cleared again.
        recreate();
    }

    @Override
    public final void setupContentView(Bundle bundle) {
        setContentView(R.layout.activity_logout);
        // The layout is allowed to draw behind the system bars instead of being inset by them.
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false);
        this.messageTextView = (TextView) findViewById(R.id.logout_msg_text_view);
        this.tileView = (TileView) findViewById(R.id.tile_container);
        this.promoTileView = (TileView) findViewById(R.id.logout_promo_tile_layout);
        Button button = (Button) findViewById(R.id.feedback_button);
        if (button != null) {
            ViewUtils2.setOnClickListener(button, new DebouncedClickListener() {
                @Override
                public final void onDebouncedClick(View view) {
                    LogoutActivity logoutActivity = LogoutActivity.this;
                    // Marked before launching so a concurrent finishUnlessFeedback call keeps the
                    // screen open.
                    logoutActivity.feedbackRequested = true;
                    LogoutActivity.launchFeedback(logoutActivity);
                }
            });
        } else {
            button = null;
        }
        this.feedbackButton = button;
        ViewUtils2.setOnClickListener(findViewById(R.id.done_button), new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View view) {
                LogoutActivity.this.goHome();
            }
        });
        Intent intent = getIntent();
        // A caller can ask for the feedback form to open immediately; the default is false.
        if (intent != null && intent.getBooleanExtra("showFeedback", false)) {
            this.feedbackRequested = true;
            startFeedback();
        }
        // Cookies are cleared on every setup of the view, including after recreate.
        SessionCookies.getInstance().clearCookies();
    }

    @Override
    public final void trackScreen() {
        AnalyticKey analyticKey;
        TileView tileView = this.tileView;
        if (tileView != null) {
            // The tile container is refreshed with null arguments each time the screen is tracked.
            tileView.refresh(null, null);
        }
        if (this.feedbackGiven) {
            analyticKey = AnalyticKey.SIGNED_OUT_SCREEN_FEEDBACK_THANK_YOU;
        } else {
            analyticKey = AnalyticKey.SIGNED_OUT_SCREEN;
        }
        AnalyticKey.trackView(analyticKey);
    }

    /**
     * Finishing is skipped while feedback is pending or a finish is already under way.
     */
    public final void finishUnlessFeedback() {
        if (!this.feedbackRequested && !isFinishing()) {
            finish();
        }
    }

    @Override
    public final void finish() {
        // The preference is written after the superclass finish, so every path that finishes this
        // screen records it.
        super.finish();
        DefaultSharedPrefConstants defaultSharedPrefConstants = DefaultSharedPrefConstants.KEY_IS_SHOW_HOME_TAB;
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        PreferenceHolder.store.putBoolean(defaultSharedPrefConstants, true);
    }

    @Override
    public final boolean goHome() {
        DefaultSharedPrefConstants defaultSharedPrefConstants = DefaultSharedPrefConstants.KEY_IS_SHOW_HOME_TAB;
        if (PreferenceHolder.store == null) {
            PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
        }
        PreferenceHolder.store.putBoolean(defaultSharedPrefConstants, true);
        // Restarts the launch flow; returning true reports the home action as handled.
        LaunchActivity.Companion.restart(this);
        return true;
    }

    private final void startFeedback() {
        // Request code 122 ties the result back to handleActivityResult.
        startActivityForResult(new Intent(this, FeedbackActivity.class), 122);
        LogoutActivity.Companion.trackFeedbackAction(true);
    }

    public final void onFeedbackRequested() {
        this.feedbackRequested = true;
    }

    @Override
    public final boolean handleActivityResult(int requestCode, int resultCode, Intent intent) {
        boolean succeeded;
        // Example: RESULT_OK with requestedLaunchMarket true hides the feedback button, shows the
        // thanks text, opens the store listing and finishes. RESULT_CANCELED only clears
        // feedbackRequested. The result is passed to super in every case.
        if (requestCode == 122) {
            if (resultCode == Activity.RESULT_OK) {
                succeeded = true;
            } else {
                succeeded = false;
            }
            this.feedbackGiven = succeeded;
            if (succeeded) {
                View view = this.feedbackButton;
                if (view != null) {
                    view.setVisibility(View.GONE);
                }
                TextView textView = this.messageTextView;
                textView.setText(R.string.thanks_feedback_msg);
                if (intent != null && intent.getBooleanExtra("requestedLaunchMarket", false)) {
                    AppInternalLinkage.openAppInMarket(this, true);
                    finish();
                } else {
                    this.feedbackRequested = false;
                }
            } else {
                this.feedbackRequested = false;
            }
        }
        return super.handleActivityResult(requestCode, resultCode, intent);
    }

    public static final void launchFeedback(LogoutActivity activity) {
        activity.startFeedback();
    }

    public static final void open(Activity activity) {
        // A null activity is ignored; otherwise the caller is finished once this screen starts.
        if (activity != null) {
            activity.startActivity(new Intent(activity, LogoutActivity.class));
            activity.finish();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(byte marker) {
            this();
        }

        /**
         * Each call sends the same one-entry map with the value feedback under
         * SIGNED_OUT_SCREEN_FEEDBACK_ACTION.
         */
        static void trackFeedbackAction(boolean requested) {
            HashMap hashMap = new HashMap();
            hashMap.put("${ktype}", "feedback");
            AnalyticKey.trackAction(AnalyticKey.SIGNED_OUT_SCREEN_FEEDBACK_ACTION, hashMap);
        }
    }
}
