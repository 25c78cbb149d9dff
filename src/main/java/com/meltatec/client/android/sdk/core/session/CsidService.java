package com.meltatec.client.android.sdk.core.session;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.backend.BackendService;
import com.meltatec.client.android.sdk.common.logging.Log;

import java.util.Arrays;


/**
 * Applies a new CSID both to the local cache and to the backend.
 */
public final class CsidService {
    private final BackendService backendService;
    private final CsidCache csidCache;

    public final void set(String str) {
        Intrinsics.checkNotNull(str, "");
        Log logger = Log.Companion.getLogger();
        String format = String.format("Updating CSID: %s", Arrays.copyOf(new Object[]{str}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "");
        logger.info(format);
        // The cache is written before the backend call. So get() already returns the new value
        // even if updateCsid throws.
        this.csidCache.set(str);
        this.backendService.updateCsid(str);
    }

    public CsidService(CsidCache csidCache2, BackendService backendService2) {
        Intrinsics.checkNotNull(csidCache2, "");
        Intrinsics.checkNotNull(backendService2, "");
        this.csidCache = csidCache2;
        this.backendService = backendService2;
    }
}
