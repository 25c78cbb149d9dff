/*
 * Starts a device and behaviour data SDK once per process and forwards the app's static calls to
 * that single running instance. The private constructor wires the SDK's parts in dependency order:
 * a transmitter to the environment's server, a backend service that builds and sends messages, a
 * session service paused and resumed through a state service, the collectors, optional modules,
 * event subscribers, and activity callbacks that turn started and stopped activities into
 * foreground and background events. start keeps the instance in a static field and schedules its
 * session; stop clears that field first and then takes the parts down. Every public method but
 * getVersion is synchronized on the class, and those that forward to the instance check the static
 * field first, so they do nothing before start, after stop, or after a failed start.
 */
package org.qualaro.bank.meltatec;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.hardware.SensorManager;
import android.os.Bundle;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;

import com.meltatec.client.android.sdk.FeatureModule;
import com.meltatec.client.android.sdk.UIFrameworkModule;
import com.meltatec.client.android.sdk.backend.BackendEventService;
import com.meltatec.client.android.sdk.backend.BackendService;
import com.meltatec.client.android.sdk.backend.communication.RetransmitHandler;
import com.meltatec.client.android.sdk.backend.communication.Transmitter;
import com.meltatec.client.android.sdk.backend.communication.TransmitterExecutorFactory;
import com.meltatec.client.android.sdk.backend.communication.TransmitterSettings;
import com.meltatec.client.android.sdk.backend.communication.WupJsonAppender;
import com.meltatec.client.android.sdk.backend.communication.http.HttpCommunicator;
import com.meltatec.client.android.sdk.backend.communication.http.URLFactory;
import com.meltatec.client.android.sdk.backend.communication.messaging.WupMessageBuilder;
import com.meltatec.client.android.sdk.backend.events.BackendWupInfoEventHandler;
import com.meltatec.client.android.sdk.backend.events.MessageType;
import com.meltatec.client.android.sdk.collection.SensorService;
import com.meltatec.client.android.sdk.collection.collectors.application.ApplicationEventsCollector;
import com.meltatec.client.android.sdk.collection.collectors.context.ContextChangeCollector;
import com.meltatec.client.android.sdk.collection.collectors.device.fingerprint.DeviceFingerprintCollector;
import com.meltatec.client.android.sdk.collection.collectors.device.hardware.DeviceHardwareCollector;
import com.meltatec.client.android.sdk.collection.collectors.device.manufacturer.DeviceManufacturerCollector;
import com.meltatec.client.android.sdk.collection.collectors.device.model.DeviceModelCollector;
import com.meltatec.client.android.sdk.collection.collectors.device.product.DeviceProductCollector;
import com.meltatec.client.android.sdk.collection.collectors.hardware.DeviceCoresCollector;
import com.meltatec.client.android.sdk.collection.collectors.hardware.DisplayCollector;
import com.meltatec.client.android.sdk.collection.collectors.hardware.MemoryCollector;
import com.meltatec.client.android.sdk.collection.collectors.library.LibraryVersionCollector;
import com.meltatec.client.android.sdk.collection.collectors.library.SourceCollector;
import com.meltatec.client.android.sdk.collection.collectors.os.ClientPlatformCollector;
import com.meltatec.client.android.sdk.collection.collectors.os.OSCollector;
import com.meltatec.client.android.sdk.collection.collectors.os.mainLanguage.MainLanguageCollector;
import com.meltatec.client.android.sdk.collection.collectors.os.timezone.TimeZoneCollector;
import com.meltatec.client.android.sdk.collection.collectors.sensors.sensorlist.SensorListCollector;
import com.meltatec.client.android.sdk.collection.collectors.simData.MultiSimDataCollector;
import com.meltatec.client.android.sdk.collection.collectors.simData.MultiSimService;
import com.meltatec.client.android.sdk.collection.collectors.simData.SimDataCollector;
import com.meltatec.client.android.sdk.collection.collectors.simData.SimService;
import com.meltatec.client.android.sdk.collection.collectors.simData.SingleSimService;
import com.meltatec.client.android.sdk.common.backend.CollectionItem;
import com.meltatec.client.android.sdk.common.collection.CollectorID;
import com.meltatec.client.android.sdk.common.collection.CollectorService;
import com.meltatec.client.android.sdk.common.configuration.ConfigurationRepository;
import com.meltatec.client.android.sdk.common.core.context.IContextIDCache;
import com.meltatec.client.android.sdk.common.logging.Log;
import com.meltatec.client.android.sdk.common.moduleFeature.IBCFeature;
import com.meltatec.client.android.sdk.common.technicalServices.events.EventBusService;
import com.meltatec.client.android.sdk.common.wrappers.JsonFactory;
import com.meltatec.client.android.sdk.core.Delay;
import com.meltatec.client.android.sdk.core.device.HardwareService;
import com.meltatec.client.android.sdk.core.externalModules.ExternalModuleInfo;
import com.meltatec.client.android.sdk.core.externalModules.ExternalModuleUtils;
import com.meltatec.client.android.sdk.core.lifecycle.State;
import com.meltatec.client.android.sdk.core.lifecycle.StateService;
import com.meltatec.client.android.sdk.core.session.CsidCache;
import com.meltatec.client.android.sdk.core.session.SessionInfoService;
import com.meltatec.client.android.sdk.core.session.SessionService;
import com.meltatec.client.android.sdk.core.sessionScheduler.ActivityLifecycleCallbacksStub;
import com.meltatec.client.android.sdk.di.SdkInjector;
import com.meltatec.client.android.sdk.di.SdkInjectorKt;
import com.meltatec.client.android.sdk.events.ApplicationMaximizingEvent;
import com.meltatec.client.android.sdk.events.ApplicationMaximizingEventHandler;
import com.meltatec.client.android.sdk.events.ApplicationMinimizedEvent;
import com.meltatec.client.android.sdk.events.ApplicationMinimizedEventHandler;
import com.meltatec.client.android.sdk.events.ContextChangedEvent;
import com.meltatec.client.android.sdk.events.EventsSubscriber;
import com.meltatec.client.android.sdk.wrappers.Base64;
import com.meltatec.client.android.sdk.wrappers.BuildInfo;
import com.meltatec.client.android.sdk.wrappers.DeflaterFactory;
import com.meltatec.client.android.sdk.wrappers.Locale;
import com.meltatec.client.android.sdk.wrappers.TimeZone;

