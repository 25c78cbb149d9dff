/*
 * Image variant of the file-send command: it inherits all storage and sending from SendFileCommand
 * and only chooses the image message type.
 */
package app.reflect;

import com.evdedex.messaging.model.MessagingChatMessage;

public class ImageSendFileCommand
  extends SendFileCommand
{
  public ImageSendFileCommand(ActionController paramActionController, String paramString1, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, MaskedMessage paramMaskedMessage)
  {
    super(paramActionController, paramString1, paramString2, paramString3, paramString4, paramString5, paramString6, paramMaskedMessage);
  }
  
  @Override
  protected final MessagingChatMessage.MessageType messageType(MaskedMessage paramMaskedMessage)
  {
    // The masked flag alone chooses between the masked and the plain image type.
    if (paramMaskedMessage.masked) {
      return MessagingChatMessage.MessageType.CONSUMER_IMAGE_MASKED;
    }
    return MessagingChatMessage.MessageType.CONSUMER_IMAGE;
  }
}
