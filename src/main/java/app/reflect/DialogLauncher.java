/*
 * Builds the confirmation dialogs for marking a conversation urgent, dismissing urgency and ending
 * a conversation, plus the toasts shown when such an action can't run. Each show method first runs
 * isBlocked, which shows a toast and returns early when the conversation isn't active or open.
 * Otherwise it shows an AlertDialog whose positive button gets a listener holding this launcher,
 * the ids and the context. Those listeners reach the shared ActionController through the
 * controller field and report outcomes through showActionFailure.
 */
package app.reflect;

import android.app.AlertDialog;
import android.content.Context;
import android.view.ContextThemeWrapper;
import android.widget.TextView;
import android.widget.Toast;

import com.evdedex.api.response.types.ConversationState;
import com.evdedex.messaging.ActionFailureReason;

import org.qualaro.bank.R;

public final class DialogLauncher {
    /**
     * Package-visible so the confirm listeners can read the conversation store, conversation list
     * and validators from it.
     */
    ActionController controller;

    public DialogLauncher(ActionController controller) {
        this.controller = controller;
    }

    public final void showMarkUrgentDialog(Context ctx, String targetId, String eventId) {
        if (isBlocked(eventId, ctx)) {
            return;
        }

        new AlertDialog.Builder(ctx, R.style.LpAlertDialogCustom)
                .setCustomTitle(createTitleView(ctx, R.string.lp_mark_as_urgent_dialog_header))
                .setMessage(R.string.lp_mark_as_urgent_dialog_message)
                .setPositiveButton(R.string.lp_ok, new DialogSubmitListener(this, targetId, eventId, ctx))
                .setNegativeButton(R.string.lp_cancel, new MarkUrgentCancelListener())
                .show();
    }

    public final void showDismissUrgentDialog(Context ctx, String targetId, String eventId) {
        if (isBlocked(eventId, ctx)) {
            return;
        }

        new AlertDialog.Builder(ctx, R.style.LpAlertDialogCustom)
                .setCustomTitle(createTitleView(ctx, R.string.lp_dismiss_urgent_dialog_header))
                .setMessage(R.string.lp_dismiss_urgent_dialog_message)
                .setPositiveButton(R.string.lp_ok, new DismissUrgentConfirmListener(this, targetId, eventId, ctx))
                .setNegativeButton(R.string.lp_cancel, new DismissUrgentCancelListener())
                .show();
    }

    public final void showEndConversationDialog(Context context, String eventId) {
        if (isBlocked(eventId, context)) {
            return;
        }

        new AlertDialog.Builder(context, R.style.LpAlertDialogCustom)
                .setCustomTitle(createTitleView(context, R.string.lp_end_conversation))
                .setTitle(R.string.lp_end_conversation)
                .setMessage(R.string.lp_mark_as_resolved_dialog_message)
                .setPositiveButton(R.string.lp_end, new DialogConfirmListener(this, eventId, context))
                .setNegativeButton(R.string.lp_cancel, new DialogDismissListener())
                .show();
    }

    /**
     * Runs two checks in order. A missing or inactive entry in the store's info map counts as no
     * connection and gets the network toast. Only after that must the conversation itself exist
     * and be OPEN. Returns true when the caller must not show a dialog.
     */
    private boolean isBlocked(String targetId, Context ctx) {
        ConversationInfo info = controller.conversationStore.infoMap.get(targetId);
        if ((info == null) || !info.isActive) {
            Toast.makeText(ctx, R.string.lp_no_network_toast_message, Toast.LENGTH_LONG).show();

            return true;
        }

        Conversation conv = controller.conversations.getConversation(targetId);
        if ((conv == null) || (conv.state != ConversationState.OPEN)) {
            Toast.makeText(ctx, R.string.lp_no_action_not_available_toast_message, Toast.LENGTH_LONG).show();

            return true;
        }

        return false;
    }

    /**
     * Maps a validation result to a toast. Null means the action passed and shows nothing, and
     * reasons other than the three listed also show nothing.
     */
    static void showActionFailure(Context ctx, ActionFailureReason reason) {
        if (reason == null) {
            return;
        }

        switch (reason) {
            case NOT_ACTIVE:
                Toast.makeText(ctx, R.string.lp_no_action_not_available_toast_message, Toast.LENGTH_LONG).show();

                break;
            case POST_SURVEY_IN_PROGRESS:
                Toast.makeText(ctx, R.string.lp_action_not_available_in_dialog_type_toast_message, Toast.LENGTH_LONG).show();

                break;
            case NO_NETWORK:
                Toast.makeText(ctx, R.string.lp_no_network_toast_message, Toast.LENGTH_LONG).show();

                break;
            default:
                // do nothing
                break;
        }
    }

    /**
     * The title view is styled through a ContextThemeWrapper with the dialog title style. Its
     * padding comes from a dimension resource, truncated from float pixels to int, and its bottom
     * padding is zero.
     */
    public static TextView createTitleView(Context context, int title) {
        ContextThemeWrapper ctw = new ContextThemeWrapper(context, R.style.LpDialogWindowTitle);

        TextView titleView = new TextView(ctw, null, 0);

        int padding = (int) context.getResources().getDimension(R.dimen.lp_alert_dialog_padding);

        titleView.setPadding(padding, padding, padding, 0);
        titleView.setText(title);

        return titleView;
    }
}
