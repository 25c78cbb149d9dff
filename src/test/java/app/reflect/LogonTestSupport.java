package app.reflect;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.lang.reflect.Proxy;
import java.net.CookieManager;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.qualaro.stub.BankStubServer;

/** Registers the outside services a logon request passes through, pointed at the stand-in server. */
public final class LogonTestSupport {
    static final String DEVICE_ID = "device-under-test";

    private LogonTestSupport() {
    }

    /** An interface double whose methods answer from the map by name, or with the type's default. */
    @SuppressWarnings("unchecked")
    static <T> T answering(Class<T> type, Map<String, Object> answers) {
        return (T) Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, (proxy, method, args) -> {
            if (answers.containsKey(method.getName())) {
                return answers.get(method.getName());
            }
            Class<?> returns = method.getReturnType();
            if (returns == boolean.class) {
                return false;
            }
            if (returns == int.class) {
                return args != null && args.length > 1 && args[1] instanceof Integer ? args[1] : 0;
            }
            return args != null && args.length > 1 && returns.isInstance(args[1]) ? args[1] : null;
        });
    }

    public static void registerServices() {
        BankStubServer.start();
        CommonsRegistry registry = CommonsRegistry.INSTANCE;
        registry.register(AppLogger.class, answering(AppLogger.class, Map.of()));
        registry.register(ConfigReader.class, answering(ConfigReader.class, Map.of()));
        registry.register(Cancellable.class, answering(Cancellable.class, Map.of()));
        registry.register(DeviceIdProvider.class, answering(DeviceIdProvider.class,
                Map.of("getDeviceId", DEVICE_ID, "getId", DEVICE_ID, "getUserAgent", "QualaroTest")));
        registry.register(CookieService.class, new MemoryCookies());
        registry.register(UriResolver.class, new UriResolver() {
            @Override
            public URI resolveHostPath(String path) {
                return URI.create(BankStubServer.baseUrl() + path);
            }
        });
        registry.register(SessionProvider.class, new CompassSessionFactory());
        registry.register(SessionListenerProvider.class, new SubscriberRegistry());
        registry.register(SessionFactoryLocator.class, new DefaultSessionFactoryLocator(null));
        registry.register(SessionStoreProvider.class, new CompassSessionStoreProvider());
        Log2.logger = null;
        PreferenceHolder.store = answering(PreferenceStore.class, Map.of());
        DeviceIdHolder.provider = null;
        ConfigHolder.reader = null;
        ConfigHolder.listener = null;
    }

    /** Opens a mobile-banking session, logs it on with full credentials and returns its session id. */
    public static String logOn(String accessNumber, String securityNumber, String password) throws Exception {
        java.util.Map<String, Object> attributes = new java.util.HashMap<>();
        attributes.put("logon_type", com.dorrifen.banking.session.stg.constant.LogonType.MOBILE_BANKING);
        CompassSession session = SessionManager.createSessionFromAttributes(CompassSession.class, attributes);
        SessionManager.saveModel(session, new CustomerAccessNumber(accessNumber));
        FullCredentials.FullCredentialsBuilder builder = new FullCredentials.FullCredentialsBuilder();
        builder.securityNumber = securityNumber;
        builder.password = password;
        new CompassAuthenticator().logon(session, new FullCredentials(builder, (byte) 0));
        return new String(session.sessionIdBytes, CompassSession.CHARSET);
    }

    /** The cookie jar the web views would hold, kept in memory. */
    static final class MemoryCookies implements CookieService {
        private final List<Cookie> cookies = new ArrayList<>();
        private final CookieManager manager = new CookieManager();

        public CookieManager getCookieManager() {
            return manager;
        }

        public void clearCookies(boolean allCookies) {
            cookies.clear();
        }

        public void addCookie(Cookie cookie) {
            cookies.add(cookie);
        }

        public void addCookies(Collection<Cookie> added) {
            cookies.addAll(added);
        }

        public Collection<Cookie> getCookies(String domain) {
            return new ArrayList<>(cookies);
        }
    }
}
