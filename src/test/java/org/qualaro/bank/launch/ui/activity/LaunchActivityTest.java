/*
 * Drives the landing screen under Robolectric against the stub server. Each test starts from the
 * screen built in setup, or reopens it with a link intent through open. It then selects tabs,
 * clicks buttons or list rows, and checks the next intent the activity started. Preferences,
 * config holders and the catalogue are static; tests set them directly, and the config holders are
 * cleared around every test. Tests that wait on server data poll the main looper for up to 20
 * seconds and fail on a null view once that runs out.
 */
package org.qualaro.bank.launch.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrifen.banking.android.locator.activity.MapWebViewActivity;
import com.dorrifen.banking.session.stg.constant.ActionType;
import com.dorrifen.banking.session.stg.constant.LogonType;
import com.google.android.material.tabs.TabLayout;

import java.io.File;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.qualaro.bank.config.EnvironmentConfig;
import org.qualaro.bank.felix.activity.BankContactNumbersActivity;
import org.qualaro.bank.launch.ui.fragment.TabItem;
import org.qualaro.bank.logon.activity.LogonActivity;
import org.qualaro.bank.logon.activity.LogonActivityTest;
import org.qualaro.bank.logon.model.LogonRequestData;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.bank.more.AboutActivity;
import org.qualaro.bank.profile.ProfileActivity;
import org.qualaro.bank.ui.activity.WebPreview;
import org.qualaro.bank.utils.AppInternalLinkage;
import org.telratro.morello.ui.ProductGroupsActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.qualaro.stub.BankStubServer;

import app.reflect.ApplicationUtils;
import app.reflect.CatalogManager;
import app.reflect.ConfigHolder;
import app.reflect.PreferenceHolder;
import app.reflect.WbgBottomSheet;

/** The landing screen: its five tabs, what their buttons and rows start, and the app links it routes. */
@RunWith(RobolectricTestRunner.class)
public class LaunchActivityTest {
    /**
     * The screen under test, which the helpers read; open and tests that build their own screen
     * replace it.
     */
    private LaunchActivity activity;
    /**
     * The screen's tab bar; open refreshes it together with the activity.
     */
    private TabLayout tabs;

    @Before
    public void openLaunchScreen() {
        // The stub server is started and stale config readers dropped before the screen is built,
        // so the screen's start reads this test's config.
        BankStubServer.start();
        // Clears what an earlier test or class left in the config holders; the same method runs
        // again after the test.
        forgetConfigReaders();
        // Notifications are allowed already, so the screen asks for no permission on resume.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                "android.permission.ACCESS_NOTIFICATION_POLICY", "android.permission.POST_NOTIFICATIONS");
        // A plain launch intent with no link data, so the screen opens on its default tab.
        open(new Intent(RuntimeEnvironment.getApplication(), LaunchActivity.class));
    }

    /** The config is read from the reader this start registered, not one an earlier test loaded. */
    @After
    public void forgetConfigReaders() {
        // The chained assignment sets all three fields to null.
        ConfigHolder.config = ConfigHolder.configReader = ConfigHolder.reader = null;
        ConfigHolder.instance = ConfigHolder.listener = ConfigHolder.configManager = null;
    }

