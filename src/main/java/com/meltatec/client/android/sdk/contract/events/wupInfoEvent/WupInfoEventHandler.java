/*
 * Converts each backend WupInfoEvent into a BCWupInfoEvent and publishes it through the
 * ClientEventService supplied at construction. The Subscribe annotation asks for handle to be
 * delivered in the main thread mode. The timestamps from before the request and after the response
 * are passed along unchanged.
 */
package com.meltatec.client.android.sdk.contract.events.wupInfoEvent;

import kotlin.jvm.internal.Intrinsics;

import com.meltatec.client.android.sdk.backend.events.MessageType;
import com.meltatec.client.android.sdk.backend.events.WupInfoEvent;
import com.meltatec.client.android.sdk.common.technicalServices.events.Subscribe;
import com.meltatec.client.android.sdk.common.technicalServices.events.ThreadMode;
import com.meltatec.client.android.sdk.techicalServices.events.ClientEventService;

import java.util.Date;


public final class WupInfoEventHandler {
    private final ClientEventService clientEventService;

    @Subscribe(threadMode = ThreadMode.MAIN)
    public final void handle(WupInfoEvent wupInfoEvent) {
        Intrinsics.checkNotNull(wupInfoEvent, "");
        Date timeBeforeRequest = wupInfoEvent.getTimeBeforeRequest();
        Date timeAfterResponse = wupInfoEvent.getTimeAfterResponse();
        // Only MessageType.Wup becomes DATA; every other message type is reported as LOG.
        BCWupInfoType type = wupInfoEvent.getMessageType() == MessageType.Wup ? BCWupInfoType.DATA : BCWupInfoType.LOG;
        Throwable error = wupInfoEvent.getError();
        // When there is no error the message is null; otherwise only the error's message text is
        // forwarded, not the Throwable.
        this.clientEventService.publishWupInfo(new BCWupInfoEvent(timeBeforeRequest, timeAfterResponse, type, error != null ? error.getMessage() : null));
    }

    public WupInfoEventHandler(ClientEventService clientEventService) {
        Intrinsics.checkNotNull(clientEventService, "");
        this.clientEventService = clientEventService;
    }
}
