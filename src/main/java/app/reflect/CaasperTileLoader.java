/*
 * Fetches promotional tile content for the signed-in or signed-out page from a remote service and
 * hands the parsed result to a TileResponseListener on the main thread. loadTiles stores the brand
 * domain and then runs one background task. That task builds the request JSON, builds an
 * x-params-api header from session cookies and an Adobe resource id, posts the request and reads
 * the body. The task posts the parsed data when a response arrives, or posts null through
 * notifyEmptyResponse when there is no response or an exception is caught in its try block. The
 * static brandDomain is shared with logCookies and must be set before either runs.
 */
package app.reflect;

import androidx.core.content.ContextCompat;
import kotlin.Unit;
import kotlin.io.TextStreamsKt;
import kotlin.jvm.internal.Intrinsics;

import com.google.gson.Gson;

import android.content.Context;

import com.dorrifen.banking.android.commons.util.NetworkCheck;
import com.dorrifen.banking.android.idc.sbg.model.CardTokenData;
import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.commons.constant.Brand;
import com.dorrifen.banking.commons.http.HttpHeaders;
import com.dorrifen.banking.commons.http.HttpRequest;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.StringReader;
import java.nio.charset.StandardCharsets;
import java.net.URI;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import org.telratro.morello.util.CaasperEnvironmentSetting;
import org.telratro.morello.util.PList;
import org.json.JSONException;
import org.json.JSONObject;
import org.qualaro.bank.tile.constant.TileLocation;
import org.qualaro.bank.tile.constant.TilePageName;
import org.qualaro.bank.tile.model.CaasperRequest;
import org.qualaro.bank.tile.model.CaasperResponse;

public final class CaasperTileLoader {

    private static final String TAG = "CaasperTiles";
    /**
     * The single instance is only copied into locals inside the task; the loader's working state
     * is the static brandDomain.
     */
    private static CaasperTileLoader instance = new CaasperTileLoader();

    private CaasperTileLoader() {
    }

    /**
     * Read from resources on each loadTiles call; the cookie lookups and logCookies call
     * throwUninitializedPropertyAccessException while it is null, so they depend on loadTiles
     * having set it first.
     */
    private static String brandDomain;

    /**
     * Lowercases the STG brand constant with Locale.ROOT, so the result does not change with the
     * device locale; it is used in the compass type string and in the cookie names.
     */
    private static String getBrandName() {
        return Brand.valueOf("STG").toString().toLowerCase(Locale.ROOT);
    }

