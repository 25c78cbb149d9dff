/*
 * Hand-wired dependency container for the SDK, where each service is a lazy property built on
 * first use. Dependencies are resolved by these properties reading one another, so construction
 * follows demand rather than declaration order. The provide functions return the cached instance,
 * so callers of one injector share each service, while the focus manager and context ID cache come
 * from objects outside the injector.
 */
package com.meltatec.client.android.sdk.di

import com.meltatec.client.android.sdk.collection.collectors.application.InstalledApplicationsRepository
import com.meltatec.client.android.sdk.collection.collectors.elements.ElementInfoService
import com.meltatec.client.android.sdk.collection.collectors.elements.ReactNativeWorkaroundService
import com.meltatec.client.android.sdk.common.collection.CollectorRepository
import com.meltatec.client.android.sdk.common.collection.CollectorService
import com.meltatec.client.android.sdk.common.collection.DataQueueFactory
import com.meltatec.client.android.sdk.common.collection.DataQueueRepository
import com.meltatec.client.android.sdk.common.collection.DataQueueService
import com.meltatec.client.android.sdk.common.collection.collectors.touch.TouchSettings
import com.meltatec.client.android.sdk.common.collection.focusManager.FocusManagerImpl
import com.meltatec.client.android.sdk.common.collection.focusManager.IFocusManager
import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository
import com.meltatec.client.android.sdk.common.core.Utils
import com.meltatec.client.android.sdk.common.core.consent.ConsentRepository
import com.meltatec.client.android.sdk.common.core.context.ContextIDCacheImpl
import com.meltatec.client.android.sdk.common.core.context.IContextIDCache
import com.meltatec.client.android.sdk.common.core.masking.CoordinatesMaskingService
import com.meltatec.client.android.sdk.common.core.masking.TextMaskingService
import com.meltatec.client.android.sdk.common.logging.Log
import com.meltatec.client.android.sdk.common.technicalServices.events.EventBusService
import com.meltatec.client.android.sdk.common.wrappers.JsonFactory
import com.meltatec.client.android.sdk.core.ActivityCache
import com.meltatec.client.android.sdk.core.ApplicationCache
import com.meltatec.client.android.sdk.core.hash.HashService
import com.meltatec.client.android.sdk.core.permissions.PermissionService
import com.meltatec.client.android.sdk.core.sessionScheduler.SessionScheduler
import com.meltatec.client.android.sdk.wrappers.BuildInfo

/**
 * Each injector owns its own copies of the lazy services, so two injectors would build separate
 * instances of all of them and share only FocusManagerImpl and ContextIDCacheImpl.INSTANCE.
 */
internal class SdkInjector {
    /**
     * Referring to configurationRepository, which is declared further down, works because a lazy
     * initializer runs only on first access, after the constructor has set up every delegate; an
     * eager initializer here would read a null field.
     */
    private val coordinatesMaskingService by lazy { CoordinatesMaskingService(configurationRepository) }
    private val textMaskingService by lazy { TextMaskingService(configurationRepository, utils) }
    private val sessionSchedulerService by lazy { SessionScheduler() }
    private val collectorService by lazy { CollectorService(collectorRepository, configurationRepository) }
    /**
     * The first access to this service also builds dataQueueFactory and dataQueueRepository, in
     * that order, before the service itself.
     */
    private val dataQueueService by lazy { DataQueueService(dataQueueFactory, dataQueueRepository) }
    private val dataQueueFactory by lazy { DataQueueFactory() }
    private val dataQueueRepository by lazy { DataQueueRepository() }
    private val collectorRepository by lazy { CollectorRepository() }
    private val elementInfoService by lazy { ElementInfoService() }
    private val utils by lazy { Utils() }
    private val jsonFactory by lazy { JsonFactory() }
    /**
     * The masking services, the collector service and the touch settings all receive this one
     * instance, so they read the same configuration; its first access also builds jsonFactory.
     */
    private val configurationRepository by lazy { ConfigurationRepository(jsonFactory) }
    private val eventBusService by lazy { EventBusService() }
    private val buildInfo by lazy { BuildInfo() }
    private val applicationCache by lazy { ApplicationCache() }
    private val activityCache by lazy { ActivityCache() }
    private val consentRepository by lazy { ConsentRepository() }
    private val installedApplicationsRepository by lazy { InstalledApplicationsRepository() }
    /**
     * Log.logger is read once, on first access, and cached, so provideLogger keeps returning that
     * value even if Log.logger is later reassigned.
     */
    private val log by lazy { Log.logger }
    /**
     * The cache passed here is the same instance that provideApplicationCache returns.
     */
    private val permissionService by lazy { PermissionService(applicationCache) }
    private val reactNativeWorkaroundService by lazy { ReactNativeWorkaroundService() }
    private val touchSettings by lazy { TouchSettings(configurationRepository) }
    private val hashService by lazy { HashService() }

    /**
     * Each provider either builds its service or returns the stored one; the default lazy mode is
     * synchronized, so concurrent first calls still produce a single instance.
     */
    fun provideUtils() = utils
    fun provideConfigurationRepository() = configurationRepository
    fun provideInstalledApplicationsRepository() = installedApplicationsRepository
    fun provideBuildInfo() = buildInfo
    fun provideApplicationCache() = applicationCache
    fun provideActivityCache() = activityCache
    fun provideConsentRepository() = consentRepository
    fun provideEventBusService() = eventBusService
    /**
     * An object reference is returned directly rather than through a lazy property, and the return
     * type exposes it only through the interface.
     */
    fun provideFocusManager(): IFocusManager = FocusManagerImpl
    fun provideContextIDCache(): IContextIDCache = ContextIDCacheImpl.INSTANCE
    fun provideElementInfoService(): ElementInfoService = elementInfoService
    fun provideCoordinatesMaskingService() = coordinatesMaskingService
    fun provideTextMaskingService() = textMaskingService
    fun provideSessionScheduler() = sessionSchedulerService
    fun provideLogger() = log
    fun provideCollectorService() = collectorService
    fun provideDataQueueService() = dataQueueService
    fun provideCollectorRepository() = collectorRepository
    fun providePermissionService() = permissionService
    fun provideReactNativeWorkaroundService() = reactNativeWorkaroundService
    fun provideTouchSettings() = touchSettings
    fun provideHashService() = hashService
}
