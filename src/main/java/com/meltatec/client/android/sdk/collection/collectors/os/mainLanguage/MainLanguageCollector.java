/*
 * Reads the default locale through the Locale wrapper whenever runCollection is called and stores
 * its string form in a MainLanguageModel. The friendly name "main_lang", the MainLanguage
 * collector ID and its config key identify the collector to its OnDemandCollector base.
 */
package com.meltatec.client.android.sdk.collection.collectors.os.mainLanguage;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.ConfigKeys;
import com.meltatec.client.android.sdk.common.collection.collectors.OnDemandCollector;
import com.meltatec.client.android.sdk.wrappers.Locale;


public final class MainLanguageCollector extends OnDemandCollector<MainLanguageModel> {
    private final Locale locale;

    @Override
    public final MainLanguageModel runCollection() {
        String locale = this.locale.getDafault().toString();
        // Fails fast if toString returned null, before the model's own null check would.
        Intrinsics.checkNotNullExpressionValue(locale, "");
        return new MainLanguageModel(locale);
    }

    @Override
    public final String getFriendlyName() {
        return "main_lang";
    }

    @Override
    public final ConfigKeys getConfigKey() {
        return ConfigKeys.enableMainLanguageFeature;
    }

    @Override
    public final CollectorID getCollectorID() {
        return CollectorID.MainLanguage;
    }

    public MainLanguageCollector(Locale locale) {
        Intrinsics.checkNotNullParameter(locale, "");
        this.locale = locale;
    }
}