    /**
     * When no network is available nothing is sent and the listener is never called.
     */
    public static final void loadTiles(TileResponseListener listener, Context context, boolean isSignedIn) {
        Intrinsics.checkNotNullParameter(listener, "");
        Intrinsics.checkNotNullParameter(context, "");

        if (NetworkCheck.isNetworkAvailable(AppContextProvider.getInstance())) {
            brandDomain = context.getString(org.qualaro.bank.R.string.BRAND_DOMAIN);
            // A new single-thread executor is created per call; calling shutdown right after
            // execute lets the queued task finish and then ends the thread.
            ScheduledExecutorService executor = Executors.newSingleThreadScheduledExecutor();
            executor.execute(() -> {
                String adobeResourceId = "";

                Intrinsics.checkNotNullParameter(context, "");
                Intrinsics.checkNotNullParameter(listener, "");

                CaasperTileLoader caasperTileLoader1 = instance;
                // For a lowercased brand name of "abc" this gives "abc-compass", which each
                // LocationList carries.
                String sbbcType = getBrandName() + "-compass";

                ArrayList<CaasperRequest.LocationList> locationLists = new ArrayList<>();
                String sbbc;

                // A signed-in load asks for one location, the top one; a signed-out load asks for
                // two, top and bottom, and each location id is repeated inside its own Context.
                if (isSignedIn) {
                    sbbc = TilePageName.SIGN_IN.getPageName();
                    String locationHero = TileLocation.SIGN_IN_TOP.getLocation();
                    locationLists.add(new CaasperRequest.LocationList(
                            new CaasperRequest.Context(locationHero), locationHero, sbbcType));
                } else {
                    sbbc = TilePageName.SIGN_OUT.getPageName();
                    String locationHero = TileLocation.SIGN_OUT_TOP.getLocation();
                    String locationCTA = TileLocation.SIGN_OUT_BOTTOM.getLocation();
                    locationLists.add(new CaasperRequest.LocationList(
                            new CaasperRequest.Context(locationHero), locationHero, sbbcType));
                    locationLists.add(new CaasperRequest.LocationList(
                            new CaasperRequest.Context(locationCTA), locationCTA, sbbcType));
                }

                CaasperRequest.Wmi wmi = new CaasperRequest.Wmi("compass", getBrandName(), sbbc);

                CaasperRequest.Params params = new CaasperRequest.Params(null);

                CaasperRequest.Data data = new CaasperRequest.Data(wmi, params, locationLists);
                CaasperRequest.CaasperRequestData requestData = new CaasperRequest.CaasperRequestData(data);
                // Gson serializes the whole request tree; the string is then parsed into a
                // JSONObject and turned back into a string for the payload.
                String requestJson = new Gson().toJson(requestData);

                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.debug(TAG, "CaaSPer Request JSON: " + requestJson);

                JSONObject jsonObject;
                // This conversion runs before the try block, so a JSONException here ends the task
                // without reaching notifyEmptyResponse.
                try {
                    jsonObject = new JSONObject(requestJson);
                } catch (JSONException e) {
                    // the task cannot declare checked exceptions, so the error is passed on unchecked
                    throw sneakyThrow(e);
                }
                // These are declared outside the try so the finally block can close whatever
                // response was obtained, even when none was.
                HttpRequest request = null;
                HttpResponse contentStream = null;
                Unit unit = null;
                try {
                    HttpClient client = HttpClientFactory.getInstance().createClient();

                    Object[] args = new Object[1];
                    // The endpoint from CaasperEnvironmentSetting is passed through PList.dispatch
                    // together with free-memory samples, and the returned object is cast to the
                    // String used as the request URL.
                    args[0] = CaasperEnvironmentSetting.resolveEndpoint();
                    int sample1 = CardTokenData.sampleFreeMemory();
                    int sample2 = CardTokenData.sampleFreeMemory();
                    Object result = PList.dispatch(CardTokenData.sampleFreeMemory(), -994186998, 994186999, CardTokenData.sampleFreeMemory(), sample1, args, sample2);
                    String url = (String) result;
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.debug(TAG, "CaaSPer URL: " + url);

                    HttpRequest.Builder builder = new HttpRequest.Builder(URI.create(url));
                    // The CompassSession acts as the header provider for the request.
                    builder.headerProvider = SessionManager.getSession(CompassSession.class);
                    AppContextProvider appContext = AppContextProvider.getInstance();
                    String userAgent = null;
                    // The user agent is looked up twice, once for builder.userAgent and once for
                    // the explicit header; when there is no app context both are null.
                    builder.userAgent = appContext != null ? Utils.getUserAgent(appContext) : null;
                    builder.headers.put("accept", "application/json");
                    AppContextProvider appContext2 = AppContextProvider.getInstance();
                    if (appContext2 != null) {
                        userAgent = Utils.getUserAgent(appContext2);
                    }
                    builder.headers.put("user-agent", userAgent);

                    // Logs the session cookies before the request. A local cookies string is
                    // then built from empty for this load.
                    logCookies();
                    String cookies = "";
                    AdobeSessionTracker adobeTracker = AdobeSessionTracker.INSTANCE;
                    String domainName = brandDomain;
                    // A null brandDomain throws here; the assignment after the throw call is never
                    // reached.
                    if (domainName == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        domainName = null;
                    }
                    Intrinsics.checkNotNullParameter((Object) domainName, "");
                    SessionCookieStore cookieStore = SessionManager.getSession(CompassSession.class).getCookieStore();
                    // The cookie name is s_ plus the lowercased brand plus _ti, so brand "abc"
                    // looks up s_abc_ti for the brand domain.
                    StringBuilder tiCookieName = new StringBuilder("s_");
                    String brandName = Brand.valueOf("STG").toString();
                    Locale locale = Locale.ROOT;
                    Intrinsics.checkNotNull(locale, "");
                    String lowerBrandName = brandName.toLowerCase(locale);
                    Intrinsics.checkNotNull(lowerBrandName, "");
                    Cookie cookieValue = cookieStore.getCookie(domainName, tiCookieName.append(lowerBrandName).append("_ti").toString());
                    if (cookieValue != null) {
                        // Each cookie that is found is appended as its string form followed by
                        // ';'. The order is fixed: the _ti cookie, the two tracker cookies, the
                        // auth marker, then adobeResourceId.
                        cookies = cookies + cookieValue + ';';
                    }
                    AdobeSessionTracker adobeTracker2 = AdobeSessionTracker.INSTANCE;
                    String domainName2 = brandDomain;
                    if (domainName2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        domainName2 = null;
                    }
                    Cookie cookieValueTrakcer = AdobeSessionTracker.lookupTracker(domainName2);
                    if (cookieValueTrakcer != null) {
                        cookies = cookies + cookieValueTrakcer + ';';
                    }
                    AdobeSessionTracker adobeTracker3 = AdobeSessionTracker.INSTANCE;
                    String domainName1 = brandDomain;
                    if (domainName1 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        domainName1 = null;
                    }
                    Cookie cookieValuere = AdobeSessionTracker.resolveTracker(domainName1);
                    if (cookieValuere != null) {
                        cookies = cookies + cookieValuere + ';';
                    }
                    // The auth marker with value 2 is appended whatever isSignedIn is; for brand
                    // "abc" it reads s_abc_auth=2.
                    String sBuilder = "s_" + getBrandName() + "_auth=2";
                    cookies = cookies + sBuilder + ';';

                    SessionCookieStore cookieStore1 = SessionManager.getSession(CompassSession.class).getCookieStore();
                    String domainName3 = brandDomain;
                    if (domainName3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("");
                        domainName3 = null;
                    }
                    // The value of the api_sess cookie, when present, becomes the Adobe resource
                    // id.
                    Cookie cookieValueapi = cookieStore1.getCookie(domainName3, "api_sess");
                    if (cookieValueapi != null) {
                        String adobeResourceId2 = cookieValueapi.getValue();
                        Intrinsics.checkNotNull(adobeResourceId2, "");
                        adobeResourceId = adobeResourceId2;
                    }

                    String sessionId = adobeResourceId;
                    // With an api_sess value, the id is reused and stored with the session expiry
                    // time. Otherwise getOrRefreshAdobeId supplies the id, which is then passed to
                    // setApiSessCookie.
                    if (sessionId != null && sessionId.length() != 0) {
                        if (LoggerHolder.logger == null) {
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        }
                        LoggerHolder.logger.debug(TAG, "CaaSPer AdobeResourceId taken from api_sess");
                        AdobeSessionTracker adobeTracker5 = AdobeSessionTracker.INSTANCE;
                        AdobeSessionTracker adobeTracker6 = AdobeSessionTracker.INSTANCE;
                        AdobeSessionTracker.storeAdobeId(sessionId, AdobeSessionTracker.getSessionExpiryTime());
                    } else {
                        if (LoggerHolder.logger == null) {
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        }
                        LoggerHolder.logger.debug(TAG, "CaaSPer api_sess is unavailable");
                        AdobeSessionTracker adobeTracker7 = AdobeSessionTracker.INSTANCE;
                        adobeResourceId = adobeTracker7.getOrRefreshAdobeId();
                        if (LoggerHolder.logger == null) {
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        }
                        LoggerHolder.logger.debug(TAG, "Saving CaaSPer api_sess to session");
                        AppVersionCookieUtil.setApiSessCookie(context, adobeResourceId);
                    }

                    // adobeResourceId is appended in both branches, so it always ends the header,
                    // for example "...;s_abc_auth=2;adobeResourceId=ID;".
                    cookies = cookies + ("adobeResourceId=" + adobeResourceId) + ';';
                    builder.headers.put("x-params-api", cookies);

                    String jsonObject2 = jsonObject.toString();

                    // The request is a POST with the JSON text as payload; body holds the content
                    // type string.
                    builder.method = HttpRequest.Builder.HttpRequestMethod.POST;
                    builder.payload = jsonObject2;
                    builder.body = "application/json";

                    request = builder.build();
                    HttpHeaders headers = request.getHeaders();
                    String headerString = null;
                    if (headers != null) {
                        // Only accept and user-agent are written to the log; the x-params-api
                        // value is replaced by a fixed marker.
                        headerString = "accept: " + headers.getValue("accept") +
                                "\nuser-agent: " + headers.getValue("user-agent") +
                                "\nx-params-api: [redacted]";
                    }
                    String headerLog = "CaaSPer request headers:\n" + headerString;
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.debug(TAG, headerLog);

                    Intrinsics.checkNotNull(request);
                    contentStream = client.execute(request);
                    String responseData;
                    unit = null;
                    // A null response skips this block and leaves unit null, which leads to
                    // notifyEmptyResponse below.
                    if (contentStream != null) {
                        InputStream inputStream = contentStream.getBodyStream();
                        Intrinsics.checkNotNull(inputStream);

                        if (LoggerHolder.logger == null) {
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        }
                        LoggerHolder.logger.debug(TAG, "###Cookies from Caasper Response###");
                        // Logging the cookies again after execute shows the store as it stands
                        // once the request has been sent.
                        logCookies();

                        // The body is decoded as UTF-8 and read fully into memory before it is
                        // handed to the main thread.
                        InputStreamReader inputStreamReader = new InputStreamReader(inputStream, StandardCharsets.UTF_8);
                        BufferedReader bufferedReader = new BufferedReader(inputStreamReader, 8192);

                        responseData = TextStreamsKt.readText(bufferedReader);
                        if (LoggerHolder.logger == null) {
                            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                        }
                        LoggerHolder.logger.debug(TAG, "CaaSPer Response: " + responseData);

                        // Parsing and the listener call run on the main thread, so an exception
                        // from fromJson is raised there and not caught by the catch below.
                        ContextCompat.getMainExecutor(context).execute(() -> {
                            Intrinsics.checkNotNullParameter(listener, "");

                            Object responseData1 = responseData == null ? null : new Gson().fromJson(new StringReader(responseData), CaasperResponse.CaasperResponseData.class);
                            Class clsWrap = CaasperResponse.CaasperResponseData.class;
                            if (clsWrap == Integer.TYPE) {
                                clsWrap = Integer.class;
                            } else if (clsWrap == Float.TYPE) {
                                clsWrap = Float.class;
                            } else if (clsWrap == Byte.TYPE) {
                                clsWrap = Byte.class;
                            } else if (clsWrap == Double.TYPE) {
                                clsWrap = Double.class;
                            } else if (clsWrap == Long.TYPE) {
                                clsWrap = Long.class;
                            } else if (clsWrap == Character.TYPE) {
                                clsWrap = Character.class;
                            } else if (clsWrap == Boolean.TYPE) {
                                clsWrap = Boolean.class;
                            } else if (clsWrap == Short.TYPE) {
                                clsWrap = Short.class;
                            } else if (clsWrap == Void.TYPE) {
                                clsWrap = Void.class;
                            }
                            listener.onTileData((CaasperResponse.CaasperResponseData) clsWrap.cast(responseData1));
                        });
                        if (Unit.INSTANCE == null) {
                            notifyEmptyResponse(context, listener);
                        }
                        // Setting unit marks the response as handled, so the empty-response branch
                        // below is skipped.
                        unit = Unit.INSTANCE;
                    }

                    if (unit == null) {
                        CaasperTileLoader caasperTileLoader2 = instance;
                        notifyEmptyResponse(context, listener);
                    }
                } catch (Exception e) {
                    if (LoggerHolder.logger == null) {
                        LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    }
                    LoggerHolder.logger.warn(TAG, "CaaSPer exception - " + e);
                    notifyEmptyResponse(context, listener);
                } finally {
                    // closeConnection is called in every case, with contentStream still null when
                    // the request was never executed.
                    StreamUtil.closeConnection(contentStream);
                }
            });
            executor.shutdown();
        }
    }

