/*
 * Builds the app's service graph in one pass of registerAll. Each step constructs one
 * implementation, mostly from the Application or its base context, and registers it under its
 * service interface: commons services in CommonsRegistry, then feature proxy, repository and
 * service groups in ServiceLocator, with a few later commons entries interleaved. After the
 * containers are filled, it registers three version upgrade tasks, resolves the Brand from the
 * BRAND_NAME resource to set up Adobe analytics, and adds two reflection callbacks. Steps run
 * strictly in order, so a constructor that throws stops every registration after it.
 */
package app.reflect;

import android.app.Application;
import android.content.Context;

import com.dorrifen.banking.android.commons.analytics.helper.AdobeSDKHelper;
import com.dorrifen.banking.android.commons.cookies.persistent.MultiProcessCookieHolderProvider;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.constant.Brand;
import com.dorrifen.banking.commons.store.Key;
import com.dorrifen.banking.services.ServiceLocator;

import java.net.CookieManager;

import org.qualaro.bank.R;
import org.qualaro.bank.preference.DelegatingPreferencesProvider;
import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.bank.token.service.TokenService;
import org.qualaro.bank.token.service.impl.TokenServiceImpl;

/**
 * Registers every application-wide service at startup, keyed by interface class, in
 * CommonsRegistry or ServiceLocator. Code that resolves lazily, such as LoggerHolder.logger and
 * PreferenceHolder.preferences, finds nothing until this has run. A service must be looked up in
 * the same container it was registered with.
 */
public final class AppBootstrap {
    private static BootstrapMarker markerInstance = new BootstrapMarker((byte) 0);

