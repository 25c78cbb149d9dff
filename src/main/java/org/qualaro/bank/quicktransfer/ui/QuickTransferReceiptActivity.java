/*
 * Shows the receipt for a completed quick transfer from intent extras: the amount, time and
 * receipt number come from a QuickTransferResponse, and the account names from string extras. Each
 * value goes through setTextOrHide, which hides its TextView when the value is null or empty.
 * Matching containers get spoken descriptions through setViewDescription. Leaving by Done or by up
 * navigation calls QuickBalancePolicy.setEnabled(true) before finishing.
 */
package org.qualaro.bank.quicktransfer.ui;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.dorrifen.banking.sbg.quicktransfer.model.QuickTransferResponse;

import app.reflect.BaseActivity;
import app.reflect.ViewUtils;
import app.reflect.ViewUtils2;
import app.reflect.QuickBalancePolicy;
import kotlin.text.StringsKt;
import androidx.core.view.WindowInsetsControllerCompat;

import org.qualaro.bank.R;

public final class QuickTransferReceiptActivity extends BaseActivity {
    @Override
    public final void onCreateContent(Bundle savedInstanceState) {
        this.setContentView(R.layout.activity_quick_transfer_receipt);
        new WindowInsetsControllerCompat(this.getWindow(), this.getWindow().getDecorView()).setAppearanceLightStatusBars(false);
        this.setBottomInset(this.findViewById(R.id.root_layout));
        Intent intent = this.getIntent();
        // Without an intent or a response, the fields keep their layout defaults and only the Done
        // button is wired up.
        if (intent != null) {
            String fromAccount = intent.getStringExtra("fromAccount");
            String toAccount = intent.getStringExtra("toAccount");
            QuickTransferResponse response = (QuickTransferResponse)intent.getSerializableExtra("QuickTransferResponse");
            if (response != null) {
                String amount = ViewUtils.formatSignedAmount(response.getAmt(), false);
                ((QuickTransferReceiptActivity)this).setTextOrHide(R.id.transferred_amount_TV, amount);
                // String.valueOf gives "null" for a missing extra, so this text is never empty and
                // setTextOrHide always shows it.
                String fromName = " ".concat(String.valueOf(fromAccount));
                ((QuickTransferReceiptActivity)this).setTextOrHide(R.id.from_account_name_TV, fromName);
                String fromDescription = ((QuickTransferReceiptActivity)this).getString(R.string.qb_accessibility_from_account, new Object[]{fromAccount});
                Intrinsics.checkNotNullExpressionValue(fromDescription, "");
                ((QuickTransferReceiptActivity)this).setViewDescription(R.id.from_account_View, fromDescription);
                String toName = " ".concat(String.valueOf(toAccount));
                ((QuickTransferReceiptActivity)this).setTextOrHide(R.id.to_account_name_TV, toName);
                String toDescription = ((QuickTransferReceiptActivity)this).getString(R.string.qb_accessibility_to_account, new Object[]{toAccount});
                Intrinsics.checkNotNullExpressionValue(toDescription, "");
                ((QuickTransferReceiptActivity)this).setViewDescription(R.id.to_account_View, toDescription);
                String dateTime = ViewUtils.formatTimestamp(response.getTranDateTime());
                ((QuickTransferReceiptActivity)this).setTextOrHide(R.id.transfer_date_timestamp_TV, dateTime);
                String receiptNumber = response.getReceiptNumber();
                // Throws if the response has no receipt number, before that field or its
                // description is filled in.
                Intrinsics.checkNotNull(receiptNumber);
                ((QuickTransferReceiptActivity)this).setTextOrHide(R.id.receipt_number_TV, receiptNumber);
                // Space the characters out so screen readers read the receipt number one by one
                CharSequence spacedReceipt = (CharSequence)StringsKt.replace(receiptNumber, "", " ", false);
                // For example, "AB1" becomes " A B 1 " after the replace, and the trim below gives
                // "A B 1".
                int end = spacedReceipt.length() - 1;
                int start = 0;
                boolean startFound = false;

                // Trim leading and trailing whitespace
                while (start <= end) {
                    boolean isWhitespace;
                    // Any character at or below code 32, the space, counts as whitespace.
                    if (Intrinsics.compare(spacedReceipt.charAt(!startFound ? start : end), 32) <= 0) {
                        isWhitespace = true;
                    } else {
                        isWhitespace = false;
                    }

                    // The first phase moves start past leading whitespace. Once a non-whitespace
                    // character is found, the second phase moves end back past trailing
                    // whitespace.
                    if (!startFound) {
                        if (!isWhitespace) {
                            startFound = true;
                        } else {
                            ++start;
                        }
                        continue;
                    }

                    if (!isWhitespace) {
                        break;
                    }
                    --end;
                }

                // For an all-whitespace string, start ends at the length and the result is empty.
                String trimmedReceipt = spacedReceipt.subSequence(start, end + 1).toString();
                String receiptDescription = ((QuickTransferReceiptActivity)this).getString(R.string.qb_accessibility_receipt_number, new Object[]{trimmedReceipt});
                Intrinsics.checkNotNullExpressionValue(receiptDescription, "");
                ((QuickTransferReceiptActivity)this).setViewDescription(R.id.receipt_number_View, receiptDescription);
            }
        }

        Button button = (Button)this.findViewById(R.id.done_Button);
        if (button != null) {
            ViewUtils2.setOnClickListener(button, (View.OnClickListener)(new ReceiptDoneClickListener(this)));
        }
    }

    /**
     * Hides the view instead of clearing it, so an empty value takes its row out of the layout. A
     * missing view is skipped.
     */
    private final void setTextOrHide(int viewId, String text) {
        TextView textView = (TextView)this.findViewById(viewId);
        if (textView != null) {
            if (text != null && !text.isEmpty()) {
                textView.setText((CharSequence)text);
            } else {
                textView.setVisibility(View.GONE);
            }
        }

    }

    /**
     * An empty or null description leaves the view's existing description in place.
     */
    private final void setViewDescription(int viewId, String description) {
        View view = this.findViewById(viewId);
        if (view != null && description != null && !description.isEmpty()) {
            view.setContentDescription((CharSequence)description);
        }

    }

    @Override
    public final void configureToolbar(boolean enabled) {
        // Always passes false, ignoring enabled.
        super.configureToolbar(false);
        this.setTitle(R.string.quick_transfer);
    }

    @Override
    public final boolean handleUpNavigation() {
        // Re-enables the policy before finishing, just as the Done button does through
        // closeReceipt.
        QuickBalancePolicy.setEnabled(true);
        this.finish();
        return super.handleUpNavigation();
    }

    /**
     * This is the shared exit used by ReceiptDoneClickListener. It is static so that class can
     * call it with the activity it holds.
     */
    public static final void closeReceipt(QuickTransferReceiptActivity activity) {
        QuickBalancePolicy.setEnabled(true);
        activity.finish();
    }
}
