/*
 * Screen contract for the connect-services flow: progress and error display, showing a category,
 * performing a menu action, showing a call dialog for a number, showing content and starting chat.
 */
package app.reflect;

import org.qualaro.bank.felix.enums.ConnectServiceAction;
import org.qualaro.bank.felix.model.CallIntentMenuCategoryDMO;
import org.qualaro.bank.felix.model.CallIntentMenuItemDMO;

public interface ConnectServicesView extends ErrorCallback {

    String getSessionId();

    void showProgress();

    void hideProgress();

    void showError(String errorMessage);

    void showCategory(CallIntentMenuCategoryDMO category);

    void performAction(ConnectServiceAction action, CallIntentMenuItemDMO menuItem, int position);

    /**
     * isOverseas tells the screen whether the number to dial is the overseas one.
     */
    void showCallDialog(String phoneNumber, boolean isOverseas);

    void showContent();

    void performChat();
}
