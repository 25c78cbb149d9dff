/*
 * Landing screen that lists call-intent categories in a RecyclerView and shows an optional chat
 * tile. Categories must be given through setCategories before the view is built; otherwise no
 * adapter is set. Choosing a category, either by tapping it or through a deep link whose fourth
 * segment matches a heading, sends it to the host's showCategory. onVisibilityChanged shows the
 * chat tile only when native chat is on in config and the host reports a non-empty session id.
 * Every resume runs the base deep-link routing at depth 3.
 */
package org.qualaro.bank.felix.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.List;
import java.util.Locale;

import app.reflect.AppLogger;
import app.reflect.ConfigHolder;
import app.reflect.ConfigReader;
import app.reflect.ConnectCategoryAdapter;
import app.reflect.LoggerHolder;
import app.reflect.SpacingDecoration;
import app.reflect.ViewUtils2;

import kotlin.Unit;

import org.qualaro.bank.R;
import org.qualaro.bank.felix.model.CallIntentMenuCategoryDMO;

public final class ConnectCategoriesFragment extends AbstractConnectFragment {

    /**
     * This literal TAG hides the base class's TAG, so this class logs under that name.
     */
    private static final String TAG = "AbstractConnectFragment";

    private RecyclerView recyclerView;
    private List<? extends CallIntentMenuCategoryDMO> categories;
    private ConnectCategoryAdapter adapter;

    private View chatTileGroup;

    public ConnectCategoriesFragment() {
    }

