/*
 * Drives the onboarding flow under Robolectric, starting from a page URL whose appAction marker is
 * handed to WebClientBase.shouldOverrideUrlLoading. For a numbered marker, that call starts
 * OnBoardingActivity for result with the parsed steps. For a Disable marker, it clears the
 * show-onboarding preference and starts nothing. The started intent is then replayed into a real
 * OnBoardingActivity, and the JSON status extra it returns is compared character for character.
 * The last test builds the step list itself, then uses await to wait for account rows that a
 * service thread posts to the main looper.
 */
package app.reflect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.qualaro.bank.onboarding.activity.OnBoardingActivity;
import org.qualaro.bank.onboarding.activity.SaveAndExitOnBoardingActivity;
import org.qualaro.bank.onboarding.model.OnBoardingStep;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.stub.BankStubServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/** The signed-in page starts the onboarding steps through the plugins the app start registered; the steps' status goes back to the page when they end. */
@RunWith(RobolectricTestRunner.class)
public class OnboardingStepsTest {

    @Before
    public void useTheAppsServices() {
        // Every test goes through the plugins the app start registers and reads PreferenceHolder,
        // so this runs before each test rather than once per class.
        WebTestSupport.useTheAppsServices();
    }

    @Test
    public void pageStartsTheQuickBalanceStepAndSaveAndExitReportsItBack() {
        Activity page = Robolectric.setupActivity(Activity.class);
        // The marker reads onboarding, then 1, then one step written as name-dash-value; %20
        // becomes a space, so the step is named qz with the value Set up quick balance.
        String url = "https://qualaro.bank/mb3/home?appAction=onboarding:1:qz-Set%20up%20quick%20balance";
        // A true answer means the WebView does not load this URL itself, and the app acts on the
        // marker instead.
        assertTrue(new WebClientBase().shouldOverrideUrlLoading(new WebView(page), WebTestSupport.request(url)));

        ShadowActivity.IntentForResult started = shadowOf(page).getNextStartedActivityForResult();
        // Request code 105 is what ties the returned step status back to this start.
        assertEquals(105, started.requestCode);
        assertEquals(OnBoardingActivity.class.getName(), started.intent.getComponent().getClassName());
        ArrayList<OnBoardingStep> steps = started.intent.getParcelableArrayListExtra("key_on_boarding_steps_list");
        assertEquals("qz", steps.get(0).getOnBoardingStepName());
        assertEquals("Set up quick balance", steps.get(0).getOnBoardingStepValue());
        // Starting onboarding also stores that it is shown; the default false makes a missing key
        // fail the check.
        assertTrue(PreferenceHolder.get().getBoolean(SBGEncryptedPreferenceConstants.KEY_SHOW_ON_BOARDING, false));

        // Built from the very intent the page started, so the screen gets the same step list and
        // extras.
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class, started.intent).setup().get();
        // Advances the main looper's clock by 300 ms, so anything posted with a delay up to that
        // long during setup has run before the tap.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // On this step, the action button opens the save-and-exit confirmation instead of moving
        // on.
        onboarding.findViewById(R.id.action_btn).performClick();
        ShadowActivity.IntentForResult confirm = shadowOf(onboarding).getNextStartedActivityForResult();
        assertEquals(SaveAndExitOnBoardingActivity.class.getName(), confirm.intent.getComponent().getClassName());

        // Feeds an OK answer from the confirmation back, as if the customer confirmed; the screen
        // then finishes with status saved and the untouched step marked skipped.
        shadowOf(onboarding).receiveResult(confirm.intent, Activity.RESULT_OK, new Intent());
        assertTrue(onboarding.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(onboarding).getResultCode());
        // The comparison is exact, so the key order and spacing of the JSON status matter.
        assertEquals("{\"status\":\"saved\",\"steps\":[{\"step\":\"qz\",\"result\":\"skipped\"}]}",
                shadowOf(onboarding).getResultIntent().getStringExtra("k_on_boarding_steps_status_list"));
    }

    @Test
    public void disableMarkerTurnsOnboardingOffAndStartsNothing() {
        // Preset to true, so the check at the end can show that the Disable marker turned it off.
        PreferenceHolder.get().putBoolean(SBGEncryptedPreferenceConstants.KEY_SHOW_ON_BOARDING, true);
        Activity page = Robolectric.setupActivity(Activity.class);
        // Capital O and Disable in place of a step count: the marker is still handled, but it
        // switches onboarding off.
        String url = "https://qualaro.bank/mb3/home?appAction=Onboarding:Disable:qz-Set%20up";
        assertTrue(new WebClientBase().shouldOverrideUrlLoading(new WebView(page), WebTestSupport.request(url)));
        // Nothing is started at all, not even a plain activity.
        assertNull(shadowOf(page).getNextStartedActivity());
        // The default true makes a removed key fail here as well.
        assertFalse(PreferenceHolder.get().getBoolean(SBGEncryptedPreferenceConstants.KEY_SHOW_ON_BOARDING, true));
    }

    @Test
    public void quickBalanceStepSetUpOnAChosenAccountIsReportedCompleted() throws Exception {
        // The step's account list is fetched from the server, so it must run before the screen is
        // built.
        BankStubServer.start();
        ArrayList<OnBoardingStep> steps = new ArrayList<>();
        // The step is given straight to the activity with a total of one step, without any page.
        steps.add(new OnBoardingStep("qz", "S-1"));
        Intent intent = new Intent().putParcelableArrayListExtra("key_on_boarding_steps_list", steps)
                .putExtra("key_total_no_of_on_boaridng_steps", 1);
        OnBoardingActivity onboarding = Robolectric.buildActivity(OnBoardingActivity.class, intent).setup().get();
        // The rows appear only once the fetched accounts come back through the main looper.
        await(() -> {
            RecyclerView accounts = onboarding.findViewById(R.id.mm_accounts_list);
            return accounts != null && accounts.getChildCount() > 0;
        });
        RecyclerView accounts = onboarding.findViewById(R.id.mm_accounts_list);
        // Picks the first account as the one to set quick balance up on.
        accounts.getChildAt(0).performClick();
        // Runs the click's posted work before Next is tapped.
        shadowOf(Looper.getMainLooper()).idle();
        onboarding.findViewById(R.id.next_Button).performClick();
        // The screen finishes only after the registration answer has come back.
        await(onboarding::isFinishing);
        assertEquals("{\"status\":\"done\",\"steps\":[{\"step\":\"qz\",\"result\":\"completed\"}]}",
                shadowOf(onboarding).getResultIntent().getStringExtra("k_on_boarding_steps_status_list"));
        // Checked through the policy, so the step registered quick balance for real, not only in
        // its status.
        assertTrue(QuickBalancePolicy.isRegistered());
    }

    /** Runs the main looper until what a service thread posts there has arrived. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // The test fails if the condition is still false after 15 seconds.
        long end = System.currentTimeMillis() + 15000;
        while (!done.getAsBoolean()) {
            assertTrue("no answer in time", System.currentTimeMillis() < end);
            // idleFor moves the looper clock on by 50 ms, so delayed posts run as well; the short
            // sleep gives the service thread real time to answer.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(10);
        }
    }
}
