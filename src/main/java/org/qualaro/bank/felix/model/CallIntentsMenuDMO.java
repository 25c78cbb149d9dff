package org.qualaro.bank.felix.model;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.reflect.AppLogger;
import app.reflect.LoggerHolder;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Menu node of the call intent tree: the categories offered in one call region (its scope type,
 * e.g. "domestic" or "overseas"), parsed from a "menu" JSON object.
 */
public class CallIntentsMenuDMO implements Serializable {
    private static final long serialVersionUID = 4316207745301170275L;

    private final String nodeType;
    private final String scopeType;
    private final List<CallIntentMenuCategoryDMO> scopeItems;

    public CallIntentsMenuDMO(String nodeType, String scopeType, List<CallIntentMenuCategoryDMO> scopeItems) {
        this.nodeType = nodeType;
        this.scopeType = scopeType;
        this.scopeItems = scopeItems;
    }

    /**
     * Returns null for a null object or a header that does not accept "menu". Categories that fail
     * to parse are logged and left out.
     */
    public static CallIntentsMenuDMO getInstanceFrom(JSONObject menu) {
        if (menu == null) return null;
        final String header = menu.optString(CallIntentsDMO.NODE_DEFINITIONS.NODE_TYPE_VERSION_2.nodeName);
        if (CallIntentsDMO.NodeVersion.getVersionFrom(header, "menu") == null) return null;
        final String scopeType = menu.optString(CallIntentsDMO.NODE_DEFINITIONS.MENU_SCOPER_TYPE_2.nodeName);
        final JSONArray members = menu.optJSONArray(CallIntentsDMO.NODE_DEFINITIONS.SCOPE_MEMBERS_2.nodeName);
        final List<CallIntentMenuCategoryDMO> categories = new ArrayList<>();
        if (members != null) {
            for (int i = 0; i < members.length(); i++) {
                try {
                    final CallIntentMenuCategoryDMO category = CallIntentMenuCategoryDMO.getInstanceFrom(members.getJSONObject(i));
                    if (category != null) {
                        categories.add(category);
                    }
                } catch (Exception e) {
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.error(e.getMessage(), e);
                }
            }
        }
        return new CallIntentsMenuDMO("menu", scopeType, categories);
    }

    public String getNodeType() {
        return nodeType;
    }

    public String getScopeType() {
        return scopeType;
    }

    public List<CallIntentMenuCategoryDMO> getScopeItems() {
        return scopeItems;
    }
}
