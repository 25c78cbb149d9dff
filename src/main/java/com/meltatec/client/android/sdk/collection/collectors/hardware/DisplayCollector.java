/*
 * On-demand collector that reads the display's size and density from the Context held by
 * ActivityCache and returns a DisplayModel. When no Context, Resources or DisplayMetrics is
 * available, it returns the model from getNoDisplayPlaceholderModel instead.
 */
package com.meltatec.client.android.sdk.collection.collectors.hardware;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector;
import com.meltatec.client.android.sdk.core.ActivityCache;


public final class DisplayCollector extends OnDemandCollector<DisplayModel> {

    @Override
    public final DisplayModel runCollection() {
        Context context = activityCache.get();
        // Each lookup is null-checked in turn, and a null at any step falls through to the
        // placeholder rather than throwing.
        if (context != null) {
            Resources res = context.getResources();
            if (res != null) {
                DisplayMetrics metrics = res.getDisplayMetrics();
                if (metrics != null) {
                    // widthPixels and heightPixels are absolute pixel sizes, and xdpi and ydpi are
                    // physical pixels per inch on each axis. A 1080 by 2400 screen, for example,
                    // gives DisplayModel(-1, 1080, 2400, xdpi, ydpi).
                    return new DisplayModel(-1, metrics.widthPixels, metrics.heightPixels, metrics.xdpi, metrics.ydpi);
                }
            }
        }
        return DisplayModelKt.getNoDisplayPlaceholderModel();
    }

    @Override
    public final String getFriendlyName() {
        return "display";
    }

    @Override
    public final ConfigKeys getConfigKey() {
        return ConfigKeys.enableDisplayFeature;
    }

    @Override
    public final CollectorID getCollectorID() {
        return CollectorID.Display;
    }

    private final ActivityCache activityCache;

    public DisplayCollector(ActivityCache activityCache) {
        super();
        Intrinsics.checkNotNull(activityCache, "");
        this.activityCache = activityCache;
    }
}
