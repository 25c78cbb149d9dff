/*
 * Registers the Jetpack Compose collectors with the SDK's collector service when the module is
 * created. These collectors gather element snapshots, element events, touch events and key events.
 */
package com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose;

import com.meltatec.client.android.sdk.common.collection.collectors.Collector;
import com.meltatec.client.android.sdk.common.moduleFeature.IBCFeature;
import com.meltatec.client.android.sdk.di.SdkInjectorKt;
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.collectors.elements.ComposeElementEventsCollector;
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.collectors.elements.ComposeElementsCollector;
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.collectors.key.ComposeKeyEventsCollector;
import com.meltatec.client.android.sdk.uiFrameworks.jetpackcompose.collectors.touch.ComposeTouchEventCollector;

public final class JetpackComposeFeature implements IBCFeature {

    public static final int $stable = 0;

    @Override // com.meltatec.client.android.sdk.common.moduleFeature.IBCFeature
    public final void onCreateModule() {
        // All four collectors go to the injector's collector service in one array call. Nothing
        // here starts them.
        SdkInjectorKt.getSdkInjector().provideCollectorService()
                .addCollectors(new Collector[]{new ComposeElementsCollector(), new ComposeElementEventsCollector(),
                new ComposeTouchEventCollector(), new ComposeKeyEventsCollector()});
    }
}
