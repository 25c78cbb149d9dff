/*
 * Callback that resends a stored chat message once an AsyncLoader delivers it. It loads the
 * conversation's dialog on the calling thread, through the controller's dialog cache, to get the
 * brand and target ids. It then picks a sending route from the message type captured at
 * construction: masked text through SecureFormMessageSender, files through sendFile, URLs through
 * UrlMessageSender, and forms through sendSecureForm. A null result sends nothing.
 */
package app.reflect;

import android.text.TextUtils;
import android.webkit.MimeTypeMap;

import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.messaging.background.filesharing.FileSharingType;
import com.evdedex.messaging.model.MessagingChatMessage;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class ResendMessageCallback implements AsyncLoader.Callback2 {

    /**
     * The result must be a MessagingChatMessage or null; any other type throws on the cast.
     */
    public final void onResult(Object result) {
        ActionController 				    s = manager;
        String 							    id = conversationId;
        MessagingChatMessage.MessageType 	t = messageType;
        String 								sess = sessionId;
        long 								time = timestamp;
        MessagingChatMessage                message = (MessagingChatMessage) result;

        DialogCache 					    cache = s.dialogCache;
        AsyncLoader<ChatDialog> dialog =
            new AsyncLoader<ChatDialog>
            (
                    new LoadDialogByIdTask(cache, id)
            );

        // The dialog lookup runs on this thread before the null check on message, and its brandId
        // and targetId are then used by every branch.
        ChatDialog d = dialog.task.execute();
        if (message != null) {
            String 					body = message.text;
            MessageSender sender;

            // A null messageType throws here. The default branch covers every type not listed
            // below and sends the body masked for the dialog's brand.
            switch (t) {
                default:
                    MaskedMessage m =
                        s.getMessageMasker(d.brandId)
                            .mask(body, true);
                    // With no attachments JSON, the message is sent without attachments. If the
                    // JSON fails to parse, the error is logged and the message is still sent,
                    // without attachments.
                    if (TextUtils.isEmpty(message.attachmentsJson)) {
                        sender = new SecureFormMessageSender(s, sess, d.targetId, d.brandId, m);
                    } else {
                        try {
                            JSONArray array = new JSONArray(message.attachmentsJson);
                            sender = new SecureFormMessageSender(s, sess, d.targetId, d.brandId, m, new JsonArrayHolder(array));
                        } catch (JSONException e) {
                            Logger.INSTANCE.logError("Messaging", ErrorCode.ERR_0000006D, "Failed to parse JSON", e);
                            sender = new SecureFormMessageSender(s, sess, d.targetId, d.brandId, m);
                        }
                    }
                    sender.send();
                    break;

                case CONSUMER_IMAGE:
                case CONSUMER_IMAGE_MASKED:
                case CONSUMER_DOCUMENT:
                    // The MIME type is turned into a file extension and then into a
                    // FileSharingType; an unknown MIME type gives null, and nothing is resent.
                    String type = MimeTypeMap.getSingleton().getExtensionFromMimeType(message.mimeType);
                    if (type != null) {
                        FileSharingType fileType = FileSharingType.getFileTypeFromExtension(type);
                        s.sendFile(fileType, d.brandId, d.targetId, sess, body, message.fileUrl, time);
                    }
                    break;

                // URL messages are masked the same way as text but go through UrlMessageSender.
                case CONSUMER_URL:
                case CONSUMER_URL_MASKED:
                    MaskedMessage mask =
                            s.getMessageMasker(d.brandId)
                                    .mask(body, true);
                    new UrlMessageSender(s, sess, d.targetId, d.brandId, mask).send();
                    break;

                // Voice messages skip the MIME lookup and always use the VOICE type.
                case CONSUMER_VOICE:
                    s.sendFile(FileSharingType.VOICE, d.brandId, d.targetId, sess, body, message.fileUrl, time);
                    break;

                // The body must be JSON holding invitationId. A parse failure or an empty id is
                // logged under its own error code and ends the resend without sending anything.
                case CONSUMER_FORM:
                    String invitationId;
                    try {
                         invitationId =
                            new JSONObject(body)
                                .getString("invitationId");
                    } catch (JSONException e) {
                        Logger.INSTANCE.logError("Messaging", ErrorCode.ERR_00000070, "Failed to parse message JSON while re-sending Secure Form.", e);
                        return;
                    }

                        if (TextUtils.isEmpty(invitationId)) {
                            Logger.INSTANCE.logError("Messaging", ErrorCode.ERR_00000071, "invitationID was null while re-sending Secure Form.", null);
                            return;
                        }

                        s.sendSecureForm(invitationId, sess);
            }
        }
    }

    /**
     * All five values are fixed at construction and decide the routing when onResult runs.
     */
    private ActionController 				manager;
    private String							conversationId;
    private MessagingChatMessage.MessageType messageType;
    private String							sessionId;
    private long					        timestamp;

    /**
     * time is passed on only to sendFile, as the timestamp of file resends.
     */
    public ResendMessageCallback
            (
                    ActionController 				    manager,
                    String 							    id,
                    MessagingChatMessage.MessageType    type,
                    String 								sessId,
                    long 								time
            )
    {
        super();
        this.manager = manager;
        conversationId = id;
        messageType = type;
        sessionId = sessId;
        timestamp = time;
    }

}