    @Override public final View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_connect_categories, container, false);

        View rv = view.findViewById(R.id.recycler_view_connect_categories);
        this.recyclerView = (RecyclerView) rv;

        // The call-type string goes to the host through showError, the same call other screens use
        // with their headings.
        String item = this.getResources().getString(R.string.qc_call_type);

        if (this.workflowListener != null) {
            this.workflowListener.showError(item);
        }

        final List<? extends CallIntentMenuCategoryDMO> categories = this.categories;
        final RecyclerView recyclerView = this.recyclerView;
        if (recyclerView != null) {

            // use a linear layout manager
            recyclerView.setItemAnimator(new DefaultItemAnimator());
            Context context = (Context) (getActivity());
            recyclerView.setLayoutManager(new LinearLayoutManager(context));

            // getDimension returns pixels as a float, and the cast truncates it to an int.
            float margin = recyclerView.getResources().getDimension(R.dimen.item_view_margin_12dp);
            recyclerView.addItemDecoration(new SpacingDecoration(0, 0, 0, (int)margin, 0));

        }

        Unit unit = null;
        // With no categories set, no adapter is attached and the list stays empty.
        if (categories != null) {
            this.categories = categories;
            // The adapter field outlives the view, so when the view is rebuilt the existing
            // adapter is reattached and refreshed, and unit marks that this path ran. Otherwise
            // unit stays null and a new adapter is built.
            if (adapter != null) {
                recyclerView.setAdapter((RecyclerView.Adapter) adapter);
                adapter.notifyDataSetChanged();
                unit = Unit.INSTANCE;
            }
            if (unit == null) {
                Context context = getContext();
                adapter = new ConnectCategoryAdapter(context, this.categories, itemSelectListener);
                recyclerView.setAdapter((RecyclerView.Adapter) adapter);
            }
        }

        ViewGroup qLinks;
        if (view != null) {
            qLinks = view.findViewById(R.id.chat_tile_group);
        } else {
            qLinks = null;
        }
        chatTileGroup = qLinks;
        // This local hides the field of the same name; both refer to the same view.
        ViewGroup chatTileGroup = qLinks;
        if (chatTileGroup != null) {

            if (ConfigHolder.config == null) {
                ConfigHolder.config = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
            }
            // The empty defaults mean the layout's own texts stay unless the config gives a
            // non-empty title or subtitle.
            String chatTitle = ConfigHolder.config.getString("chat.tile.tile", "");

            if (ConfigHolder.config == null) {
                ConfigHolder.config = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
            }
            String chatSubTitle = ConfigHolder.config.getString("chat.tile.subtitle", "");

            if (chatTitle.length() != 0) {
                TextView textView = (TextView) chatTileGroup.findViewById(R.id.chat_tile_title);
                if (textView != null) {
                    textView.setText(chatTitle);
                }
            }

            if (chatSubTitle.length() != 0) {
                TextView textView = (TextView) chatTileGroup.findViewById(R.id.chat_tile_subtitle);
                if (textView != null) {
                    textView.setText(chatSubTitle);
                }
            }

            Button chatNowButton = (Button) chatTileGroup.findViewById(R.id.chat_now_button);
            if (chatNowButton != null) {
                ViewUtils2.setClickListener(chatNowButton, new ChatNowClickListener(this));
            }
        }

        return view;

    }

    @Override public final void onVisibilityChanged(final boolean visible) {
        // The tile is hidden by default. Example: visible=true, chat.native=true and session "abc"
        // give VISIBLE; an empty or null session, native chat off, or visible=false give GONE.
        int visibility = View.GONE;
        if (visible) {
            if (ConfigHolder.config == null) {
                ConfigHolder.config = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
            }
            boolean nativeChatEnabled = ConfigHolder.config.getBoolean("chat.native", false);

            if (nativeChatEnabled) {
                String sessionId = null;
                if (workflowListener != null) {
                    sessionId = workflowListener.getSessionId();
                }

                if (sessionId != null && !(sessionId.length() == 0)) {
                    visibility = View.VISIBLE;
                }
            }
        }
        final int visibility2 = visibility;
        final ConnectCategoriesFragment fragment = this;
        Activity hostActivity = getActivity();
        // Nothing happens without a host activity. The change is posted to the UI thread, and a
        // tile not yet inflated is skipped.
        if (hostActivity != null)
            hostActivity.runOnUiThread(new Runnable() {
                @Override public final void run() {
                    View view = fragment.chatTileGroup;
                    if (view != null) {
                        view.setVisibility(visibility2);
                    }
                }
            });
    }

    @Override protected final void handlePathSegments(final List<String> pathSegments) {
        // The base router always passes a non-null list, so only a direct call takes the early
        // return after logging.
        boolean isParamValid = pathSegments != null;

        final String message;
        if (isParamValid) {
            message = String.valueOf(pathSegments.size());
        } else {
            message = "No path segments defined...";
        }

        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.debug(TAG, message);

        if (!isParamValid) {
            return;
        }

        // The base router dispatches only when there are more than 3 segments, so index 3 exists.
        // Example: a path a/b/c/Cards looks up "cards".
        String deepLinkCategory = pathSegments.get(3);
        String item = deepLinkCategory;


        final String category = item.toLowerCase(Locale.ROOT);

        if (category != null && !category.isEmpty()) {
            // The first heading that matches ignoring case is sent to the host, and the loop stops
            // there.
            List<? extends CallIntentMenuCategoryDMO> categories = this.categories;
            for (CallIntentMenuCategoryDMO callIntentMenuCategoryDMO : categories) {
                String heading = callIntentMenuCategoryDMO.getHeading();

                if (category == null ? heading == null : category.equalsIgnoreCase(heading)) {
                    if (this.workflowListener != null) {
                        this.workflowListener.showCategory(callIntentMenuCategoryDMO);
                    }
                    break;
                }
            }
        }
    }

    @Override public final void onResume() {
        super.onResume();
        handleDeepLink();
    }

    /**
     * Adapter callback: a tapped category goes to the host the same way a deep-linked one does.
     */
    private final  ConnectCategoryAdapter.CategorySelectionListener itemSelectListener = new ConnectCategoryAdapter.CategorySelectionListener() {
        @Override
        public final void onCategorySelected(final CallIntentMenuCategoryDMO item) {

            if (workflowListener != null) {
                workflowListener.showCategory(item);
            }
        }
    };

    @Override public final String getScreenName() {
        return "ConnectLanding";
    }

    /**
     * Must be called before onCreateView, which reads the list, and before any deep link is
     * handled on resume.
     */
    public static final void setCategories(ConnectCategoriesFragment fragment, List<? extends CallIntentMenuCategoryDMO> categories) {
        fragment.categories = categories;
    }

    /**
     * Depth 3 means a link of exactly four segments is consumed here, while a longer one keeps the
     * intent data for the services screen at depth 4.
     */
    @Override protected final int getPathDepth() {
        return 3;
    }

    public static final ConstructorMarker DEFAULT_MARKER = new ConstructorMarker((byte) 0);
    public static final class ConstructorMarker {
        private ConstructorMarker(){}

        public ConstructorMarker(byte marker) {
            this();
        }
    }
}
