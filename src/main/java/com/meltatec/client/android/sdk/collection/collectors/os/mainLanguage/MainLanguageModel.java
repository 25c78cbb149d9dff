/*
 * Holds the main language string from MainLanguageCollector and serializes it as a static item
 * under the MainLanguage collector's static field name.
 */
package com.meltatec.client.android.sdk.collection.collectors.os.mainLanguage;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;


import org.json.JSONArray;

public final class MainLanguageModel extends StaticCollectionItem {
    private final String mainLanguage;

    @Override
    public final JSONArray toJSONArray() {
        return buildStatic(CollectorID.MainLanguage.getStaticFieldName(), this.mainLanguage);
    }

    public final String getMainLanguage() {
        return this.mainLanguage;
    }

    /**
     * Null is rejected with a Kotlin null-check exception, which keeps mainLanguage non-null for
     * toJSONArray.
     */
    public MainLanguageModel(String mainLanguage) {
        Intrinsics.checkNotNullParameter(mainLanguage, "");
        this.mainLanguage = mainLanguage;
    }
}
