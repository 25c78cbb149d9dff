/*
 * Acts as the root of the call intents model and holds the JSON key names and version rules shared
 * by the menu, category and item parsers. getInstanceFrom looks up the "menus" object and passes
 * it to CallIntentMenusDMO. NODE_DEFINITIONS maps each field of each level to its JSON key, and
 * NodeVersion parses the "type,min,max;platforms" header that each level checks before parsing.
 * The app's own version is the constant 1, against which each header's minimum is compared.
 */
package org.qualaro.bank.felix.model;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.Serializable;

import app.reflect.AppLogger;
import app.reflect.LoggerHolder;

import org.json.JSONObject;

public class CallIntentsDMO implements Serializable {

    private static final long serialVersionUID = -2422239177023568988L;

    public static final String NODE_RELATED_LIST_ARRAY = "_relatedList";
    public static final String NODE_URL1 = "url1";
    public static final String NODE_URL2 = "url2";
    public static final String LABEL_1 = "label1";

    private static final String LABEL_2 = "label2";

    public static final String MARKUP_1 = "markup1";

    public static final String LABEL_4 = "label4";

    public static final String LABEL_5 = "label5";


    private static final String NODE_TYPE_VERSION = "node_type_version";

    /**
     * The app's node version; headers whose minimum is above this value are rejected.
     */
    private static final int VERSION_NUMBER = 1;

    /**
     * Can be null even when this object exists, because the menus parser returns null for a
     * rejected header.
     */
    public final CallIntentMenusDMO menus;

    public CallIntentsDMO(CallIntentMenusDMO menus) {
        this.menus = menus;
    }

    /**
     * Returns null only when the input is null or has no "menus" object; a rejected menus header
     * still yields a wrapper with null menus.
     */
    public static CallIntentsDMO getInstanceFrom(JSONObject callSensorOrInlineObject) {
        if (callSensorOrInlineObject != null) {
            final JSONObject menuList = callSensorOrInlineObject.optJSONObject("menus");
            if (menuList != null) {
                CallIntentMenusDMO menus = CallIntentMenusDMO.getInstanceFrom(menuList);
                return new CallIntentsDMO(menus);
            }
        }
        return null;
    }

    /**
     * nodeName is the JSON key that is read, and the numeric suffix groups keys by level: 1 menus,
     * 2 menu scope, 3 category, 4 item. The same key, such as label2, means different fields at
     * different levels.
     */
    public static enum NODE_DEFINITIONS {
        NODE_TYPE_VERSION_1(LABEL_1, NODE_TYPE_VERSION),
        MENUS_1(NODE_RELATED_LIST_ARRAY, "menus"),

        NODE_TYPE_VERSION_2(LABEL_1, NODE_TYPE_VERSION),
        MENU_SCOPER_TYPE_2(LABEL_2, "menu_scope_type"),
        SCOPE_MEMBERS_2(NODE_RELATED_LIST_ARRAY, "scope_members"),

        NODE_TYPE_VERSION_3(LABEL_1, NODE_TYPE_VERSION),
        CATEGORY_HEADING_3(LABEL_2, "category_heading"),
        CATEGORY_ICON_3("image", "category_icon"),
        CATEGORY_MEMBERS_3(NODE_RELATED_LIST_ARRAY, "category_members"),
        CATEGORY_INLINE_3("_inlineList", "category_inline"),

        NODE_TYPE_VERSION_4(LABEL_1, NODE_TYPE_VERSION),
        ITEM_HEADING_4(LABEL_2, "item_heading"),
        ITEM_CODE_4("label3", "item_code"),
        ITEM_BUSINESS_HOURS_4(LABEL_4, "item_valid_hours"),
        ITEM_OUT_OF_HOURS_4(LABEL_5, "item_out_of_hours_messge"),
        ITEM_COMPASS_ACTION_4(NODE_URL1, "item_action_url"),
        ITEM_COMPASS_ACTION_4_2(NODE_URL2, "item_action_url2"),
        ITEM_SUB_HEADING_4(MARKUP_1, "item_sub_heading");

        public final String nodeName;
        public final String nodeType;

        private NODE_DEFINITIONS(String nodeName, String nodeType) {
            this.nodeName = nodeName;
            this.nodeType = nodeType;
        }
    }

    public static final class NodeVersion {
        public final int min;
        public final int max;
        public final boolean isAndroid;

        public NodeVersion(int min, int max, boolean isAndroid) {
            this.min = min;
            this.max = max;
            this.isAndroid = isAndroid;
        }

        /**
         * Reads a header such as "menucategory,1,5;a". The type must equal desiredNodeType after
         * trimming, min defaults to 1 and max to Integer.MAX_VALUE, and the optional part after
         * ';' filters by platform.
         */
        public static NodeVersion getVersionFrom(final String nodeVersionString, final String desiredNodeType) {
            // An empty header gives a single empty element, so its type never matches and null is
            // returned.
            final String[] arr = nodeVersionString.split("\\;");

            final String[] currentNodeDetails = arr[0].split(",");

            if (currentNodeDetails.length > 0 && currentNodeDetails[0].trim().equals(desiredNodeType)) {
                int min = VERSION_NUMBER;
                int max = Integer.MAX_VALUE;
                if (currentNodeDetails.length > 1) {
                    try {
                        // Number parts are not trimmed, so "menus, 2" fails to parse, is logged as
                        // a warning, and min stays 1.
                        min = Integer.valueOf(currentNodeDetails[1]);
                    } catch (Exception e) {
                        String name = CallIntentsDMO.class.getName();
                        if (LoggerHolder.logger == null) {
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        }
                        LoggerHolder.logger.warn(name, e);
                    }
                }
                if (currentNodeDetails.length > 2) {
                    try {
                        max = Integer.valueOf(currentNodeDetails[2]);
                    } catch (Exception e) {
                        String name = CallIntentsDMO.class.getName();
                        if (LoggerHolder.logger == null) {
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        }
                        LoggerHolder.logger.warn(name, e);
                    }
                }

                boolean all = true;
                if (arr.length > 1) {
                    // An optional platform filter after ';' must contain "a" or "*"
                    if (!arr[1].contains("a") && !arr[1].contains("*")) {
                        all = false;
                    }
                }

                // Worked example: "menus,1,3" passes; "menus,2" fails since 1 < 2; "menus,1,0"
                // fails because max must be positive; "menus;i" fails the platform filter.
                if (VERSION_NUMBER >= min && max > 0 && all) {
                    // Always true at this point, because reaching here requires all to be true.
                    final Boolean android = all;
                    return new NodeVersion(min, max, android);
                }
            }
            return null;
        }
    }
}
