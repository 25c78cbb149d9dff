/*
 * Turns a broadcast into a read acknowledgement task. It acts only when the intent's is_foreground
 * flag is true, the conversation map has an entry under the brand_id extra, and that entry is
 * active. It then dispatches a ReadAckTask built from the message store, the target id, that
 * target's consumer id and the brand id. Every other broadcast is ignored.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.content.Intent;

import com.evdedex.messaging.model.AmsMessages;

public final class ReadAckReceiver implements ReceiverRegistry.BroadcastListener {
    private ReadAckContext state;

    public ReadAckReceiver(ReadAckContext readAckContext) {
        this.state = readAckContext;
    }

    @Override
    public final void onReceive(Context context2, Intent intent) {
        ReadAckContext unused = this.state;
        String stringExtra = intent.getStringExtra("brand_id");
        String stringExtra2 = intent.getStringExtra("target_id");
        ConversationInfo conversationInfo = null;
        // A missing flag reads as false, so intents without it never send an acknowledgement.
        boolean booleanExtra = intent.getBooleanExtra("is_foreground", false);
        if (booleanExtra) {
            conversationInfo = this.state.client.conversationStates.conversations.get(stringExtra);
            if (conversationInfo != null && conversationInfo.active) {
                String str = "Sending read ack for targetId " + stringExtra2;
                Intrinsics.checkNotNull("AmsReadController", "");
                Intrinsics.checkNotNull(str, "");
                Logger.debug("AmsReadController", str, null);
                String consumerId = this.state.client.consumerStore.getConsumerId(stringExtra2);
                AmsMessages amsMessages = this.state.client.amsMessages;
                TaskDispatcher.dispatch(new ReadAckTask(amsMessages, stringExtra2, consumerId, stringExtra));
            }
        }
    }
}