    /**
     * Logs a warning and posts onTileData(null) to the main thread, so failures reach the listener
     * on the same thread as successful results.
     */
    private static void notifyEmptyResponse(Context context, TileResponseListener listener) {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.warn(TAG, "CaaSPer response is empty!");
        ContextCompat.getMainExecutor(context).execute(() -> {
            Intrinsics.checkNotNullParameter(listener, "");
            listener.onTileData(null);
        });
    }

    /**
     * Logs each cookie stored for brandDomain in the CompassSession store; a missing session or
     * store logs nothing, but a null brandDomain throws.
     */
    private static void logCookies() {
        Collection<Cookie> cookies = null;
        CompassSession compassSession = (CompassSession) SessionManager.getSession(CompassSession.class);
        if (compassSession != null) {
            SessionCookieStore store = compassSession.getCookieStore();
            if (store != null) {
                String domain = brandDomain;
                if (domain == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("");
                    domain = null;
                }
                cookies = store.getCookies(domain);
            }
        }
        if (cookies != null) {
            Iterator<Cookie> it = cookies.iterator();
            while (it.hasNext()) {
                Cookie next = it.next();
                Intrinsics.checkNotNull(next, "");
                Cookie cookie = next;
                if (LoggerHolder.logger == null) {
                    LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                }
                LoggerHolder.logger.debug(TAG, "CaaSPer Cookies: " + cookie);
            }
        }
    }

    /**
     * Rethrows any Throwable without declaring it: the cast to T is unchecked because of erasure,
     * so the original exception propagates unchanged. The RuntimeException return type only lets
     * callers write throw sneakyThrow(e).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
