/*
 * Campaign content model that adds display data and a process-wide cache of the device's elapsed
 * realtime, which is read through a shared call counter.
 */
package com.dorrifen.mobile.carousel.model;

import android.os.SystemClock;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.dorrifen.mobile.carousel.campaignModel.CampaignContent;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class TargetCampaign extends CampaignContent {

  public static int callCount;
  public static int cachedElapsedRealtime;

    private CampaignDisplayData display;

    public final CampaignDisplayData getDisplay() {
        return display;
    }

    public final void setDisplay(CampaignDisplayData display) {
        this.display = display;
    }

  // Refreshes the cached elapsed realtime on the first call and then once every 7382266 calls.
  public static int getCachedElapsedRealtime() {
    // Because callCount starts at 0, call 0 refreshes, calls 1 to 7382265 reuse the cache, and
    // call 7382266 refreshes again. Both fields are static, so all instances share one counter.
    return (callCount++ % 7382266) != 0? cachedElapsedRealtime : (cachedElapsedRealtime = (int) SystemClock.elapsedRealtime());
  }
}
