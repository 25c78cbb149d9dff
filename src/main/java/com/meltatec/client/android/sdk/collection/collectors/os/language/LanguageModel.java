/*
 * Holds language names and serializes them as one static item, keyed by the Language field name,
 * whose value is a JSON array.
 */
package com.meltatec.client.android.sdk.collection.collectors.os.language;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.collection.StaticCollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;

import java.util.List;


import org.json.JSONArray;

public final class LanguageModel extends StaticCollectionItem {
    private final List<String> languagesList;

    @Override
    public final JSONArray toJSONArray() {
        // A new JSONArray is built from the list on every call, so an empty list yields an empty
        // array.
        return buildStatic(CollectorID.Language.getStaticFieldName(), new JSONArray(this.languagesList));
    }

    public final List<String> getLanguagesList() {
        return this.languagesList;
    }

    public LanguageModel(List<String> languagesList) {
        Intrinsics.checkNotNullParameter(languagesList, "");
        this.languagesList = languagesList;
    }
}