import org.json.JSONArray;
import org.telratro.morello.util.MeltaTecEnvironmentSetting;
import org.telratro.morello.util.PList;

/**
 * The app's face of the device and behaviour data SDK: starts it against the server of the
 * chosen MeltaTec environment (the customer id is the app's package), runs its collectors, and
 * passes the app's context changes, events and flags to it.
 */
public final class MeltaTec {
    /**
     * Sent to the server through LibraryVersionCollector and returned by getVersion.
     */
    public static final String VERSION = "1.0.0";
    /**
     * The one live instance, read and written only under the class lock. It stays null when
     * construction throws, so a later start can try again.
     */
    private static MeltaTec running;

    private final Application application;
    private final SdkInjector injector;
    private final EventBusService eventBus;
    private final BackendService backendService;
    private final SessionService sessionService;
    private final StateService stateService;
    private final EventsSubscriber subscriber;
    private final Application.ActivityLifecycleCallbacks visibilityCallbacks;
    /**
     * Number of activities between onActivityStarted and onActivityStopped. It is touched only in
     * the lifecycle callbacks below, which Android calls on the main thread.
     */
    private int startedActivities;

    private MeltaTec(Application application, String serverUrl) throws Exception {
        this.application = application;
        injector = SdkInjectorKt.getSdkInjector();
        // Set before anything else, because services created below, such as HardwareService, read
        // the application from this cache.
        injector.provideApplicationCache().set(application);
        ConfigurationRepository configuration = injector.provideConfigurationRepository();
        eventBus = injector.provideEventBusService();
        JsonFactory jsonFactory = new JsonFactory();
        // Sends messages of type Wup to the environment's server URL, retrying as the transmitter
        // settings taken from the configuration say.
        Transmitter wupTransmitter = new Transmitter(new HttpCommunicator(new URLFactory().create(serverUrl)),
                new RetransmitHandler(TransmitterSettings.from(configuration)), new TransmitterExecutorFactory(),
                MessageType.Wup, new Delay());
        // Messages are built from JSON through the builder's appender, deflater and Base64
        // wrappers before the transmitter sends them.
        backendService = new BackendService(eventBus, wupTransmitter,
                new WupMessageBuilder(jsonFactory, new WupJsonAppender(jsonFactory), new DeflaterFactory(), new Base64()));
        CollectorService collectorService = injector.provideCollectorService();
        sessionService = new SessionService(backendService, collectorService, injector.provideDataQueueService(),
                injector.provideContextIDCache(), configuration, new SessionInfoService());
        // The session service and the state service each need the other, so the state service
        // takes the session's pause and resume as callbacks and is handed back to the session on
        // the next line.
        stateService = new StateService(sessionService::pause, sessionService::resume);
        sessionService.setStateService(stateService);

        BuildInfo buildInfo = injector.provideBuildInfo();
        HardwareService hardwareService = new HardwareService(injector.provideApplicationCache());
        // Each collector is registered once with the shared collector service. The SIM collectors
        // read the telephony and subscription system services, and DisplayCollector reads the
        // activity cache that onActivityResumed fills.
        collectorService.addCollectors(new OSCollector(buildInfo), new ClientPlatformCollector(buildInfo),
                new DeviceModelCollector(buildInfo), new DeviceManufacturerCollector(buildInfo),
                new DeviceHardwareCollector(buildInfo), new DeviceProductCollector(buildInfo),
                new DeviceFingerprintCollector(buildInfo), new DeviceCoresCollector(hardwareService),
                new MemoryCollector(hardwareService), new DisplayCollector(injector.provideActivityCache()),
                new TimeZoneCollector(new TimeZone(), injector.provideUtils()), new MainLanguageCollector(new Locale()),
                new LibraryVersionCollector(VERSION), new SourceCollector("android"),
                new ContextChangeCollector(injector.provideUtils(), eventBus),
                new ApplicationEventsCollector(eventBus, injector.provideUtils()),
                new SimDataCollector(new SingleSimService((TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE), new SimService())),
                new MultiSimDataCollector(new MultiSimService((TelephonyManager) application.getSystemService(Context.TELEPHONY_SERVICE),
                        (SubscriptionManager) application.getSystemService(Context.TELEPHONY_SUBSCRIPTION_SERVICE), new SimService())),
                new SensorListCollector(new SensorService((SensorManager) application.getSystemService(Context.SENSOR_SERVICE))));
        // Modules are loaded after the collectors are in place and before any event subscriber is
        // registered.
        loadModules();

        BackendEventService backendEventService = new BackendEventService();
        subscriber = new EventsSubscriber(eventBus);
        // The session service hears bus events itself; the minimized and maximizing handlers move
        // the state service, which in turn pauses or resumes the session.
        subscriber.subscribe(sessionService);
        subscriber.subscribe(new BackendWupInfoEventHandler(backendEventService));
        subscriber.subscribe(new ApplicationMinimizedEventHandler(stateService));
        subscriber.subscribe(new ApplicationMaximizingEventHandler(stateService));
        visibilityCallbacks = new ActivityLifecycleCallbacksStub() {
            @Override
            public void onActivityStarted(Activity activity) {
                // Post-increment publishes only on the first started activity. Example: A starts
                // (0 to 1, maximizing published), B starts (1 to 2), A stops (2 to 1), B stops (1
                // to 0, minimized published).
                if (startedActivities++ == 0) {
                    eventBus.publish(new ApplicationMaximizingEvent());
                }
            }

            @Override
            public void onActivityResumed(Activity activity) {
                // Keeps the latest resumed activity so refreshContext can name its class and
                // DisplayCollector can read its display.
                injector.provideActivityCache().set(activity);
            }

            @Override
            public void onActivityStopped(Activity activity) {
                // Activities already started before these callbacks were registered were never
                // counted, so the positive check keeps their stops from driving the count below
                // zero.
                if (startedActivities > 0 && --startedActivities == 0) {
                    eventBus.publish(new ApplicationMinimizedEvent());
                }
            }
        };
        application.registerActivityLifecycleCallbacks(visibilityCallbacks);
        // Started last, once every collector, subscriber and callback is in place.
        backendService.start(application.getPackageName());
    }

