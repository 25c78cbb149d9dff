/*
 * Callback that receives the loaded call-intent menu categories.
 */
package app.reflect;

import java.util.List;

import org.qualaro.bank.felix.model.CallIntentMenuCategoryDMO;

public interface ConnectCategoriesCallback {

    void onCategoriesReady(List<CallIntentMenuCategoryDMO> categories);
}