    private void open(Intent intent) {
        // setup runs create, start and resume, and the looper is then idled so posted main-thread
        // work runs before any assertion.
        activity = Robolectric.buildActivity(LaunchActivity.class, intent).setup().get();
        tabs = activity.findViewById(R.id.tabs_layout);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private View showTab(TabItem item) {
        // Tabs are selected by enum ordinal, so TabItem's order must match the tab bar's order.
        tabs.getTabAt(item.ordinal()).select();
        shadowOf(Looper.getMainLooper()).idle();
        // The tab's fragment is looked up by a tag equal to the enum constant's name.
        Fragment shown = activity.getSupportFragmentManager().findFragmentByTag(item.name());
        assertTrue(item + " shows its fragment", item.getTabFragment().isInstance(shown) && shown.isVisible());
        // requireView throws if the fragment has no view.
        return shown.requireView();
    }

    private void clickRow(View parent, int listId, int position) {
        RecyclerView list = parent.findViewById(listId);
        // The list is measured exactly and laid out so it creates view holders for the rows that
        // fit in 1080 by 1920; without a layout the holder lookup returns null and the click
        // throws.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    private LogonRequestData startedLogon() {
        // getNextStartedActivity removes the intent it returns, so each call sees the next start
        // and a repeated check does not see an old one.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LogonActivity.class.getName(), started.getComponent().getClassName());
        // The logon request travels as a serializable extra keyed by its class name.
        return (LogonRequestData) started.getSerializableExtra(LogonRequestData.class.getName());
    }

    private String nextStartedScreen() {
        // Consumes the next started intent, like startedLogon, and returns only its target class.
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void eachOfTheFiveTabsShowsItsScreenUnderItsTitle() {
        // The tab bar must have exactly one tab per TabItem.
        assertEquals(TabItem.values().length, tabs.getTabCount());
        for (TabItem item : TabItem.values()) {
            assertEquals(activity.getString(item.getTabTitle()), tabs.getTabAt(item.ordinal()).getText().toString());
            showTab(item);
        }
    }

    @Test
    public void homeLogOnButtonOpensLogonForMobileBanking() {
        // The Home log-on button must open logon in the onboarding flow, labelled for mobile
        // banking.
        showTab(TabItem.HOME).findViewById(R.id.btn_logon).performClick();
        LogonRequestData request = startedLogon();
        assertTrue(request.isOnBoardingFlow());
        assertEquals(R.string.logon_to_mobile_banking, request.getLogonBtnTextRes());
    }

    @Test
    public void homeShowsTheContentServicesTileWhoseTapOpensItsPage() throws InterruptedException {
        ViewGroup tiles = activity.findViewById(R.id.tile_container);
        // Each pass advances the looper clock 50 ms and sleeps 50 ms so background loading can
        // finish; the loop stops at the first tile or after 20 seconds.
        for (long end = System.currentTimeMillis() + 20_000; tiles.getChildCount() == 0 && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        View tile = tiles.getChildAt(0);
        assertEquals("Save faster with a bonus rate", ((TextView) tile.findViewById(R.id.heading_tv)).getText().toString());
        tile.performClick();
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertEquals(BankStubServer.baseUrl() + "/web/savings", page.getDataString());
    }

    @Test
    public void productsTabListsTheCataloguesProductGroupsAndARowOpensItsGroup() throws InterruptedException {
        View products = showTab(TabItem.PRODUCTS);
        RecyclerView list = products.findViewById(R.id.rv_products);
        // The list gets its adapter only once the catalogue has loaded, so the wait is for the
        // adapter itself.
        for (long end = System.currentTimeMillis() + 20_000; list.getAdapter() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertTrue(list.getAdapter().getItemCount() > 0);
        clickRow(products, R.id.rv_products, 0);
        Intent group = shadowOf(activity).getNextStartedActivity();
        assertEquals(ProductGroupsActivity.class.getName(), group.getComponent().getClassName());
        // This reads the row after clickRow has laid out the list; the row's title must equal the
        // productGroup extra the click put in the intent.
        String firstRow = ((TextView) list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.txt_title)).getText().toString();
        assertEquals(firstRow, group.getStringExtra("productGroup"));
    }

    @Test
    public void productsTabShownAgainOnceTheNetworkIsBackLoadsTheCatalogue() throws InterruptedException {
        // The catalogue singleton is created if no earlier test made it, so its roots can be
        // cleared.
        if (CatalogManager.instance == null) {
            CatalogManager.instance = new CatalogManager();
        }
        CatalogManager.instance.catalog.productsRoots.clear(); // no catalogue loaded yet, as in a new process
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored after the offline step.
        NetworkInfo network = connectivity.getActiveNetworkInfo();
        // A null active network makes the device look offline, so the tab shows its unavailable
        // view.
        shadowOf(connectivity).setActiveNetworkInfo(null);
        View products = showTab(TabItem.PRODUCTS);
        assertEquals(View.VISIBLE, products.findViewById(R.id.unavailable_view).getVisibility());
        // Switching away and back makes the Products tab show again, now with a network.
        showTab(TabItem.HOME);
        shadowOf(connectivity).setActiveNetworkInfo(network);
        showTab(TabItem.PRODUCTS);
        // The view captured before the switch is read again, so the fragment must keep its view
        // while another tab is shown.
        RecyclerView list = products.findViewById(R.id.rv_products);
        for (long end = System.currentTimeMillis() + 20_000; list.getAdapter() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertEquals(View.VISIBLE, products.findViewById(R.id.available_view).getVisibility());
        assertTrue(list.getAdapter().getItemCount() > 0);
    }

    @Test
    public void homeQuickLinksLogOnToTransferAndOpenTheBranchLocator() {
        View home = showTab(TabItem.HOME);
        RecyclerView links = home.findViewById(R.id.quickLink_rv);
        // The first quick link must start a logon for transfer and pay; the last one, found from
        // the item count, opens the branch locator map.
        clickRow(home, R.id.quickLink_rv, 0);
        assertEquals(ActionType.TRANSFER_AND_PAY.getAppAction(), startedLogon().getAppAction());
        clickRow(home, R.id.quickLink_rv, links.getAdapter().getItemCount() - 1);
        assertEquals(MapWebViewActivity.class.getName(), nextStartedScreen());
    }

    @Test
    public void eachSelfServeCardStartsALogonWithItsAction() {
        View selfServe = showTab(TabItem.SELF_SERVE);
        // Rows 0 and 5 and the separate e-statements button each start a logon carrying their own
        // action.
        clickRow(selfServe, R.id.rv_self_serve, 0);
        assertEquals(ActionType.LOCK_CARD.getAppAction(), startedLogon().getAppAction());
        clickRow(selfServe, R.id.rv_self_serve, 5);
        assertEquals(ActionType.GOING_OVERSEAS.getAppAction(), startedLogon().getAppAction());
        selfServe.findViewById(R.id.e_statements).performClick();
        assertEquals(ActionType.E_STATEMENTS.getAppAction(), startedLogon().getAppAction());
    }

    @Test
    public void selfServeListsEachCardOnceWhenItsViewIsMadeAgain() {
        showTab(TabItem.SELF_SERVE);
        Fragment selfServe = activity.getSupportFragmentManager().findFragmentByTag(TabItem.SELF_SERVE.name());
        int cards = ((RecyclerView) selfServe.requireView().findViewById(R.id.rv_self_serve)).getAdapter().getItemCount();
        // Detach and attach with commitNow destroy and recreate the fragment's view at once; a
        // list that appended its cards again would then show more rows than before.
        activity.getSupportFragmentManager().beginTransaction().detach(selfServe).commitNow();
        activity.getSupportFragmentManager().beginTransaction().attach(selfServe).commitNow();
        assertEquals(cards, ((RecyclerView) selfServe.requireView().findViewById(R.id.rv_self_serve)).getAdapter().getItemCount());
    }

    @Test
    public void aSelfServeRowBoundInTheHighlightedLastRowsViewIsNotHighlighted() {
        RecyclerView list = showTab(TabItem.SELF_SERVE).findViewById(R.id.rv_self_serve);
        RecyclerView.Adapter adapter = list.getAdapter();
        // A row scrolled off is recycled: its view is bound again for another position.
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, 0);
        adapter.bindViewHolder(holder, adapter.getItemCount() - 1);
        adapter.bindViewHolder(holder, 0);
        // Row 0 must get the normal text colour and no background, so binding must reset the
        // highlight's styling.
        assertEquals(activity.getColor(R.color.gel_text), ((TextView) holder.itemView).getCurrentTextColor());
        assertNull(holder.itemView.getBackground());
    }

    @Test
    public void contactUsLogsOnToConnectAndItsCantLogOnMenuCallsTheBank() {
        View contactUs = showTab(TabItem.CONTACT_US);
        contactUs.findViewById(R.id.logon_to_contact_us).performClick();
        // The Contact us log-on button must start the Connect logon.
        assertEquals(ActionType.APP_CONNECT.getAppAction(), startedLogon().getAppAction());
        contactUs.findViewById(R.id.tv_cant_logon).performClick();
        // Idling commits the bottom sheet's transaction so its fragment can be found by tag.
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment menu = (DialogFragment) activity.getSupportFragmentManager().findFragmentByTag(WbgBottomSheet.getSheetTag());
        // The root view is taken so the sheet's title, outside the menu list, can be found too.
        View sheet = menu.getDialog().findViewById(R.id.menu_recycler_view).getRootView();
        assertEquals(activity.getString(R.string.cant_logon), ((TextView) sheet.findViewById(R.id.title_text_view)).getText().toString());
        // Row 3 of the Can't log on menu opens the bank's contact numbers.
        clickRow(sheet, R.id.menu_recycler_view, 3);
        assertEquals(BankContactNumbersActivity.class.getName(), nextStartedScreen());
    }

    @Test
    public void connectLinkOpensTheConnectLogonOnceNotAgainWhenTheScreenIsRecreated() {
        Uri link = Uri.parse("https://www.bank.example/app/native/connect/intent/42");
        ActivityController<LaunchActivity> launch = Robolectric.buildActivity(LaunchActivity.class,
                new Intent(Intent.ACTION_VIEW, link, RuntimeEnvironment.getApplication(), LaunchActivity.class)).setup();
        activity = launch.get();
        shadowOf(Looper.getMainLooper()).idle();
        // Consuming the first logon here means any later intent can only come from the recreated
        // screen.
        LogonRequestData request = startedLogon();
        assertEquals(LogonType.CONNECT, request.getLogonType());
        assertEquals(link, request.getDeepLinkUri());
        // Recreating the screen replays its start with the same intent; the link must not be
        // handled a second time.
        activity = launch.recreate().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void moreTabRowsOpenAboutProfileAndTheRegistrationPage() {
        View more = showTab(TabItem.MORE);
        clickRow(more, R.id.rv_more, 0);
        // Rows 0 to 2 of the More tab open About, the profile and then the registration page in
        // the in-app browser.
        assertEquals(AboutActivity.class.getName(), nextStartedScreen());
        clickRow(more, R.id.rv_more, 1);
        assertEquals(ProfileActivity.class.getName(), nextStartedScreen());
        clickRow(more, R.id.rv_more, 2);
        Intent register = shadowOf(activity).getNextStartedActivity();
        assertEquals(WebPreview.class.getName(), register.getComponent().getClassName());
        // The browser's url extra must be the configured registration URL.
        assertEquals(EnvironmentConfig.getURL("kRegistrationURL"), register.getStringExtra("url"));
    }

    @Test
    public void moreTabsFxCalculatorRowOpensTheCalculatorPageAtTheStandIn() throws Exception {
        // The config is fetched first, since the calculator row's link is checked against the stub
        // server.
        LogonActivityTest.fetchConfig();
        clickRow(showTab(TabItem.MORE), R.id.rv_more, 3);
        Intent page = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        // The query is removed before comparing, so any query parameters on the link do not
        // matter.
        assertEquals(BankStubServer.baseUrl() + "/web/fx-calculator", page.getData().buildUpon().clearQuery().build().toString());
        // The full link, query included, must actually be served by the stub server with HTTP 200.
        assertEquals(200, ((HttpURLConnection) new URL(page.getDataString()).openConnection()).getResponseCode());
    }

    @Test
    public void moreTabsClearCredentialsForgetsTheStoredLogon() {
        // Seeds the stored user id and quick-logon values that the row must erase.
        PreferenceHolder.get().putString(SBGEncryptedPreferenceConstants.KEY_USER_ID, "12345678");
        PreferenceHolder.get().putString(SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_TOKEN, "token-1");
        PreferenceHolder.get().putString(SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_OPTION, "SECURITY_NUMBER");
        // the test build's rows after the four fixed ones: environments, test options, clear credentials
        clickRow(showTab(TabItem.MORE), R.id.rv_more, 6);
        // Each value must read back as absent, and no screen may be started.
        assertNull(PreferenceHolder.get().getString(SBGEncryptedPreferenceConstants.KEY_USER_ID, null));
        assertNull(PreferenceHolder.get().getString(SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_TOKEN, null));
        assertNull(PreferenceHolder.get().getString(SBGEncryptedPreferenceConstants.KEY_SLKEY_SIMPLIFIED_LOGON_OPTION, null));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void productsAppLinkReopensTheLaunchScreenOnTheProductsTab() {
        // A products link makes the screen restart itself rather than switch tabs in place.
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("stg://app/products"), RuntimeEnvironment.getApplication(), LaunchActivity.class));
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(LaunchActivity.class.getName(), restart.getComponent().getClassName());
        // Opening the restart intent must land on the Products tab.
        open(restart);
        assertEquals(TabItem.PRODUCTS.ordinal(), tabs.getSelectedTabPosition());
    }

    @Test
    public void friendlyUpdateOffersTheUpdateAndLaterGoesOnWithTheLink() throws Exception {
        // the config kept from the last run turns the friendly update on
        PreferenceHolder.get().putBoolean(DefaultSharedPrefConstants.KEY_INIT_LOCAL_CONFIG_FIRST_TIME, true);
        // The kept config file is written in the properties XML format and loaded, so friendly
        // update is on before the screen opens.
        File kept = new File(RuntimeEnvironment.getApplication().getFilesDir(), ApplicationUtils.getConfigFile());
        Files.write(kept.toPath(), ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n<properties>\n"
                + "<entry key=\"update.friendly\">enabled</entry>\n</properties>\n").getBytes(StandardCharsets.UTF_8));
        ConfigHolder.get().load();

        open(new Intent(Intent.ACTION_VIEW, Uri.parse("stg://app/products"), RuntimeEnvironment.getApplication(), LaunchActivity.class));
        // The update offer must be showing before the link is routed.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals(activity.getString(R.string.friendly_update_appMessage),
                ((TextView) dialog.findViewById(R.id.dialog_msg)).getText().toString());
        // Nothing starts until the customer answers the offer.
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Later (the negative button) must go on with the link, which restarts the launch screen.
        dialog.findViewById(R.id.dialog_btn_negative).performClick();
        assertEquals(LaunchActivity.class.getName(), nextStartedScreen());
    }

    @Test
    public void aLinkOfAnotherAppsSchemeOpensNothing() {
        // A link of another scheme starts nothing and leaves the default Home tab selected.
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("other://app/products"), RuntimeEnvironment.getApplication(), LaunchActivity.class));
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(TabItem.HOME.ordinal(), tabs.getSelectedTabPosition());
    }

    @Test
    public void internalAppLinksDialAndALinkMissingItsNumberStartsNothing() {
        // The encoded spaces in the number are decoded, so the dial data is tel:02 9999 1234.
        AppInternalLinkage.handleUrl(activity, "app://dial?number=02%209999%201234");
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        // The dial intent is wrapped in a chooser and read back from its EXTRA_INTENT extra.
        Intent dial = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:02 9999 1234", dial.getDataString());
        // An sms link with no number must start nothing.
        AppInternalLinkage.handleUrl(activity, "app://sms?message=hello");
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void faqAppLinkOpensTheFaqPageInTheInAppBrowser() {
        // The About screen's FAQ row takes the same path (AppInternalLinkage's app://webinapp).
        open(new Intent(Intent.ACTION_VIEW, Uri.parse("stg://app/info/faqs"), RuntimeEnvironment.getApplication(), LaunchActivity.class));
        Intent browser = shadowOf(activity).getNextStartedActivity();
        // The FAQ link must open the in-app browser on the configured FAQ URL.
        assertEquals(WebPreview.class.getName(), browser.getComponent().getClassName());
        assertEquals(EnvironmentConfig.getURL("kFAQURL"), browser.getStringExtra("url"));
    }
}
