/*
 * Maps the languages a subclass reports onto the SDK's LanguageModel for on-demand collection. The
 * result is registered under the languages name, its feature config key and the Language collector
 * ID.
 */
package com.meltatec.client.android.sdk.contract.externalCollectors.onDemandCollectors.languages;

import com.meltatec.client.android.sdk.collection.collectors.os.language.LanguageModel;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.contract.externalCollectors.OnDemandCollectorEx;

public abstract class LanguagesCollectorEx extends OnDemandCollectorEx {

    public abstract LanguagesModelEx getCollectedItem();

    @Override
    public LanguageModel collectItem() {

        // A null model yields a null result. Otherwise getLanguages is handed directly to the
        // LanguageModel constructor, and the subclass is asked afresh on each collection.
        final LanguagesModelEx model = getCollectedItem();
        if (model != null) {
            return new LanguageModel(model.getLanguages());
        }
        return null;
    }

    @Override
    public String getFriendlyName() {
        return "languages";
    }

    @Override
    public ConfigKeys getConfigKey() {
        return ConfigKeys.enableLanguagesFeature;
    }

    @Override
    public CollectorID getCollectorID() {
        return CollectorID.Language;
    }
}
