/*
 * Applies a new CSID: logs it, stores it in the local CsidCache, then hands it to BackendService.
 * A null CSID is rejected before any of these steps.
 */
package com.meltatec.client.android.sdk.core.session;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.backend.BackendService;
import com.meltatec.client.android.sdk.common.logging.Log;

import java.util.Arrays;


public final class CsidService {
    private final BackendService backendService;
    private final CsidCache csidCache;

    public final void set(String csid) {
        Intrinsics.checkNotNull(csid, "");
        Log logger = Log.Companion.getLogger();
        // The one-element array is just the varargs argument for String.format, giving "Updating
        // CSID: " followed by the value.
        String format = String.format("Updating CSID: %s", Arrays.copyOf(new Object[]{csid}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "");
        logger.info(format);
        // The cache is written before the backend call, so if updateCsid throws, the cache already
        // holds the new value.
        this.csidCache.set(csid);
        this.backendService.updateCsid(csid);
    }

    public CsidService(CsidCache csidCache, BackendService backendService) {
        Intrinsics.checkNotNull(csidCache, "");
        Intrinsics.checkNotNull(backendService, "");
        this.csidCache = csidCache;
        this.backendService = backendService;
    }
}
