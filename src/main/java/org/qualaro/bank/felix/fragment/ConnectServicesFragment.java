/*
 * Lists the menu items of one category, set through setCategory before the view is built, and
 * opens an options dialog for an item. The dialog opens when the item is tapped or when a deep
 * link's fifth segment matches its label. showItemOptions builds the options: one entry for each
 * self-serve item with an app URL, and a chat entry when native chat is on, the chat URL parses as
 * CHAT and the host has a session id. It also adds a "call us" entry when the item has a code.
 * Each entry carries one of three listeners and an index, and that listener forwards the choice to
 * the host's workflow listener.
 */
package org.qualaro.bank.felix.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dorrifen.banking.android.commons.ui.bottomsheet.BaseAdapterItem;
import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.reflect.CallIntentMenuAdapter;
import app.reflect.ConfigHolder;
import app.reflect.ConfigReader;
import app.reflect.ConnectPolicy;
import app.reflect.ConnectServiceMenuItem;
import app.reflect.ConnectServicesItemClickListener;
import app.reflect.MenuDialogPresenter;
import app.reflect.MenuItemSelectListener;
import app.reflect.ServiceHoursChecker;
import kotlin.text.StringsKt;
import app.reflect.ViewUtils2;

import org.qualaro.bank.R;
import org.qualaro.bank.analytic.AnalyticKey;
import org.qualaro.bank.felix.enums.ConnectServiceAction;
import org.qualaro.bank.felix.model.CallIntentMenuCategoryDMO;
import org.qualaro.bank.felix.model.CallIntentMenuItemDMO;
import org.qualaro.bank.felix.model.ConnectActionType;
import org.qualaro.bank.felix.model.ConnectSelfServeItem;

/**
 * Displays the available services in any given category
 */
public final class ConnectServicesFragment extends AbstractConnectFragment {

    /**
     * Must be set before onCreateView, getScreenName or deep-link handling, which all read it.
     */
    private CallIntentMenuCategoryDMO category;
    private ListView listView;
    private ArrayAdapter<CallIntentMenuItemDMO> adapter;

    public ConnectServicesFragment() {
    }

