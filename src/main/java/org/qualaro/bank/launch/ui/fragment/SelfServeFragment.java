/*
 * Builds the self-serve tab: an e-statements control and a list of logon-gated actions, each
 * pairing a label resource with an ActionType and rendered by LandingAdapter. Every entry leads to
 * logon with its action type. The digital card entry appears only when the IDC feature is on and
 * the device id provider reports no digital card support. Insertion order is display order.
 */
package org.qualaro.bank.launch.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.session.stg.constant.ActionType;

import java.util.ArrayList;
import java.util.List;

import app.reflect.DeviceIdHolder;
import app.reflect.DeviceIdProvider;
import app.reflect.LandingAdapter;
import app.reflect.LogonActionItem;
import app.reflect.IdcFeature;
import app.reflect.LogonPolicy;
import app.reflect.DebouncedClickListener;
import app.reflect.ViewUtils2;
import androidx.recyclerview.widget.DefaultItemAnimator;

import org.qualaro.bank.R;
import org.qualaro.bank.logon.model.LogonRequestData;

public final class SelfServeFragment extends BaseTabFragment {

    /**
     * The same list instance is handed to the adapter, so its contents, not a copy, back the
     * RecyclerView.
     */
    private final List<LogonActionItem> actionItems = new ArrayList<>();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View mainView = inflater.inflate(R.layout.fragment_self_serve, container, false);
        final SelfServeFragment fragment = this;
        // The click is debounced, so a rapid double tap starts logon only once; the request
        // carries the E_STATEMENTS action and the logon button text.
        ViewUtils2.attachClickListener(mainView.findViewById(R.id.e_statements), new DebouncedClickListener() {
            @Override
            public final void onDebouncedClick(View clickedView) {
                LogonRequestData logonRequestData = (new LogonRequestData.Builder()).logonBtnTextRes(R.string.logon_to_mobile_banking).actionType(ActionType.E_STATEMENTS).build();
                LogonPolicy.PolicyActions.startLogon(fragment.getActivity(), logonRequestData, Boolean.FALSE, -1);
            }
        });
        // The list field outlives the view, so it is cleared before a re-created view fills it.
        this.actionItems.clear();
        this.actionItems.add(new LogonActionItem(R.string.ss_lock_card, ActionType.LOCK_CARD));
        this.actionItems.add(new LogonActionItem(R.string.ss_change_card_pin, ActionType.CHANGE_CARD_PIN));
        this.actionItems.add(new LogonActionItem(R.string.ss_activate_card, ActionType.ACTIVATE_CARD));
        this.actionItems.add(new LogonActionItem(R.string.ss_proof_of_balance, ActionType.PROOF_OF_BALANCE));
        this.actionItems.add(new LogonActionItem(R.string.ss_change_atm_eftpos_cash_limit, ActionType.CHANGE_ATM_EFTPOS_CASH_LIMIT));
        this.actionItems.add(new LogonActionItem(R.string.ss_going_overseas, ActionType.GOING_OVERSEAS));
        this.actionItems.add(new LogonActionItem(R.string.ss_my_details, ActionType.MY_DETAILS));

        // When added, the digital card entry sits between MY_DETAILS and the cashback entry.
        if (IdcFeature.Companion.isIdcEnabled()) {
            // The provider is resolved lazily from the registry and cached in a static holder.
            if (DeviceIdHolder.provider == null) {
                DeviceIdHolder.provider = CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class);
            }
            if (!DeviceIdHolder.provider.supportsDigitalCard()) {
                this.actionItems.add(new LogonActionItem(R.string.ss_digital_card, ActionType.DIGITAL_CARD));
            }
        }

        this.actionItems.add(new LogonActionItem(R.string.ss_cashback_offers_from_shopback, ActionType.CASHBACK_REWARDS_FOR_SHOPBACK));
        this.actionItems.add(new LogonActionItem(R.string.ss_view_more_services, ActionType.VIEW_MORE_SERVICES));

        View targetView = mainView.findViewById(R.id.rv_self_serve);
        // The cast requires rv_self_serve to be a RecyclerView in the layout; any other view type
        // throws ClassCastException.
        RecyclerView recyclerView = (RecyclerView)targetView;
        recyclerView.setHasFixedSize(true);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setLayoutManager(new LinearLayoutManager(this.getActivity()));
        recyclerView.setAdapter(new LandingAdapter(this.getActivity(), this.actionItems));
        return mainView;
    }


}
