/*
 * Shows a consumer's secure-form submission as a formatted "submitted" string naming the form.
 * bindMessageText parses the message as JSON, takes the title from the form stored for its
 * invitationId, or from the JSON's formTitle when no form is stored, and writes it into that
 * string. On a JSON error it logs the sanitized text and still formats the string with whatever
 * title the holder last held. updateBubbleColors does nothing.
 */
package app.reflect;

import android.content.res.Resources;
import android.view.View;
import android.widget.TextView;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.messaging_ui.view.adapter.viewholder.AmsConsumerViewHolder;
import com.evdedex.messaging.model.Form;
import com.evdedex.messaging.model.MessagingChatMessage;

import org.json.JSONException;
import org.json.JSONObject;
import org.qualaro.bank.R;

public final class FormSubmissionViewHolder extends AmsConsumerViewHolder {
    /**
     * Set only by bindMessageText and kept across binds, so a failed parse reuses the previous
     * title.
     */
    private String formTitle;

    @Override
    public final void updateBubbleColors() {
    }

    public FormSubmissionViewHolder(View view, MessagingChatMessage.MessageType messageType) {
        super(view, messageType);
        TextView textView = messageText;
        Resources resources = view.getResources();
        int i = R.string.lpmessaging_ui_secure_form_consumer_submitted_message;
        Object[] args = new Object[1];
        // formTitle has not been set yet at construction. bindMessageText() rewrites this text once a title is
        // parsed.
        args[0] = formTitle;
        textView.setText(String.format(resources.getString(i), args));
    }

    @Override
    public final void bindMessageText(String str, boolean linksClickable) {
        try {
            JSONObject jSONObject = new JSONObject(str);
            // A missing invitationId throws JSONException, skipping both the store lookup and the
            // formTitle fallback.
            String string = jSONObject.getString("invitationId");
            Form form = Infra.instance().messaging.formsController.store.getForm(string);
            if (form != null) {
                formTitle = form.a;
            } else {
                formTitle = jSONObject.getString("formTitle");
            }
        } catch (JSONException e) {
            ErrorCode errorCode = ErrorCode.ERR_0000010D;
            StringBuilder sb = new StringBuilder();
            sb.append("Error parsing message JSON. Original text: ");
            sb.append(Logger.sanitize(str));
            Logger.error("AmsConsumerFormSubmissionViewHolder", errorCode, sb.toString(), e);
        }
        // Runs after success and failure alike, so the text always reflects the current formTitle.
        messageText.setText(String.format(itemView.getResources().getString(R.string.lpmessaging_ui_secure_form_consumer_submitted_message), new Object[]{formTitle}));
    }
}
