package org.qualaro.bank.felix.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.provider.Settings;
import android.location.LocationManager;
import android.os.Looper;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrifen.banking.session.stg.constant.LogonType;

import java.time.ZoneOffset;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.function.Supplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.qualaro.bank.R;
import org.qualaro.bank.felix.fragment.ConnectCategoriesFragment;
import org.qualaro.bank.felix.fragment.ConnectServicesFragment;
import org.qualaro.bank.logon.model.LogonRequestData;
import org.qualaro.bank.preference.constants.DefaultSharedPrefConstants;
import org.qualaro.stub.BankStubServer;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import app.reflect.ConnectLogonHandler;
import app.reflect.PreferenceHolder;
import app.reflect.WbgBottomSheet;

/**
 * Connect: the screen the Contact-us tab opens after the Connect logon. Without a GPS fix the
 * customer picks where they call from, the categories of that region come from the bank's
 * call-intents feed, a category lists its services, and calling about a service fetches a call
 * token and opens the dialler on the number with the token after the pause.
 */
@RunWith(RobolectricTestRunner.class)
public class ConnectCategoriesActivityTest {
    private ConnectCategoriesActivity activity;
    private ActivityController<ConnectCategoriesActivity> controller;

    @Before
    public void setUp() {
        BankStubServer.start();
        // This test's own store, not one an earlier test's app left cached.
        PreferenceHolder.store = null;
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.CALL_PHONE);
        LocationManager locations = (LocationManager) app.getSystemService(Application.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, true);
    }

    private static <T> T await(Supplier<T> found) throws InterruptedException {
        for (int i = 0; i < 600; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = found.get();
            if (value != null) {
                return value;
            }
            Thread.sleep(50);
        }
        throw new AssertionError("timed out");
    }

    private void open(String connectSession, int regionButton) throws InterruptedException {
        start(connectSession);
        Dialog picker = await(ShadowDialog::getLatestDialog);
        picker.findViewById(regionButton).performClick();
    }

    private void start(String connectSession) {
        Activity tab = Robolectric.buildActivity(Activity.class).setup().get();
        // After a Connect logon the logon's post-logon handler opens the screen with the Connect session.
        new ConnectLogonHandler().handlePostLogon(tab, new LogonRequestData.Builder().logonType(LogonType.CONNECT).build(), connectSession);
        Intent started = shadowOf(tab).getNextStartedActivity();
        assertEquals(ConnectCategoriesActivity.class.getName(), started.getComponent().getClassName());
        controller = Robolectric.buildActivity(ConnectCategoriesActivity.class, started);
        activity = controller.setup().get();
    }

    /** The app's own dialog once it shows its message; its positive or negative button is then clicked by the caller. */
    private static Dialog dialogSaying(String message) throws InterruptedException {
        return await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView text = dialog == null || !dialog.isShowing() ? null : (TextView) dialog.findViewById(R.id.dialog_msg);
            return text != null && message.equals(text.getText().toString()) ? dialog : null;
        });
    }

    /** Answers the screen's last permission request, as Android does after the system prompt. */
    private void answer(int requestCode, int result, boolean rationale) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertEquals(requestCode, request.requestCode);
        for (String permission : request.requestedPermissions) {
            shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(permission, rationale);
        }
        int[] results = new int[request.requestedPermissions.length];
        java.util.Arrays.fill(results, result);
        activity.onRequestPermissionsResult(requestCode, request.requestedPermissions, results);
    }

    private Fragment shown(Class<? extends Fragment> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment) && fragment.getView() != null) {
                return fragment;
            }
        }
        return null;
    }

    private RecyclerView categories() throws InterruptedException {
        return await(() -> {
            Fragment fragment = shown(ConnectCategoriesFragment.class);
            RecyclerView list = fragment == null ? null : fragment.getView().findViewById(R.id.recycler_view_connect_categories);
            if (list == null || list.getAdapter() == null || list.getAdapter().getItemCount() == 0) {
                return null;
            }
            list.measure(0, 0);
            list.layout(0, 0, 1080, 1920);
            return list;
        });
    }

    private static String label(RecyclerView list, int position) {
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView
                .findViewById(R.id.connect_category_item_label)).getText().toString();
    }

    /** Opens the first category, then calls about its first service ("Lost or stolen card", open at all hours). */
    private void callAboutTheFirstService(RecyclerView categories) throws InterruptedException {
        // The Connect logon keeps the server's time; service hours are told by it. Put just before it is
        // read, so that a late callback of an earlier test has no time to overwrite it.
        PreferenceHolder.get().putString(DefaultSharedPrefConstants.KEY_LAST_LOGIN_TIME_FROM_RESPONSE_HEADER,
                DateTimeFormatter.RFC_1123_DATE_TIME.format(ZonedDateTime.now(ZoneOffset.UTC)));
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        ListView services = await(() -> {
            Fragment fragment = shown(ConnectServicesFragment.class);
            return fragment == null ? null : (ListView) fragment.getView().findViewById(R.id.list_connect_services);
        });
        assertEquals(2, services.getAdapter().getCount());
        // The service's options sheet offers the call last.
        services.performItemClick(null, 0, 0);
        WbgBottomSheet sheet = await(() -> (WbgBottomSheet) activity.getSupportFragmentManager()
                .findFragmentByTag(WbgBottomSheet.getSheetTag()));
        RecyclerView options = await(() -> sheet.getDialog() == null ? null
                : (RecyclerView) sheet.getDialog().findViewById(R.id.menu_recycler_view));
        options.measure(0, 0);
        options.layout(0, 0, 1080, 1920);
        options.findViewHolderForAdapterPosition(options.getAdapter().getItemCount() - 1).itemView.performClick();
    }

    @Test
    public void domesticCategoryServiceAndCallOpenTheDiallerWithTheToken() throws Exception {
        open("connect-session-1", R.id.australia);
        RecyclerView list = categories();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Cards", label(list, 0));
        assertEquals("Home loans", label(list, 1));

        callAboutTheFirstService(list);
        Intent dial = await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        String number = dial.getData().getSchemeSpecificPart();
        // The stand-in's domestic number, the pause, then the six-digit call token.
        assertTrue(number, number.matches("0299990000.*\\d{6}"));
    }

    @Test
    public void aCallWithoutAConnectSessionAsksTheCustomerToLogOnAgain() throws Exception {
        open("", R.id.australia);
        callAboutTheFirstService(categories());
        TextView message = await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            TextView text = dialog == null || !dialog.isShowing() ? null : (TextView) dialog.findViewById(R.id.dialog_msg);
            return text == null || text.length() == 0 ? null : text;
        });
        assertEquals(activity.getString(R.string.session_expired_message), message.getText().toString());
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void overseasCallersGetTheOverseasCategories() throws Exception {
        open("connect-session-1", R.id.overseas);
        RecyclerView list = categories();
        assertEquals(2, list.getAdapter().getItemCount());
        assertEquals("Cards", label(list, 0));
        assertEquals("Travel", label(list, 1));
    }

    @Test
    public void aDeniedCallAsksAgainThenSendsToSettingsAndCallsOnceGranted() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.CALL_PHONE);
        open("connect-session-1", R.id.australia);
        callAboutTheFirstService(categories());
        ShadowActivity.PermissionsRequest first = await(() -> shadowOf(activity).getLastRequestedPermission());
        assertEquals(Manifest.permission.CALL_PHONE, first.requestedPermissions[0]);

        // Denied once: the app explains and Try again asks Android again.
        answer(3, PackageManager.PERMISSION_DENIED, true);
        dialogSaying(activity.getString(R.string.call_permission_deny_msg)).findViewById(R.id.dialog_btn_positive).performClick();
        assertNotSame(first, shadowOf(activity).getLastRequestedPermission());

        // Denied with "don't ask again": the app sends the customer to its settings page.
        answer(3, PackageManager.PERMISSION_DENIED, false);
        dialogSaying(activity.getString(R.string.call_permission_never_ask_msg)).findViewById(R.id.dialog_btn_positive).performClick();
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());
        shadowOf(activity).clearNextStartedActivities();

        // Granted there, back in the app the call goes through.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        controller.pause().resume();
        Intent dial = await(() -> shadowOf(activity).getNextStartedActivity());
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
    }

    @Test
    public void aDeniedLocationLetsTheCustomerPickTheRegion() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
        start("connect-session-1");
        answer(2, PackageManager.PERMISSION_DENIED, true);
        // Cancel on the location-deny dialog goes on without a location: the region picker.
        dialogSaying(activity.getString(R.string.loc_permission_deny_msg)).findViewById(R.id.dialog_btn_negative).performClick();
        Dialog picker = await(() -> {
            Dialog dialog = ShadowDialog.getLatestDialog();
            return dialog != null && dialog.isShowing() && dialog.findViewById(R.id.overseas) != null ? dialog : null;
        });
        picker.findViewById(R.id.overseas).performClick();
        RecyclerView list = categories();
        assertEquals("Travel", label(list, 1));
    }
}
