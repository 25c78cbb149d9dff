/*
 * Parses the top-level menus node into a list of menu objects. getInstanceFrom checks the version
 * header for the "menus" type and then walks the related list. It hands each entry to
 * CallIntentsMenuDMO.getInstanceFrom and keeps the non-null results. Failures on single entries
 * are logged through the shared logger holder and do not end the parse.
 */
package org.qualaro.bank.felix.model;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import app.reflect.AppLogger;
import app.reflect.LoggerHolder;

import org.json.JSONArray;
import org.json.JSONObject;

public class CallIntentMenusDMO implements Serializable {

    private static final long serialVersionUID = 2719750905286977726L;

    private final String nodeType;
    private final List<CallIntentsMenuDMO> menus;

    public CallIntentMenusDMO(String nodeType, List<CallIntentsMenuDMO> menus) {
        this.nodeType = nodeType;
        this.menus = menus;
    }

    /**
     * Returns null for a null object or a rejected version header; otherwise it returns a
     * container whose list may be empty.
     */
    public static CallIntentMenusDMO getInstanceFrom(JSONObject callMenus) {
        if (callMenus != null) {
            final String nodeTypeHeaderValue = callMenus.optString(CallIntentsDMO.NODE_DEFINITIONS.NODE_TYPE_VERSION_1.nodeName);
            if (nodeTypeHeaderValue != null) {

                // With a header such as "menus,1", the version test passes; "menus,2" or
                // "menucategory" makes the whole node, and therefore every menu, be dropped.
                final CallIntentsDMO.NodeVersion callSensorNodeVersion = CallIntentsDMO.NodeVersion.getVersionFrom(nodeTypeHeaderValue, "menus");
                if (callSensorNodeVersion == null) return null;

                final JSONArray relatedListArray = callMenus.optJSONArray(CallIntentsDMO.NODE_DEFINITIONS.MENUS_1.nodeName);
                final List<CallIntentsMenuDMO> itemsList = new ArrayList<CallIntentsMenuDMO>();

                if (relatedListArray != null) {
                    // Entries stay in JSON order; one that throws is logged with its message and
                    // skipped, and the next index is tried.
                    for (int i = 0; i < relatedListArray.length(); i++) {
                        try {
                            final JSONObject relatedObject = relatedListArray.getJSONObject(i);

                            final CallIntentsMenuDMO item = CallIntentsMenuDMO.getInstanceFrom(relatedObject);

                            // Null results from the menu parser are left out quietly, without
                            // logging.
                            if (item != null) {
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

                // The node type is stored as the fixed string "menus", not as the header value.
                return new CallIntentMenusDMO("menus", itemsList);
            }
        }
        return null;
    }

    public String getNodeType() {
        return nodeType;
    }

    public List<CallIntentsMenuDMO> getMenus() {
        return menus;
    }
}
