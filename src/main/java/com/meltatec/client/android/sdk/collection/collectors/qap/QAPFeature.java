/*
 * Registers three collectors with the SDK's collector service when the module is created:
 * application version, device applications backed by a new ApplicationsService, and jailbreak
 * detection. The jailbreak service combines a JailbreakWrapper with the package manager of the
 * cached application.
 */
package com.meltatec.client.android.sdk.collection.collectors.qap;

import kotlin.jvm.internal.Intrinsics;

import android.content.pm.PackageManager;

import com.meltatec.client.android.sdk.collection.collectors.qap.applicationVersion.ApplicationVersionCollector;
import com.meltatec.client.android.sdk.collection.collectors.qap.deviceApplication.ApplicationsService;
import com.meltatec.client.android.sdk.collection.collectors.qap.deviceApplication.DeviceApplicationsCollector;
import com.meltatec.client.android.sdk.collection.collectors.qap.jailbreak.JailbreakCollector;
import com.meltatec.client.android.sdk.collection.collectors.qap.jailbreak.JailbreakService;
import com.meltatec.client.android.sdk.collection.collectors.qap.jailbreak.JailbreakWrapper;
import com.meltatec.client.android.sdk.common.collection.collectors.Collector;
import com.meltatec.client.android.sdk.common.moduleFeature.IBCFeature;
import com.meltatec.client.android.sdk.di.SdkInjectorKt;


public final class QAPFeature implements IBCFeature {

    @Override
    public final void onCreateModule() {
        JailbreakWrapper jailbreakWrapper = new JailbreakWrapper();
        // Takes the package manager from the injector's application cache. The following null
        // check throws if it is absent, so no collector is registered in that case.
        PackageManager packageManager = SdkInjectorKt.getSdkInjector().provideApplicationCache().get().getPackageManager();
        Intrinsics.checkNotNullExpressionValue(packageManager, "");
        JailbreakService jailbreakService = new JailbreakService(jailbreakWrapper, packageManager);
        // All three collectors are added in a single call, and every call to onCreateModule builds
        // fresh instances.
        SdkInjectorKt.getSdkInjector().provideCollectorService().addCollectors(new Collector[]{new ApplicationVersionCollector(), new DeviceApplicationsCollector(
                new ApplicationsService()), new JailbreakCollector(jailbreakService)});
    }
}
