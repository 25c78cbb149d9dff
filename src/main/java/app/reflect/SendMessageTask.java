/*
 * Runnable that sends a masked message through a MessageSender built from the controller,
 * conversation id, text, message and attachments. The stored callback is attached to the sender
 * before sending. When the message is null or its serverMessage is empty, the task only logs and
 * nothing is sent.
 */
package app.reflect;

import android.text.TextUtils;

public final class SendMessageTask implements Runnable {

    public final void run() {
		ActionController 	  sender		= manager;
		MaskedMessage 		  mess			= message;
		String				  id			= conversationId;
		String				  secId			= text;
		JsonArrayHolder 	  data			= attachments;
		Callback 			  ack			= callback;

        // Emptiness is judged on serverMessage alone; text and attachments do not count.
        if (mess != null && !TextUtils.isEmpty(mess.serverMessage)) {
			MessageSender m = new MessageSender(sender, id, secId, mess, data);
			// Set before send so that the sender has the callback when the send completes.
			m.callback = ack;
			m.send();
		} else {
            Logger.INSTANCE.log("Messaging", "cannot send empty message", null);
			// The error is created but not handed to the callback.
			if (ack != null)
				new IllegalArgumentException("cannot send empty message");
		}
	}

	private ActionController 		manager;
	private String 					conversationId;
	private MaskedMessage 			message;
	/**
	 * Passed to MessageSender right after the conversation id.
	 */
	private String 					text;
	private JsonArrayHolder 		attachments;
	private Callback 				callback;	

	public SendMessageTask
	(
		ActionController 				manager,
		MaskedMessage 					message,
		String 							conversationId,
		String 							text,
		JsonArrayHolder 				attachments,
		Callback 						callback	
	)
	{
		super();
		this.manager = manager;
		this.message = message;
		this.conversationId = conversationId;
		this.text = text;
		this.attachments = attachments;
		// The callback argument is kept.
		this.callback = callback;
	}
}
