/*
 * Turns one JSON menu category node into a heading, an icon URL and a filtered list of menu items.
 * getInstanceFrom checks the node's version header for the "menucategory" type and reads the
 * heading. It builds each member item through CallIntentMenuItemDMO.getInstanceFrom and keeps only
 * those that canDisplayMenuItem accepts. The icon comes from the first entry of the inline list.
 * The logger and config reader are fetched lazily from CommonsRegistry into shared static holders
 * the first time they are needed.
 */
package org.qualaro.bank.felix.model;

import android.text.TextUtils;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.reflect.AppLogger;
import app.reflect.ConfigHolder;
import app.reflect.ConfigReader;
import app.reflect.ConnectPolicy;
import app.reflect.LoggerHolder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CallIntentMenuCategoryDMO implements Serializable {

    private static final String TAG = CallIntentMenuCategoryDMO.class.toString();

    private static final long serialVersionUID = -8171212106103278738L;

    /**
     * Set once by the constructor; getInstanceFrom always passes "menucategory" here, not the raw
     * header value.
     */
    private final String nodeType;
    private final String heading;
    private final String iconUrl;
    /**
     * Holds only displayable items, in the order they appear in the JSON; it can be empty but is
     * never null when built by getInstanceFrom.
     */
    private final List<CallIntentMenuItemDMO> items;

    public CallIntentMenuCategoryDMO(String nodeType, String heading, String iconUrl, List<CallIntentMenuItemDMO> items) {
        this.nodeType = nodeType;
        this.heading = heading;
        this.iconUrl = iconUrl;
        this.items = items;
    }

    /**
     * Returns null for a null object or when the version header does not accept "menucategory";
     * otherwise it always returns a category, even one with no items.
     */
    public static CallIntentMenuCategoryDMO getInstanceFrom(JSONObject menuCategory) {
        if (menuCategory != null) {
            final String nodeTypeHeaderValue = menuCategory.optString(CallIntentsDMO.NODE_DEFINITIONS.NODE_TYPE_VERSION_3.nodeName);
            if (nodeTypeHeaderValue != null) {
                // A missing header reads as an empty string, which cannot match the type, so the
                // whole category is rejected.
                final CallIntentsDMO.NodeVersion callSensorNodeVersion = CallIntentsDMO.NodeVersion.getVersionFrom(nodeTypeHeaderValue, "menucategory");
                if (callSensorNodeVersion == null) return null;
                final String heading = menuCategory.optString(CallIntentsDMO.NODE_DEFINITIONS.CATEGORY_HEADING_3.nodeName);

                final JSONArray relatedListArray = menuCategory.optJSONArray(CallIntentsDMO.NODE_DEFINITIONS.CATEGORY_MEMBERS_3.nodeName);

                final JSONArray inlineListArray = menuCategory.optJSONArray(CallIntentsDMO.NODE_DEFINITIONS.CATEGORY_INLINE_3.nodeName);
                // Worked out before the member loop; a bad or empty inline list only leaves the
                // icon empty and does not stop item parsing.
                final String iconUrl = extractCategoryImageUrl(inlineListArray);

                final List<CallIntentMenuItemDMO> itemsList = new ArrayList<CallIntentMenuItemDMO>();

                if (relatedListArray != null) {
                    for (int i = 0; i < relatedListArray.length(); i++) {
                        // Each member is parsed on its own, so a non-object entry or an item that
                        // throws is logged and skipped while the remaining members are still read.
                        try {
                            final JSONObject relatedObject = relatedListArray.getJSONObject(i);

                            final CallIntentMenuItemDMO item = CallIntentMenuItemDMO.getInstanceFrom(relatedObject);

                            if (canDisplayMenuItem(item)) {
                                itemsList.add(item);
                            }
                        } catch (Exception e) {
                            String message = e.getMessage();
                            if (LoggerHolder.logger == null) {
                                LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                            }
                            LoggerHolder.logger.error(message, e);
                        }
                    }
                }

                // The parsed NodeVersion is used only as a gate and is not stored.
                return new CallIntentMenuCategoryDMO("menucategory", heading, iconUrl, itemsList);
            }
        }
        return null;
    }

    /**
     * An item is shown if it has an item code. Failing that, it is shown if at least one self
     * serve entry has a non-empty action label and either an app URL, or a chat URL that counts as
     * chat while native chat is on and a session id exists.
     */
    private static boolean canDisplayMenuItem(CallIntentMenuItemDMO item) {
        if (item == null) return false;
        if (!TextUtils.isEmpty(item.getItemCode())) return true;
        // Entries without a label are passed over whatever URLs they hold.
        for (ConnectSelfServeItem selfServeItem : item.getSelfServeItems()) {
            String selfServeItemLabel = selfServeItem.getActionLabel();
            if (selfServeItemLabel != null && !selfServeItemLabel.isEmpty()) {
                String selfServeItemUrl = selfServeItem.getCompassAppUrl();
                if (selfServeItemUrl != null && !selfServeItemUrl.isEmpty()) return true;
                String chatUrl = selfServeItem.getCompassAppChatUrl();
                if (ConfigHolder.reader == null) {
                    ConfigHolder.reader = CommonsRegistry.INSTANCE.lookup(ConfigReader.class);
                }
                // Read again for each labelled entry that lacks an app URL; defaults to false when
                // the key is absent, which turns off the chat path.
                boolean nativeChatEnabled = ConfigHolder.reader.getBoolean("chat.native", false);
                if (nativeChatEnabled && chatUrl != null && !chatUrl.isEmpty()) {
                    // Both the action type and a non-empty session id are required, so a chat link
                    // is hidden until a chat session is available.
                    boolean isChatUrl = ConnectPolicy.parseActionType(chatUrl) == ConnectActionType.CHAT;
                    if (isChatUrl && !TextUtils.isEmpty(ConnectPolicy.getLpSessionId())) return true;
                }
            }
        }
        return false;
    }

    // Icon URL of the first inline entry, or empty when there is none.
    private static String extractCategoryImageUrl(JSONArray inlineListArray) {
        String iconUrl = "";
        if (inlineListArray != null) {
            try {
                // An empty array makes getJSONObject(0) throw, which lands in the catch and keeps
                // the empty default.
                final JSONObject icon = inlineListArray.getJSONObject(0);
                iconUrl = icon.optString(CallIntentsDMO.NODE_DEFINITIONS.CATEGORY_ICON_3.nodeName);
            } catch (JSONException e) {
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.error(TAG, "Failed to parse Connect Image JSONArray", e);
            }
        }
        return iconUrl;
    }

    public String getNodeType() {
        return nodeType;
    }

    public String getHeading() {
        return heading;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public List<CallIntentMenuItemDMO> getItems() {
        return items;
    }
}