    /**
     * Creates the optional modules (feature and UI framework) whose classes the app has.
     */
    private static void loadModules() {
        ExternalModuleUtils utils = new ExternalModuleUtils();
        // Paths of both module enums are gathered into one list so a single loop tries each
        // module.
        java.util.List<String> paths = new java.util.ArrayList<>();
        for (FeatureModule module : FeatureModule.values()) {
            paths.add(module.getPath());
        }
        for (UIFrameworkModule module : UIFrameworkModule.values()) {
            paths.add(module.getPath());
        }
        for (String path : paths) {
            // A module with no path is skipped.
            if (path == null) {
                continue;
            }
            try {
                // A null info means the class at this path is not taken as a feature, and nothing
                // is created.
                ExternalModuleInfo info = utils.castToIBCFeature(path);
                if (info != null) {
                    IBCFeature feature = utils.tryCreateIBCFeatureInstance(info);
                    feature.onCreateModule();
                }
            } catch (ClassNotFoundException e) {
                // A missing class only means the app was built without that module, so it is
                // logged at debug level and the loop goes on.
                Log.Companion.getLogger().debug("Module not in the app: " + path);
            } catch (Exception e) {
                // Any other failure, including one from onCreateModule, is logged and does not
                // stop the remaining modules.
                Log.Companion.getLogger().error("Module failed to start: " + path, e);
            }
        }
    }

