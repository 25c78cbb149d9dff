/*
 * Adobe SDK callback that reads the "aam_dest_sc" entry of the map it receives, maps it through
 * the helper's brand-string lookup, and writes any non-empty result into the map given at
 * construction.
 */
package com.dorrifen.banking.android.commons.analytics.helper;

import com.adobe.marketing.mobile.AdobeCallback;

import java.util.Map;

final class AudienceSegmentCallback implements AdobeCallback {

    private AdobeSDKHelper helper;
    private Map data;

    AudienceSegmentCallback(AdobeSDKHelper helper, Map data) {
        this.helper = helper;
        this.data = data;
    }

    @Override
    public void call(Object value) {
        Map map = (Map) value;
        if (map != null && map.containsKey("aam_dest_sc")) {
            // String.valueOf turns an entry that is present but null into the text "null" before
            // the lookup.
            String audienceSegment = String.valueOf(map.get("aam_dest_sc"));
            String audienceSegmentsBrandName = helper.getAudienceSegmentBrandString(audienceSegment);
            if (audienceSegmentsBrandName.length() > 0) {
                data.put("dd.audienceSegments", audienceSegmentsBrandName);
            }
        }
    }
}
