/*
 * Handles the CONNECT logon type by starting the connect activity with the app data and the
 * request's deep link URI, then finishing the calling context.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.dorrifen.banking.session.stg.constant.LogonType;

import org.qualaro.bank.logon.model.LogonRequestData;

public final class ConnectLogonHandler extends PostLoginHandler {
    @Override
    public final boolean supportsLogonType(LogonType logonType) {
        // A null logonType throws here instead of simply failing to match.
        Intrinsics.checkNotNullParameter(logonType, "");
        return LogonType.CONNECT == logonType;
    }

    @Override
    public final void handlePostLogon(Context context, LogonRequestData logonRequest, String appData) {
        Intrinsics.checkNotNullParameter(logonRequest, "");
        ConnectPolicy.startConnectActivity(context, appData, null, logonRequest.getDeepLinkUri(), false, 4);
        finishContext(context);
    }
}
