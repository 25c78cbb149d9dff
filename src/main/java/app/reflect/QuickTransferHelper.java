package app.reflect;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.dorrifen.banking.commons.CommonsRegistry;
import com.dorrifen.banking.sbg.quickbalance.model.QBAccount;
import com.dorrifen.banking.sbg.quicktransfer.model.QuickTransferRequest;
import com.dorrifen.banking.sbg.quicktransfer.model.QuickTransferResponse;
import com.dorrifen.banking.services.ServiceLocator;

import org.qualaro.bank.preference.constants.SBGEncryptedPreferenceConstants;
import org.qualaro.bank.quicktransfer.ui.QuickTransferActivity;
import org.qualaro.bank.quicktransfer.ui.QuickTransferReceiptActivity;

/**
 * The steps of a quick transfer: open the transfer screen for two dragged accounts, send the
 * transfer, and show its receipt.
 */
public final class QuickTransferHelper {
    private QuickTransferHelper() {
    }

    /** Opens the transfer screen from one quick-balance account to another. */
    public static void startQuickTransferActivity(Context context, QBAccount from, QBAccount to) {
        Intent intent = new Intent(context, QuickTransferActivity.class);
        intent.putExtra("fromAccount", from);
        intent.putExtra("toAccount", to);
        context.startActivity(intent);
    }

    /** Replaces the transfer screen with the receipt of the completed transfer. */
    public static void startReceiptActivity(Activity activity, String fromAlias, String toAlias, QuickTransferResponse response) {
        Intent intent = new Intent(activity, QuickTransferReceiptActivity.class);
        intent.putExtra("fromAccount", fromAlias);
        intent.putExtra("toAccount", toAlias);
        intent.putExtra("QuickTransferResponse", response);
        activity.startActivity(intent);
        activity.finish();
    }

    /**
     * Sends the transfer between the accounts at the two positions of the balance list with the
     * quick-balance token. An answer with a warning goes to onTransferFailure (the warning's
     * override sent back confirms it), a receipt to onTransferSuccess, errors to onError.
     */
    public static void submitQuickTransfer(int fromTag, int toTag, String amount, String warnOverride, final QuickTransferCallback callback) {
        QuickTransferRequest request = new QuickTransferRequest.Builder()
                .transfer(PreferenceHolder.get().getString(SBGEncryptedPreferenceConstants.KEY_MM_TOKEN_SECURE), fromTag, toTag, amount, warnOverride)
                .deviceID(CommonsRegistry.INSTANCE.lookup(DeviceIdProvider.class).getDeviceId())
                .serviceName("QuickTransfer").clientApiVersion("01.00").build();
        ResponseHandler<QuickTransferResponse> handler = new ResponseHandler<QuickTransferResponse>() {
            @Override
            public void onSuccess(QuickTransferResponse response) {
                String override = response.getWarnOverride();
                if (override != null && !override.isEmpty()) {
                    callback.onTransferFailure(response);
                } else {
                    callback.onTransferSuccess(response);
                }
            }
        };
        QuickTransferAsync transfers = ServiceLocator.INSTANCE.lookup(QuickTransferAsync.class);
        transfers.transferAsync(request, new ResponseObserver(handler, callback));
    }
}