    @Override
    public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_connect_services, container, false);

        this.listView = view.findViewById(R.id.list_connect_services);
        if (this.listView != null) {

            ViewUtils2.setItemClickListener(this.listView, new ConnectServicesItemClickListener(this));
        }

        if (this.category != null) {
            CallIntentMenuCategoryDMO callIntentMenuCategoryDMO2 = this.category;
            // The heading goes to the host as this screen's title.
            final String heading = callIntentMenuCategoryDMO2.getHeading();

            if (this.workflowListener != null) {
                this.workflowListener.showError(heading);
            }

            CallIntentMenuCategoryDMO callIntentMenuCategoryDMO22 = this.category;
            final List<CallIntentMenuItemDMO> menuItemDMOList = callIntentMenuCategoryDMO22.getItems();

            // The adapter outlives the view and is built only the first time, so a category set
            // later does not replace its items.
            if (this.adapter == null) {
                Context context1 = (Context) getActivity();
                CallIntentMenuAdapter callIntentMenuAdapter = new CallIntentMenuAdapter(context1, menuItemDMOList);
                this.adapter = callIntentMenuAdapter;
            }

            final ListView listView = this.listView;
            listView.setAdapter(this.adapter);
        }

        return view;
    }

    private final void showItemOptions(final CallIntentMenuItemDMO item) {
        final List<BaseAdapterItem> adapterItems = new ArrayList();
        String title = item.getItemLabel();
        String itemSubLabel = item.getItemSubLabel();
        // Example: label "Cards" and sub-label "Lost" format with %n, giving "Cards" and "Lost" on
        // two lines of the dialog title.
        if (itemSubLabel != null && !itemSubLabel.isEmpty()) {

            String s = "%s%n%s";
            Object[] args = new Object[] {item.getItemLabel(), itemSubLabel};
            title = String.format(s, Arrays.copyOf(args, args.length));
        }

        // i is stored in each entry, and the listeners use it to fetch the same self-serve item
        // again.
        for (int i = 0; i < item.getSelfServeItems().size(); i++) {
            final ConnectSelfServeItem selfItem = item.getSelfServeItems().get(i);
            final String label = selfItem.getActionLabel();
            if (label != null && !label.isEmpty()) {
                String url = selfItem.getCompassAppUrl();
                String chatUrl = selfItem.getCompassAppChatUrl();
                // An app URL takes precedence, so a chat URL on the same self-serve item is
                // ignored.
                if (url != null && !url.isEmpty()) {
                    MenuItemSelectListener menuItemSelectListener = (MenuItemSelectListener) this.actionListener;
                    adapterItems.add(new ConnectServiceMenuItem(label, item, menuItemSelectListener, BaseAdapterItem.TextStyle.PRIMARY_LINK, i));

                } else {
                    if (ConfigHolder.config == null) {
                        ConfigHolder.config = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
                    }
                    // A chat entry needs all of these: chat.native on, a non-empty chat URL, a
                    // CHAT action type parsed from it, and a non-empty session id.
                    if (ConfigHolder.config.getBoolean("chat.native", false) && chatUrl != null && !chatUrl.isEmpty()) {

                        ConnectActionType actionType = ConnectPolicy.parseActionType(chatUrl);
                        boolean isChatItem = actionType == ConnectActionType.CHAT;

                        String sessionId = null;
                        if (workflowListener != null) {
                            sessionId = workflowListener.getSessionId();
                        }

                        if (isChatItem && !TextUtils.isEmpty(sessionId)) {

                            MenuItemSelectListener menuItemSelectListener = chatListener;
                            adapterItems.add(new ConnectServiceMenuItem(label, item, menuItemSelectListener, BaseAdapterItem.TextStyle.NORMAL, i));

                        }

                    }
                }

            }
        }

        // The "call us" entry appears only when the item has a code, and it gets the
        // business-hours suffix when ServiceHoursChecker reports the service closed now.
        if (!TextUtils.isEmpty((CharSequence) (item.getItemCode()))) {
            StringBuilder sb = new StringBuilder(getString(R.string.qc_service_option_call_us));
            if (!ServiceHoursChecker.isAvailableNow(item.getBusinessHours())) {
                sb.append(" (Business hours only)");
            }
            String item2 = sb.toString();

            MenuItemSelectListener menuItemSelectListener = (MenuItemSelectListener) this.callUsListener;
            // The index is one past the last self-serve index; for example, two self-serve items
            // give 2. callUsListener only passes it on and never uses it to fetch a self-serve
            // item.
            int size = item.getSelfServeItems().size();
            adapterItems.add(new ConnectServiceMenuItem(item2, item, menuItemSelectListener, BaseAdapterItem.TextStyle.NORMAL, size));
        }

        List<? extends BaseAdapterItem> menuItems = adapterItems;
        FragmentActivity fragmentActivity = requireActivity();
        final FragmentManager fragmentManager = fragmentActivity.getSupportFragmentManager();
        // The dialog is shown even when no entry was added.
        MenuDialogPresenter.show(fragmentManager, title, menuItems);


    }

    private final  MenuItemSelectListener actionListener = new MenuItemSelectListener() {
        @Override
        public void onItemSelected(CallIntentMenuItemDMO menuItem, int index) {
            ConnectServiceAction action = ConnectServiceAction.MOBILE_BANKING;
            String mFelixAppUrl = menuItem.getSelfServeItems().get(index).getCompassAppUrl();
            if (mFelixAppUrl.startsWith("http://") || mFelixAppUrl.startsWith("https://")) {
                action = ConnectServiceAction.EXTERNAL;
            }

            if (workflowListener != null) {
                workflowListener.performAction(action, menuItem, index);
            }

            Map<String, Object> params = dataSource != null ? dataSource.getParams() : null;
            if (params != null) {
                params.put("${kTitle}", menuItem.getItemLabel());
            }
            AnalyticKey.trackAction(AnalyticKey.CONNECT_ACTION, params);
        }
    };

    private final MenuItemSelectListener callUsListener = new MenuItemSelectListener() {
        @Override
        public void onItemSelected(CallIntentMenuItemDMO menuItem, int index) {
            if (workflowListener != null) {
                workflowListener.performAction(ConnectServiceAction.CALL_US, menuItem, index);
            }
        }
    };

    /**
     * Takes the "context" query parameter of the chat URL, which is null when it is absent or the
     * URL cannot be read, and passes it to the host's call dialog with false.
     */
    private final  MenuItemSelectListener chatListener = new MenuItemSelectListener() {
        @Override
        public void onItemSelected(CallIntentMenuItemDMO menuItem, int index) {
            String mFelixAppUrl = ConnectServicesFragment.getQueryParameter(menuItem.getSelfServeItems().get(index).getCompassAppChatUrl(), "context");
            if (workflowListener != null) {
                workflowListener.showCallDialog(mFelixAppUrl, false);
            }
        }
    };

    @Override public final void onResume() {
        super.onResume();
        handleDeepLink();
    }

    @Override protected final void handlePathSegments(final List<String> pathSegments) {
        CallIntentMenuCategoryDMO callIntentMenuCategoryDMO = this.category;
        List<CallIntentMenuItemDMO> services = callIntentMenuCategoryDMO.getItems();

        // The base router dispatches only when there are more than 4 segments, so index 4 exists.
        // Example: a/b/c/cards/Lost compares "lost" with item labels ignoring case and opens the
        // options for the first match.
        String item = pathSegments.get(4);
        String deepLinkCategory = item;


        final String category = deepLinkCategory.toLowerCase(Locale.ROOT);

        if (category != null && !category.isEmpty()) {
            for (CallIntentMenuItemDMO service : services) {
                String heading = service.getItemLabel();
                if (category == null ? heading == null : category.equalsIgnoreCase(heading)) {
                    CallIntentMenuItemDMO serviceToShow = service;
                    showItemOptions(serviceToShow);
                    break;
                }
            }
        }
    }

    @Override public final String getScreenName() {
        CallIntentMenuCategoryDMO callIntentMenuCategoryDMO = this.category;
        // Replaces every space; for example, heading "Credit Cards" gives
        // "ConnectCategory-Credit-Cards".
        String  s = String.format("ConnectCategory-%s", callIntentMenuCategoryDMO.getHeading());
        String baseName = StringsKt.replace(s, " ", "-", false);
        return baseName;
    }

    /**
     * Looks up the tapped row through the adapter and ignores any row that is not a menu item.
     */
    public static void onItemClick(final ConnectServicesFragment view, AdapterView<?> listView, int index) {
        Object listItem = listView.getItemAtPosition(index);
        if (listItem instanceof CallIntentMenuItemDMO) {
            view.showItemOptions((CallIntentMenuItemDMO)listItem);
        }
    }

    public static final void setCategory(ConnectServicesFragment fragment, CallIntentMenuCategoryDMO category) {
        fragment.category = category;
    }

    /**
     * A link of exactly five segments is the deepest this screen handles, so it clears the intent
     * data here.
     */
    @Override protected final int getPathDepth() {
        return 4;
    }

    public static final ConstructorMarker DEFAULT_MARKER = new ConstructorMarker((byte) 0);

    public static final class ConstructorMarker {
        private ConstructorMarker(){}

        public ConstructorMarker(byte marker) {
            this();
        }
    }
}