    /**
     * Must run before anything resolves a service lazily. AppContextProvider must already hold a
     * state with a context, because further down that chain is dereferenced without a null check.
     * The base context feeds the preference store and the WebView cookie proxy; the application
     * context is used for the brand string and analytics.
     */
    public static final void registerAll(Application application) {
        new EmptyInitHook();
        CommonsRegistry registry = CommonsRegistry.INSTANCE;
        // serviceType is a raw Class reused for every CommonsRegistry entry, so the compiler does
        // not check that a key matches the instance registered with it; keep each assignment next
        // to its register call.
        Class serviceType = DeviceIdProvider.class;
        // Registered under DeviceIdProvider, though it also answers root, brand and user-agent
        // queries. It looks up PreferenceStore only when a fingerprint value is requested, not
        // here, so it can come before the preference store registration.
        DeviceIdProvider deviceIdService = new AppInfoProvider(application);
        registry.register(serviceType, deviceIdService);
        registry = CommonsRegistry.INSTANCE;

        serviceType = ConfigReader.class;
        ConfigReader configService = new ConfigProvider(application);
        registry.register(serviceType, configService);

        registry = CommonsRegistry.INSTANCE;

        serviceType = PreferenceStore.class;

        // AppInfoProvider and the WebView cookie proxy reach this store through
        // PreferenceHolder.store, which caches the first lookup, so the instance registered here
        // is the one they keep.
        PreferenceStore storageManager = new DelegatingPreferencesProvider(application.getBaseContext());
        registry.register(serviceType, storageManager);
        registry = CommonsRegistry.INSTANCE;

        serviceType = AppLogger.class;
        // Register this before anything that may log through LoggerHolder.logger. The WebView cookie proxy
        // built below logs from its constructor when it fails.
        AppLogger appLogger = new LoggerAdapter();
        registry.register(serviceType, appLogger);
        registry = CommonsRegistry.INSTANCE;

        serviceType = HttpClientFactory.class;
        HttpClientFactory clientFactory = new JavaHttpClientFactory();
        registry.register(serviceType, clientFactory);
        registry = CommonsRegistry.INSTANCE;

        serviceType = ViewOwner.class;
        ViewOwner viewCreator = new DefaultOwner();
        registry.register(serviceType, viewCreator);
        registry = CommonsRegistry.INSTANCE;

        serviceType = Logger2.class;
        Logger2 logger = new AppDynamicsLogger();
        registry.register(serviceType, logger);
        registry = CommonsRegistry.INSTANCE;

        serviceType = CookieFactory.class;
        CookieFactory cookieCreator = new CookieEntryFactory();
        registry.register(serviceType, cookieCreator);
        registry = CommonsRegistry.INSTANCE;

        serviceType = CookieHolder.class;
        // The registry receives the MultiProcessCookieHolderProvider wrapper, not cookieStore
        // itself. The wrapped store is keyed by KEY_PREF_COOKIES, the same preference key whose
        // value WebViewCookieManagerProxy.getCookies appends to WebView cookie headers.
        CookieHolder cookieStore = new PersistentCookieStore(SBGEncryptedPreferenceConstants.KEY_PREF_COOKIES);
        registry.register(serviceType, new MultiProcessCookieHolderProvider(cookieStore, (Context) application));
        registry = CommonsRegistry.INSTANCE;

        serviceType = CookieService.class;
        // The proxy's constructor rethrows AndroidRuntimeException when the WebView engine is
        // unavailable. Nothing here catches it, so it leaves registerAll and every service below
        // stays unregistered.
        CookieService cookieService = new CookieManagerAdapter<>((CookieManager) new WebViewCookieManagerProxy(application.getBaseContext()));
        registry.register(serviceType, cookieService);
        registry = CommonsRegistry.INSTANCE;

        serviceType = FileStorage.class;
        FileStorage fileManager = new ApplicationFileStorage(application);
        registry.register(serviceType, fileManager);
        registry = CommonsRegistry.INSTANCE;

        serviceType = AtomicFlag.class;
        AtomicFlag booleanStore = new AtomicBooleanFlag();
        registry.register(serviceType, booleanStore);
        registry = CommonsRegistry.INSTANCE;

        serviceType = AccessibilityAnnouncer.class;
        AccessibilityAnnouncer announcer = new AccessibilityAnnouncerImpl();
        registry.register(serviceType, announcer);
        registry = CommonsRegistry.INSTANCE;

        serviceType = ServiceUrlResolver.class;
        ServiceUrlResolver serviceUrlResolver = new ProxyUriResolver();
        registry.register(serviceType, serviceUrlResolver);
        registry = CommonsRegistry.INSTANCE;

        serviceType = UriResolver.class;
        UriResolver minAppVersionResolver = new HostRelativeUriBuilder();
        registry.register(serviceType, minAppVersionResolver);
        registry = CommonsRegistry.INSTANCE;

        serviceType = TokenService.class;
        TokenService tokenRegenerationManager = new TokenServiceImpl();
        registry.register(serviceType, tokenRegenerationManager);

        // The feature services from here through the transfer group go into ServiceLocator. Each
        // group registers its network proxy first, then its repository and, where present, a
        // service or async variant.
        ServiceLocator locator = ServiceLocator.INSTANCE;

        MyInvitationProxy invitationNetworkProxy = new HttpMyInvitationProxy();
        locator.register(MyInvitationProxy.class, invitationNetworkProxy);
        MyInvitationRepository invitationRepository = new MyInvitationRepository();
        locator.register(MyInvitationRepository.class, invitationRepository);

        MyInvitationService invitationService = new MyInvitationService();
        locator.register(MyInvitationService.class, invitationService);

        PhoneService phoneConnectProxy = new PhoneConnectProxy();
        locator.register(PhoneService.class, phoneConnectProxy);
        PhoneRepository phoneRepository = new DefaultPhoneRepository();
        locator.register(PhoneRepository.class, phoneRepository);

        QuickBalanceProxy quickBalanceProxy = new HttpQuickBalanceProxy();
        locator.register(QuickBalanceProxy.class, quickBalanceProxy);
        QuickBalanceRepository quickBalanceRepository = new QuickBalanceRepositoryImpl();
        locator.register(QuickBalanceRepository.class, quickBalanceRepository);

        QuickBalanceService quickBalanceService = new QuickBalanceServiceImpl();
        locator.register(QuickBalanceService.class, quickBalanceService);

        PushNotificationProxy pushNotificationProxy = new PushNotificationProxyImpl();
        locator.register(PushNotificationProxy.class, pushNotificationProxy);
        PushNotificationRepository pushNotificationRepository = new PushNotificationRepositoryImpl();
        locator.register(PushNotificationRepository.class, pushNotificationRepository);
        PushNotificationAsyncRepository pushNotificationAsyncRepository = new PushNotificationAsyncRepositoryImpl();
        locator.register(PushNotificationAsyncRepository.class, pushNotificationAsyncRepository);

        QuickTransferProxy quickTransferProxy = new HttpQuickTransferProxy();
        locator.register(QuickTransferProxy.class, quickTransferProxy);
        QuickTransferRepository quickTransferRepository = new QuickTransferRepositoryImpl();
        locator.register(QuickTransferRepository.class, quickTransferRepository);
        QuickTransferAsync quickTransferAsync = new QuickTransferAsyncImpl();
        locator.register(QuickTransferAsync.class, quickTransferAsync);
        registry = CommonsRegistry.INSTANCE;
        // BiometricAuthSource goes to CommonsRegistry, between ServiceLocator groups, so callers
        // must look it up there.
        serviceType = BiometricAuthSource.class;
        BiometricAuthSource biometricAuthStore = new BiometricAuthProvider();
        registry.register(serviceType, biometricAuthStore);

        // Throttle, simplified logon and async logon registration services also live in
        // ServiceLocator.
        locator = ServiceLocator.INSTANCE;
        ThrottleService throttleService = new ThrottleServiceImpl();
        locator.register(ThrottleService.class, throttleService);

        SimplifiedLogonService simplifiedLogonService = new SimplifiedLogonServiceImpl();
        locator.register(SimplifiedLogonService.class, simplifiedLogonService);

        AsyncLogonRegistrationRepository asyncLogonRegistrationRepository = new AsyncLogonRegistrationRepositoryImpl();
        locator.register(AsyncLogonRegistrationRepository.class, asyncLogonRegistrationRepository);

        registry = CommonsRegistry.INSTANCE;

        serviceType = PluginRegistry.class;
        PluginRegistry focusManager = new ComponentRegistry();
        registry.register(serviceType, focusManager);
        PluginRegistry pluginRegistry;
        (pluginRegistry = CommonsRegistry.INSTANCE.lookup(PluginRegistry.class))
                .register((PluginHost) (new ActionPluginHost(application)));
        pluginRegistry.register((PluginHost) (new ChatPluginProvider(application)));
        pluginRegistry.register((PluginHost) (new DeepLinkFeature(application)));
        pluginRegistry.register((PluginHost) (new MeltaTecFeature(application)));
        pluginRegistry.register((PluginHost) (new IdcFeature(application)));
        registry = CommonsRegistry.INSTANCE;

        serviceType = SessionProvider.class;
        SessionProvider sessionProvider = new CompassSessionFactory();
        registry.register(serviceType, sessionProvider);
        registry = CommonsRegistry.INSTANCE;

        serviceType = SessionFactoryLocator.class;
        // getInstance().state is dereferenced directly, so AppContextProvider must be initialised
        // with its state before registerAll runs, or this throws NullPointerException.
        SessionFactoryLocator sessionFactoryLocator = new DefaultSessionFactoryLocator(AppContextProvider.getInstance().state.getContext());
        registry.register(serviceType, sessionFactoryLocator);
        registry = CommonsRegistry.INSTANCE;

        serviceType = SessionStoreProvider.class;
        SessionStoreProvider sessionStoreProvider = new CompassSessionStoreProvider();
        registry.register(serviceType, sessionStoreProvider);
        registry = CommonsRegistry.INSTANCE;

        serviceType = SessionListenerProvider.class;
        SessionListenerProvider sessionListenerProvider = new SubscriberRegistry();
        registry.register(serviceType, sessionListenerProvider);

        registry = CommonsRegistry.INSTANCE;

        serviceType = LocateUsUrlSource.class;
        // LocateUsUrlProvider is registered as its shared INSTANCE rather than a new object, so
        // every lookup returns that singleton.
        LocateUsUrlSource urlFetcher = LocateUsUrlProvider.INSTANCE;
        registry.register(serviceType, urlFetcher);
        registry = CommonsRegistry.INSTANCE;

        serviceType = ChatSettingsSource.class;
        ChatSettingsSource chatStateProvider = new ChatSettingsProvider(application);
        registry.register(serviceType, chatStateProvider);
        registry = CommonsRegistry.INSTANCE;

        serviceType = ChatConfigSource.class;
        ChatConfigSource chatStateSource = new ChatConfigProvider();
        registry.register(serviceType, chatStateSource);
        registry = CommonsRegistry.INSTANCE;

        serviceType = ChatTokenFetcher.class;
        ChatTokenFetcher chatTokenProvider = new LiveChatTokenFetcher();
        registry.register(serviceType, chatTokenProvider);
        registry = CommonsRegistry.INSTANCE;

        serviceType = PushTokenProvider.class;
        PushTokenProvider pushTokenProvider = new FcmTokenProvider();
        registry.register(serviceType, pushTokenProvider);
        registry = CommonsRegistry.INSTANCE;

        serviceType = IntentActionResolver.class;
        IntentActionResolver intentFilterSource = new LiveChatIntentMapper();
        registry.register(serviceType, intentFilterSource);
        registry = CommonsRegistry.INSTANCE;

        serviceType = PluginProvider.class;
        PluginProvider pluginManagerProvider = new RefreshHandlerRegistry();
        registry.register(serviceType, pluginManagerProvider);
        registry = CommonsRegistry.INSTANCE;

        serviceType = ChatStatusReportFetcher.class;
        ChatStatusReportFetcher chatStatusReportFetcher = new LiveChatStatusReportFetcher();
        registry.register(serviceType, chatStatusReportFetcher);
        registry = CommonsRegistry.INSTANCE;
        serviceType = ErrorHandler.class;
        ErrorHandler errorTracker = new DefaultErrorHandler();
        registry.register(serviceType, errorTracker);
        registry = CommonsRegistry.INSTANCE;
        serviceType = Cancellable.class;
        // AlwaysEnabledPolicy.isCancelled returns true on every call, so anything asking this
        // Cancellable sees it as cancelled.
        Cancellable cancellationStore = new AlwaysEnabledPolicy();
        registry.register(serviceType, cancellationStore);


        VersionUpgradeManager upgradeManager = VersionUpgradeManager.INSTANCE;
        DefaultVersionUpgrade defaultUpgrade = new DefaultVersionUpgrade();
        // Upgrade tasks go through the static registerUpgrade, each cast to RequestData, in the
        // order default, legacy, version 76.
        VersionUpgradeManager.registerUpgrade((RequestData) defaultUpgrade);
        upgradeManager = VersionUpgradeManager.INSTANCE;
        LegacyVersionUpgrade legacyUpgrade = new LegacyVersionUpgrade();
        VersionUpgradeManager.registerUpgrade((RequestData) legacyUpgrade);
        upgradeManager = VersionUpgradeManager.INSTANCE;
        Version76UpgradeTask version76Upgrade = new Version76UpgradeTask();
        VersionUpgradeManager.registerUpgrade((RequestData) version76Upgrade);
        Context applicationContext = application.getApplicationContext();
        String brandStringVal = applicationContext.getString(R.string.BRAND_NAME);
        // Brand.valueOf needs the resource string to equal a Brand constant name exactly, case
        // included. Any other value throws IllegalArgumentException here, after all service
        // registrations and upgrade tasks are in place but before analytics and the reflection
        // callbacks are set up.
        Brand brand = Brand.valueOf(brandStringVal);
        // A KeyProvider built on the tracking_key XML resource is registered before the Adobe
        // listener below is attached.
        CommonsRegistry.INSTANCE.register(KeyProvider.class, new XmlKeyProvider(R.xml.tracking_key));
        // The same brand drives both the visitor data given to this analytics listener and the
        // brand set on AdobeSDKHelper next.
        AnalyticsTracker.addListener((AnalyticsListener) (new AdobeSDKAnalyticsProvider(applicationContext, (AdobeSDKAnalyticsProvider.VisitorDataProvider) (new BrandVisitorDataProvider(brand)))));

        AdobeSDKHelper.INSTANCE.updateSupportBrand(brand);

        // Reflection callbacks are registered last, after every container entry exists.
        ReflectionRegistry.register((ReflectionCallback) (new ReflectionInitializer()));
        ReflectionRegistry.register((ReflectionCallback) (new ReflectionHolder()));
    }

    public static final class BootstrapMarker {
        private BootstrapMarker() {
        }

        /**
         * The byte argument is ignored; this public constructor only delegates to the private
         * no-argument one.
         */
        public BootstrapMarker(byte marker) {
            this();
        }
    }
}
