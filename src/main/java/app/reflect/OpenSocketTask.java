/*
 * Starts the socket connection for a brand. execute reads the socket URL, cookies, JWT and client
 * properties from the settings storage, hands this task's listener and a trace span to the brand's
 * open-session properties, then queues an OpenConnectionRunnable on the connection's executor. The
 * task itself calls neither notifyDone nor notifyError, so the listener is stored in those session
 * properties rather than notified here.
 */
package app.reflect;

import android.text.TextUtils;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.otel.LPTraceType;
import com.evdedex.messaging.controller.ClientProperties;

import java.util.List;

import kotlin.collections.EmptyList;

public final class OpenSocketTask extends ObservableTask {
    private final SiteSettingsStorage context;
    private final ConversationStateManager socketRegistry;

    @Override
    public final boolean isRetryable() {
        return true;
    }

    public OpenSocketTask(SiteSettingsStorage context, ConversationStateManager socketRegistry) {
        this.context = context;
        this.socketRegistry = socketRegistry;
    }

    @Override
    public final void execute() {
        FetchTimer.openSocketStartTime = System.currentTimeMillis();
        String socketUrl = context.getSocketUrl(brandId);
        List<String> cookieHeaders = context.getBrandList(brandId);
        String socketToken = context.getJwt(brandId);
        ClientProperties clientProperties = context.clientProperties;
        Logger.d("OpenSocketTask", "Running open socket task. url = " + socketUrl, null);
        TraceSpan span = TraceManager.startSpan(LPTraceType.UMS_OPEN_SOCKET, (List) EmptyList.INSTANCE);
        ConversationStateManager socketConnectionStateProvider = socketRegistry;
        String socketConnectionStateHandlerBrandId = brandId;
        // With no state for the brand, or no open-session properties, the listener and span are
        // not attached anywhere.
        BrandConnectionState brandState = socketConnectionStateProvider.brandStates.get(socketConnectionStateHandlerBrandId);
        BrandConnectionState.OpenSessionProperties sessionProperties;
        if (brandState == null) {
            sessionProperties = null;
        } else {
            sessionProperties = brandState.getOpenSessionProperties();
        }
        if (sessionProperties != null) {
            sessionProperties.listener = listener;
            sessionProperties.span = span;
        }
        RequestConfig request = new RequestConfig(socketUrl, cookieHeaders);
        // The token is sent as "jwt <token>" in Authorization; a null token gives "jwt null".
        request.headers.put("Authorization", String.format("jwt %1$s", socketToken));
        String clientPropertiesHeaderValue = clientProperties.d();
        request.headers.put("Client-Properties", clientPropertiesHeaderValue);
        Logger.d("OpenSocketTask", "execute: connectionParams headers: " + request.headers.keySet(), null);
        SocketManager socketManager = SocketManager.getInstance();
        // An empty URL is logged and the method returns without connecting or notifying the
        // listener.
        if (TextUtils.isEmpty(request.url)) {
            Logger.e("SocketManager", ErrorCode.ERR_00000047, "Can't connect to empty url", null);
            return;
        }
        Logger.i("SocketManager", "connecting to socket", null);
        SocketConnection connection = socketManager.getConnection(request.url);
        if (connection != null) {
            // Queued with zero delay on the connection's own executor; a null connection means
            // nothing is started.
            connection.executor.execute(new OpenConnectionRunnable(connection, request), 0L);
        }
    }

    @Override
    public final String getTaskType() {
        return "OpenSocketTask";
    }
}
