/*
 * Broadcast listener for one cobrowse fragment. It reacts only to broadcasts whose dialogId
 * matches the fragment's own. It closes the cobrowse session when the main dialog is reported
 * resolved, or when the broadcast's brand and dialog ids parse to metadata that is not valid.
 */
package app.reflect;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

public final class CobrowseReceiver implements ReceiverRegistry.BroadcastListener {
    private CobrowseFragment fragment;

    public CobrowseReceiver(CobrowseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        CobrowseFragment cobrowseFragment = this.fragment;
        String stringExtra = intent.getStringExtra("dialogId");
        String stringExtra2 = intent.getStringExtra("brandId");
        // When the extra is absent the flag reads as false.
        boolean booleanExtra = intent.getBooleanExtra("isMainDialogResolved", false);
        // TextUtils.equals treats two nulls as equal, so a broadcast without a dialogId matches a
        // fragment whose dialogId is null.
        if (TextUtils.equals(cobrowseFragment.dialogId, stringExtra)) {
            CoBrowseManager coBrowseManager = CoBrowseManager.INSTANCE;
            ChatMetadata parseMetadata = CoBrowseManager.parseMetadata(stringExtra2, stringExtra);
            AppLogger appLogger = AppLogger.instance;
            AppLogger.logDebug("CobrowseFragment", "CoBrowseLogic cobrowsefragment registerCobrowseReceivedReceiver brandId: " + stringExtra2 + " callback " + stringExtra + "   mDialogId:" + cobrowseFragment.dialogId + "   metdata: " + (parseMetadata != null), null);
            // Metadata that is null does not close the session by itself. Example: null metadata
            // with the flag false keeps the session open; invalid metadata, or the flag true,
            // closes it.
            if ((parseMetadata != null && !parseMetadata.isValid()) || booleanExtra) {
                cobrowseFragment.closeCobrowse();
            }
        }
    }
}
