/*
 * Adobe SDK callback that receives a visitor id. It writes that id, the current connection type's
 * display name and the helper's day-time value into the common tracking params held by the
 * helper's configuration. It then fills the device id's placeholder from stored preferences.
 */
package com.dorrifen.banking.android.commons.analytics.helper;

import android.content.Context;

import com.adobe.marketing.mobile.AdobeCallback;
import com.dorrifen.banking.android.commons.analytics.model.OmnitureCommonTrackingParams;
import com.dorrifen.banking.android.commons.preferences.Keys;
import com.dorrifen.banking.android.commons.util.NetworkCheck;
import com.dorrifen.banking.commons.CommonsRegistry;

import app.reflect.PreferenceHolder;
import app.reflect.PreferenceStore;
final class VisitorIdCallback implements AdobeCallback {

    private AdobeSDKHelper helper;
    private Context context;

    VisitorIdCallback(AdobeSDKHelper helper, Context context) {
        this.helper = helper;
        this.context = context;
    }

    @Override
    public void call(Object value) {
        String visitorId = (String) value;
        OmnitureCommonTrackingParams omnitureCommonTrackingParams = helper.configuration.getOmnitureCommonTrackingParams();
        omnitureCommonTrackingParams.setDdVisitorID(visitorId);
        omnitureCommonTrackingParams.setDdConnxType(NetworkCheck.getConnectionType(context).displayName);
        omnitureCommonTrackingParams.setDdDayTime(helper.getDayTime());

        // The rewrite is skipped when the device id is null or empty, so no preference lookup
        // happens then.
        if (omnitureCommonTrackingParams.getDdDeviceId() != null && !omnitureCommonTrackingParams.getDdDeviceId().isEmpty()) {
            // Replace the placeholder in the device id with the stored advertising identifier
            if (PreferenceHolder.store == null) {
                // The store is looked up once and kept in the static holder for later calls.
                PreferenceHolder.store = CommonsRegistry.INSTANCE.lookup(PreferenceStore.class);
            }
            // String.replace swaps every "%@". When no identifier is stored, the placeholder
            // becomes "", so "id-%@" gives "id-".
            omnitureCommonTrackingParams.setDdDeviceId(
                    omnitureCommonTrackingParams
                            .getDdDeviceId().replace("%@",
                                    PreferenceHolder.store.getString(Keys.ADVERTISING_IDENTIFIER, "")));
        }

    }

}