    /**
     * Starts the SDK once; the session begins when the first screen is created, or at once if
     * one already was.
     */
    public static synchronized void start(Application application) {
        // A second start keeps the first instance untouched and only warns.
        if (running != null) {
            Log.Companion.getLogger().warning("MeltaTec is already started");
            return;
        }
        try {
            // The environment is resolved on each start attempt, and its server URL comes from
            // PList.
            running = new MeltaTec(application,
                    PList.getMeltaTecUrl(MeltaTecEnvironmentSetting.resolveEnvironment()));
        } catch (Exception e) {
            // With running still null, every forwarding call stays a no-op and start may be called
            // again.
            Log.Companion.getLogger().error("MeltaTec could not start", e);
            return;
        }
        // The state is set to STARTING before the session is scheduled, so the scheduler sees a
        // starting SDK.
        running.stateService.setState(State.STARTING);
        running.injector.provideSessionScheduler().scheduleSession(running.sessionService, running.stateService, null);
    }

    public static synchronized void stop(MeltaTecStateChangeEvent event) {
        MeltaTec sdk = running;
        if (sdk == null) {
            return;
        }
        // Cleared before teardown, so a second stop returns at once and no forwarding call reaches
        // the instance being stopped.
        running = null;
        Log.Companion.getLogger().info("MeltaTec stops: " + event);
        // Teardown order: no pending session start, no more foreground or background events, no
        // bus subscribers, then the session and backend stop and the state becomes STOPPED. The
        // event is only logged.
        sdk.injector.provideSessionScheduler().cancelScheduledSession();
        sdk.application.unregisterActivityLifecycleCallbacks(sdk.visibilityCallbacks);
        sdk.subscriber.unsubscribeAll();
        sdk.sessionService.stop();
        sdk.backendService.stop();
        sdk.stateService.setState(State.STOPPED);
    }

