/*
 * Builds a single call menu item from a JSON node: labels, item code, hours, out-of-hours text and
 * a list of self serve actions. The static getInstanceFrom forwards to the Companion, which checks
 * that the version header is non-blank and reads the fixed label keys. If a related list is
 * present, it turns every entry into a ConnectSelfServeItem. Items are immutable once built, and
 * CallIntentMenuCategoryDMO decides from the item code and self serve entries whether an item is
 * shown.
 */
package org.qualaro.bank.felix.model;

import kotlin.jvm.internal.Intrinsics;

import android.text.Html;
import android.text.TextUtils;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.reflect.AppLogger;
import kotlin.jvm.internal.DefaultConstructorMarker;
import app.reflect.LoggerHolder;
import kotlin.text.StringsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CallIntentMenuItemDMO implements Serializable {

    /**
     * Single shared instance that holds the parsing logic and is built once when the class loads.
     */
    public static final Companion Companion = new Companion(null);

    private static final String TAG = CallIntentMenuItemDMO.class.toString();

    private static final long serialVersionUID = 6116621870907831488L;

    private final String nodeType;
    @NotNull
    private final String itemLabel;
    @NotNull
    private final String itemSubLabel;
    @NotNull
    private final String itemCode;
    @NotNull
    private final String businessHours;
    @NotNull
    private final String outOfHoursMessage;
    /**
     * Has one entry per object in the related list, so its size matches the JSON array minus any
     * entries that failed to parse.
     */
    @NotNull
    private final List<ConnectSelfServeItem> selfServeItems;

    public CallIntentMenuItemDMO(String nodeType, @NotNull String itemLabel, @NotNull String itemSubLabel, @NotNull String itemCode, @NotNull String businessHours, @NotNull String outOfHoursMessage, @NotNull List<ConnectSelfServeItem> selfServeItems) {
        this.nodeType = nodeType;
        this.itemLabel = itemLabel;
        this.itemSubLabel = itemSubLabel;
        this.itemCode = itemCode;
        this.businessHours = businessHours;
        this.outOfHoursMessage = outOfHoursMessage;
        this.selfServeItems = selfServeItems;
    }

    @NotNull
    public final String getBusinessHours() {
        return this.businessHours;
    }

    @NotNull
    public final String getItemCode() {
        return this.itemCode;
    }

    @NotNull
    public final String getItemLabel() {
        return this.itemLabel;
    }

    @NotNull
    public final String getItemSubLabel() {
        return this.itemSubLabel;
    }

    public final String getNodeType() {
        return this.nodeType;
    }

    @NotNull
    public final String getOutOfHoursMessage() {
        return this.outOfHoursMessage;
    }

    @NotNull
    public final List<ConnectSelfServeItem> getSelfServeItems() {
        return this.selfServeItems;
    }

    @Nullable
    public static final CallIntentMenuItemDMO getInstanceFrom(@Nullable JSONObject object) {
        return Companion.getInstanceFrom(object);
    }

    public static final class Companion {
        private Companion() {
        }

        @Nullable
        public final CallIntentMenuItemDMO getInstanceFrom(@Nullable JSONObject menuItem) {
            if (menuItem == null) {
                return null;
            }
            // Unlike the category and menus parsers, the header is only checked for being
            // non-blank; its content is not matched against a type or version.
            String nodeTypeHeaderValue = menuItem.optString(CallIntentsDMO.NODE_DEFINITIONS.NODE_TYPE_VERSION_4.nodeName);
            final List<ConnectSelfServeItem> selfServeItems = new ArrayList<>();
            CallIntentMenuItemDMO instanceFrom = null;
            if (nodeTypeHeaderValue != null && !StringsKt.isBlank(nodeTypeHeaderValue)) {
                // has() separates a node with no related list from one whose related list is not
                // an array; in the latter case optJSONArray returns null and the self serve list
                // stays empty.
                if (menuItem.has(CallIntentsDMO.NODE_RELATED_LIST_ARRAY)) {
                    String markup;
                    final JSONArray relatedListArray = menuItem.optJSONArray(CallIntentsDMO.NODE_RELATED_LIST_ARRAY);

                    if (relatedListArray != null) {
                        int length = relatedListArray.length();
                        // The last self service label carries over to the following entries.
                        markup = "";
                        for (int i = 0; i < length; i++) {
                            try {
                                // A non-object entry throws here and is skipped, and the markup
                                // carried from earlier entries stays in place for the next ones.
                                final JSONObject relatedObject = relatedListArray.getJSONObject(i);
                                final String url1 = relatedObject.optString(CallIntentsDMO.NODE_URL1);
                                final String url2 = relatedObject.optString(CallIntentsDMO.NODE_URL2);

                                // Only entries tagged selfserviceitem, in any letter case, change
                                // the carried label. For example, entries A (label1
                                // "selfserviceitem", label4 "Pay") then B (label1 "other") give
                                // two items that both carry "Pay".
                                if ("selfserviceitem".equalsIgnoreCase(relatedObject.optString(CallIntentsDMO.LABEL_1))) {
                                    String label4 = relatedObject.optString(CallIntentsDMO.LABEL_4);
                                    // label5 is the fallback when label4 is missing or empty, so
                                    // an entry with neither sets the carried label back to "".
                                    if (TextUtils.isEmpty(label4)) {
                                        label4 = relatedObject.optString(CallIntentsDMO.LABEL_5);
                                    }
                                    markup = label4;
                                }
                                // Each entry adds a self serve item, whether or not it is tagged
                                // selfserviceitem.
                                selfServeItems.add(new ConnectSelfServeItem(url1, url2, markup));

                            } catch (JSONException e) {
                                if (LoggerHolder.logger == null) {
                                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                                }
                                LoggerHolder.logger.error(TAG, "Could not get first JSONObject from JSONArray (relatedList).", e);
                            }
                        }
                    }
                    String itemLabel = menuItem.optString(CallIntentsDMO.NODE_DEFINITIONS.ITEM_HEADING_4.nodeName);
                    // Html.fromHtml with compact mode removes the markup, so the sub label is
                    // stored as plain text.
                    String itemSubLabel = Html.fromHtml(menuItem.optString(CallIntentsDMO.NODE_DEFINITIONS.ITEM_SUB_HEADING_4.nodeName), Html.FROM_HTML_MODE_COMPACT).toString();
                    String itemCode = menuItem.optString(CallIntentsDMO.NODE_DEFINITIONS.ITEM_CODE_4.nodeName);
                    String businessHours = menuItem.optString(CallIntentsDMO.NODE_DEFINITIONS.ITEM_BUSINESS_HOURS_4.nodeName);
                    String outOfHoursMessage = menuItem.optString(CallIntentsDMO.NODE_DEFINITIONS.ITEM_OUT_OF_HOURS_4.nodeName);
                    // Throws if any value is null, which keeps the @NotNull contract of the
                    // constructor.
                    Intrinsics.checkNotNull(itemLabel);
                    Intrinsics.checkNotNull(itemCode);
                    Intrinsics.checkNotNull(businessHours);
                    Intrinsics.checkNotNull(outOfHoursMessage);

                    return new CallIntentMenuItemDMO("menuitem", itemLabel, itemSubLabel, itemCode, businessHours, outOfHoursMessage, selfServeItems);
                }
                // Path for a node without a related list; it reads the same fields and passes the
                // still-empty self serve list.
                String itemLabel2 = menuItem.optString(CallIntentsDMO.NODE_DEFINITIONS.ITEM_HEADING_4.nodeName);
                String itemSubLabel2 = Html.fromHtml(menuItem.optString(CallIntentsDMO.NODE_DEFINITIONS.ITEM_SUB_HEADING_4.nodeName), Html.FROM_HTML_MODE_COMPACT).toString();
                String itemCode2 = menuItem.optString(CallIntentsDMO.NODE_DEFINITIONS.ITEM_CODE_4.nodeName);
                String businessHours2 = menuItem.optString(CallIntentsDMO.NODE_DEFINITIONS.ITEM_BUSINESS_HOURS_4.nodeName);
                String outOfHoursMessage2 = menuItem.optString(CallIntentsDMO.NODE_DEFINITIONS.ITEM_OUT_OF_HOURS_4.nodeName);
                Intrinsics.checkNotNull(itemLabel2);
                Intrinsics.checkNotNull(itemCode2);
                Intrinsics.checkNotNull(businessHours2);
                Intrinsics.checkNotNull(outOfHoursMessage2);
                instanceFrom = new CallIntentMenuItemDMO("menuitem", itemLabel2, itemSubLabel2, itemCode2, businessHours2, outOfHoursMessage2, selfServeItems);
            }
            // Still null here only when the header is missing or blank.
            return instanceFrom;
        }

        /**
         * Lets the static Companion field be created with a null marker while the no-argument
         * constructor stays private.
         */
        public /* synthetic */ Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }
    }
}
