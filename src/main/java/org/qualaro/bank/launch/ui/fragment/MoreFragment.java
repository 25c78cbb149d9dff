/*
 * Builds the More tab: a one-line list of entries identified by their string resource ids, plus
 * the shared home menu with its notifications item hidden. onCreateView rebuilds the id list and
 * hands it to the adapter. The environments, test-options and clear-credentials entries are added
 * only when the environment flag check allows them. Taps come back through onItemClicked, which
 * maps the id at the tapped position to a screen, a URL or a credential reset.
 */
package org.qualaro.bank.launch.ui.fragment;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.ArrayList;
import java.util.List;

import app.reflect.ActivityUtils;
import app.reflect.AppLogger;
import app.reflect.DeviceEnvironment;
import app.reflect.EnvironmentUrlHolder;
import app.reflect.LogonPolicy;
import app.reflect.LoggerHolder;
import app.reflect.OneLineListAdapter;
import app.reflect.ListItemClickListener;
import androidx.core.view.WindowInsetsControllerCompat;

import org.qualaro.bank.R;
import org.qualaro.bank.analytic.AnalyticKey;
import org.qualaro.bank.meltatec.MeltaTec;
import org.qualaro.bank.config.EnvironmentConfig;
import org.qualaro.bank.dev.EnvironmentSelectionActivity;
import org.qualaro.bank.logon.constant.ChangeLogonOption;
import org.qualaro.bank.more.AboutActivity;
import org.qualaro.bank.profile.ProfileActivity;
import org.qualaro.bank.ui.activity.TestOptionsActivity;
import org.cyranor.reporter.SimplifiedLogoffReason;

public final class MoreFragment extends BaseTabFragment implements ListItemClickListener {

    private static final String TAG = "MoreFragment";

    /**
     * The resource ids serve as row labels for the adapter and as keys in onItemClicked. The list
     * is final and reused across view creations.
     */
    private final List<Integer> menuItemIds = new ArrayList<Integer>();

    private RecyclerView moreRecyclerView;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Kotlin null check; it throws if the inflater is null.
        Intrinsics.checkNotNull(inflater, "");

        View rootView = inflater.inflate(R.layout.fragment_more, container, false);
        // Requests light status-bar icons on the host window each time this tab's view is created.
        new WindowInsetsControllerCompat(requireActivity().getWindow(), requireActivity().getWindow().getDecorView()).setAppearanceLightStatusBars(false);

        Intrinsics.checkNotNull(rootView);

        moreRecyclerView = rootView.findViewById(R.id.rv_more);

            if (moreRecyclerView != null) {

                // Rows are laid out as a single vertical list with the default item animations.
                moreRecyclerView.setHasFixedSize(true);
                moreRecyclerView.setItemAnimator(new DefaultItemAnimator());

                moreRecyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            }

        // Cleared first because the field outlives the view. Without this, a second onCreateView
        // would append duplicate entries.
        menuItemIds.clear();
        menuItemIds.add(R.string.about_app);
        menuItemIds.add(R.string.profile_settings);
        menuItemIds.add(R.string.active_mobile_banking);
        menuItemIds.add(R.string.fx_calc);

        // Extra entries only while bit 1 of the environment flags is not set
        if ((DeviceEnvironment.peekInstance().flags & 1) <= 0) {
            // These three entries come last, so positions 0 to 3 always hold the four fixed
            // entries and positions 4 to 6 exist only in this case. The masked value can only be 0
            // or 1, so the test above amounts to the bit being zero.
            menuItemIds.add(R.string.environments);
            menuItemIds.add(R.string.test_options);
            menuItemIds.add(R.string.clear_credentials_title);
        }

        RecyclerView.Adapter adapter = new OneLineListAdapter(menuItemIds, this);

        Intrinsics.checkNotNull(moreRecyclerView);
        moreRecyclerView.setAdapter(adapter);

        adapter.notifyDataSetChanged();
        return rootView;
    }

    @Override
    public final void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        Intrinsics.checkNotNull(menu, "");
        Intrinsics.checkNotNull(inflater, "");
        inflater.inflate(R.menu.home_menu, menu);
        // The notifications item from the shared menu is hidden on this tab.
        menu.findItem(R.id.action_notifications).setVisible(false);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public final void onItemClicked(int position) {
        // Positions past the end of the list are ignored. When the three extra entries are absent,
        // any position of 4 or more returns here.
        if (position >= menuItemIds.size()) {
            return;
        }
        Intent intent = null;

        if (menuItemIds.get(position).intValue() == R.string.about_app) {
            intent = new Intent(getActivity(), AboutActivity.class);

        } else if (menuItemIds.get(position).intValue() == R.string.profile_settings) {
            intent = new Intent(getActivity(), ProfileActivity.class);

        } else if (menuItemIds.get(position).intValue() == R.string.active_mobile_banking) {
            // The registration and FX calculator entries open a URL instead of an activity. Their
            // intent stays null, so nothing is started at the end.
            AnalyticKey.trackAction(AnalyticKey.LANDING_MORE_ACTION);
            openInAppLink(EnvironmentConfig.getURL("kRegistrationURL"));

            intent = null;

        } else if (menuItemIds.get(position).intValue() == R.string.fx_calc) {
            String url = EnvironmentUrlHolder.UrlBuilder.buildUrl("fx.calculator.link");

            ActivityUtils.openUrl(getActivity(), url);
            intent = null;

        } else if (menuItemIds.get(position).intValue() == R.string.environments) {
            intent = new Intent(getActivity(), EnvironmentSelectionActivity.class);

        } else if (menuItemIds.get(position).intValue() == R.string.test_options) {
            intent = new Intent(getActivity(), TestOptionsActivity.class);

        } else if (menuItemIds.get(position).intValue() == R.string.clear_credentials_title) {
            // Resets stored credentials with the clear option and logs the reason, then resets
            // MeltaTec. No screen is opened afterwards.
            LogonPolicy.PolicyActions.resetCredentials(ChangeLogonOption.CLEAR, SimplifiedLogoffReason.CLEAR_CREDENTIALS);
            MeltaTec.reset(true);

        } else {
            String tag = MoreFragment.TAG;
            if (LoggerHolder.logger == null) {
                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
            }
            LoggerHolder.logger.warn(tag, "else");
        }

        // Only the about, profile, environments and test-options entries set an intent.
        if (intent != null) {
            startActivity(intent);
        }
    }

    /**
     * Has no members; the byte constructor only delegates to the private one.
     */
    public static final class Companion {

        private Companion() {
        }

        public Companion(byte b) {
            this();
        }

    }
}
