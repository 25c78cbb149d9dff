/*
 * Receives the menu categories matched for one call region.
 */
package app.reflect;

import java.util.List;

import org.qualaro.bank.felix.model.CallIntentMenuCategoryDMO;

public interface CallIntentsConsumer {
    void onIntentMenusLoaded(List<CallIntentMenuCategoryDMO> items);
}