    /**
     * The session id the server gave, or "" before it has answered or when the SDK is not
     * running.
     */
    public static synchronized String getSessionId() {
        String sessionId = running == null ? null : running.backendService.getSessionId();
        // A null id from the backend, or no running SDK, both give "".
        return sessionId == null ? "" : sessionId;
    }

    /**
     * Enters a named context of the app; the same name again is no change.
     */
    public static synchronized void changeContext(String contextName) {
        // contextName must not be null, since equals is called on it. After resetContext the
        // current name is null, so any name given here is entered anew.
        if (running != null && !contextName.equals(running.sessionService.getContextName())) {
            refreshContext(contextName);
        }
    }

    /**
     * Enters the named context anew, even when it is the current one.
     */
    public static synchronized void refreshContext(String contextName) {
        if (running == null) {
            return;
        }
        // The context id is bumped before the name and the event, so events recorded from here on
        // carry the new id.
        running.injector.provideContextIDCache().increment();
        running.sessionService.setContextName(contextName);
        Activity activity = running.injector.provideActivityCache().get();
        // The event names the class of the last resumed activity, or "" when none has resumed yet.
        running.eventBus.publish(new ContextChangedEvent(activity == null ? "" : activity.getClass().getName(), contextName));
    }

    /**
     * Leaves the current context: a new context id and no name.
     */
    public static synchronized void resetContext() {
        if (running != null) {
            // Unlike refreshContext, no ContextChangedEvent is published here.
            running.injector.provideContextIDCache().reset();
            running.sessionService.setContextName(null);
        }
    }

    /**
     * Sends what was collected now rather than at the next dispatch.
     */
    public static synchronized void flush() {
        if (running != null) {
            // Asks the session service to send its queued data at once.
            running.sessionService.sendQueued();
        }
    }

    /**
     * Forgets the session's flags and context, and with newSession starts a new session.
     */
    public static synchronized void reset(boolean newSession) {
        if (running == null) {
            return;
        }
        // Flags such as logged_on and session_shared are cleared first; the nested resetContext
        // call reenters the class lock the caller already holds.
        running.backendService.clearFlags();
        resetContext();
        if (newSession) {
            // Without newSession the current session goes on, only without flags and context.
            running.sessionService.startNewSession(null);
        }
    }

    public static synchronized void setLoggedOn(boolean loggedOn) {
        if (running != null) {
            // Stored under the name logged_on with the backend until changed here or cleared by
            // reset.
            running.backendService.setFlag("logged_on", loggedOn);
        }
    }

    public static synchronized void setSessionShared(boolean shared) {
        if (running != null) {
            // Stored under the name session_shared with the backend until changed here or cleared
            // by reset.
            running.backendService.setFlag("session_shared", shared);
        }
    }

    /**
     * Not synchronized and independent of the running instance, so it answers even before start.
     */
    public static String getVersion() {
        return VERSION;
    }

    /**
     * Records an app event (such as "IDC_VIEW") in the current context.
     */
    public static synchronized void recordEvent(String eventName) {
        if (running == null) {
            return;
        }
        // Context id and time are taken now, not when the item is serialized, so the event keeps
        // the context it was recorded in even if the context changes before the queue is sent.
        final IContextIDCache contextIDCache = running.injector.provideContextIDCache();
        final int contextId = contextIDCache.get();
        final long time = System.currentTimeMillis();
        running.injector.provideDataQueueService().append(CollectorID.CustomEvents, new CollectionItem() {
            @Override
            public JSONArray toJSONArray() {
                // Each custom event serializes as [contextId, time in epoch milliseconds,
                // eventName], for example [3, 1700000000000, "IDC_VIEW"].
                JSONArray array = new JSONArray();
                array.put(contextId);
                array.put(time);
                array.put(eventName);
                return array;
            }
        });
    }

    /**
     * True while the SDK runs (started and not stopped).
     */
    public static synchronized boolean isRunning() {
        // Read under the class lock, so it agrees with the last completed start or stop.
        return running != null;
    }
}
