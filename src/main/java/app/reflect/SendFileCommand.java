/*
 * Stores an outgoing file message and drives its sending according to dialog and conversation
 * state. addMessageToDb resolves a dialog, creating temporary ones if none is open. It then
 * inserts the chat message and its file row on background loaders, records the row id in
 * messageRowId, and reports both ids to a SendFileListener. send moves that row to pending
 * depending on the active dialog, and creates the conversation while it is still queued.
 * failMessage marks the row as error and closes queued temporary records. Subclasses supply only
 * the message type.
 */
package app.reflect;

import com.evdedex.api.response.model.ContentType;
import com.evdedex.api.response.types.ConversationState;
import com.evdedex.api.response.types.DialogState;
import com.evdedex.infra.errors.ErrorCode;
import com.evdedex.infra.utils.EncryptionVersion;
import com.evdedex.messaging.model.AmsMessages;
import com.evdedex.messaging.model.MessagingChatMessage;

public abstract class SendFileCommand
  extends MessageSender
{
  /**
   * MIME type stored on the chat message and used as the data URI prefix.
   */
  private final String contentType;
  public RequestParams conversationNotifier;
  protected String dataUri;
  public boolean isFailed;
  protected SendFileCommand.SendFileListener listener;
  private final String localFilePath;
  /**
   * Row id of the inserted chat message. It stays -1 until the insert callback runs, and
   * failMessage skips the error update while it is -1.
   */
  protected long messageRowId = -1L;
  private String mimeType;
  private final String thumbnailPath;
  private String fileName;
  private final String fileTypeString;
  private String base64Content;
  
  public SendFileCommand(ActionController actionController, String localContentId, String paramString2, String paramString3, String paramString4, String paramString5, String paramString6, MaskedMessage paramMaskedMessage)
  {
    super(actionController, localContentId, paramString2, paramMaskedMessage);
    contentType = paramString3;
    thumbnailPath = paramString4;
    localFilePath = paramString5;
    this.maskedMessage = paramMaskedMessage;
    // The file name sent to the server is the masked message's server text, while the stored
    // message uses dbMessage (see createChatMessage).
    fileName = maskedMessage.serverMessage;
    fileTypeString = paramString6;
  }
  
  public final void setListener(SendFileCommand.SendFileListener paramSendFileListener)
  {
    listener = paramSendFileListener;
  }
  
  /**
   * The data URI is built from the constructor's content type and the third argument, not the
   * first. For content type image/png and third argument X it is data:image/png;base64,X. The
   * first two arguments are kept for createFileRequest.
   */
  public void setBase64Content(String paramString1, String paramString2, String paramString3)
  {
    mimeType = paramString1;
    base64Content = paramString2;
    StringBuilder localStringBuilder = new StringBuilder("data:");
    localStringBuilder.append(contentType);
    localStringBuilder.append(";base64,");
    localStringBuilder.append(paramString3);
    dataUri = localStringBuilder.toString();
  }
  
  public final void addMessageToDb()
  {
    try
    {
      Logger.i("SendFileCommand", "addMessageToDB", null);
      String str = resolveDialogId();
      StringBuilder localStringBuilder = new StringBuilder("addMessageToDB File! - dialogId = ");
      localStringBuilder.append(str);
      Logger.i("SendFileCommand", localStringBuilder.toString(), null);
      ConversationController localConversationController = controller.conversationController;
      // The dialog is looked up on a background loader and the message added as OFFLINE only when
      // sound is enabled, the conversation is offline and the controller is not paused. Otherwise
      // the message is added at once as QUEUED under the resolved dialog id.
      if ((localConversationController.isSoundEnabled()) && (isConversationOffline()) && (!localConversationController.isPaused()))
      {
        OfflineMessageManager localOfflineMessageManager = controller.conversationController;
        ConversationResolveTask localConversationResolveTask = new ConversationResolveTask(localOfflineMessageManager, 0L);
        AsyncLoader localAsyncLoader = new AsyncLoader<>(localConversationResolveTask);
        localAsyncLoader.resultCallback = (AsyncLoader.Callback2<ChatDialog>) paramDialog -> {
          String str1;
          // With no dialog found, the message is filed under OFFLINE_DIALOG.
          if (paramDialog == null)
          {
            str1 = "OFFLINE_DIALOG";
          }
          else
          {
            str1 = paramDialog.dialogId;
            // With sequence -1, offline metadata is applied and i becomes 0, which exceeds -1, so
            // the sequence is set to 0.
            if (paramDialog.sequence == -1)
            {
              Logger.i("SendFileCommand", "Adding metadata for offline message.", null);
              applyOfflineMetadata(brandId);
              int i = paramDialog.sequence + 1;
              if (i > paramDialog.sequence) {
                paramDialog.sequence = i;
              }
            }
          }
          addMessageAndSend(str1, maskedMessage, MessagingChatMessage.MessageState.OFFLINE);
        };
        EventBus.post(new ScheduledTask(localAsyncLoader));
        return;
      }
      addMessageAndSend(str, maskedMessage, MessagingChatMessage.MessageState.QUEUED);
      return;
    }
    catch (Exception localException)
    {
      Logger.e("SendFileCommand", ErrorCode.ERR_000000AA, "Exception while adding message to database or sending it.", localException);
      return;
    }
  }
  
  /**
   * Returns the id of the active, non-closed dialog. With none, it creates a temporary QUEUED
   * conversation and dialog sharing one timestamp, and returns TEMP_DIALOG. It also refreshes
   * resolvedId as a side effect.
   */
  private String resolveDialogId()
  {
    ChatDialog localDialog = controller.dialogCache.activeDialog;
    // A closed dialog counts as no dialog, so a new temporary pair is created instead of reusing
    // it.
    if ((localDialog != null) && (localDialog.state == DialogState.CLOSE)) {
      localDialog = null;
    }
    resolvedId = controller.idResolver.resolveId(localId);
    if (localDialog == null)
    {
      Logger.d("SendFileCommand", "updateMessageWithCurrentDialog: creating new temp dialog and conversation, there is no open one.", null);
      long time = TimeProvider.now();
      controller.conversationCache.addTempConversation(localId, brandId, ConversationState.QUEUED, time);
      controller.dialogCache.addTempDialog(localId, brandId, DialogState.QUEUED, time);
    }
    else
    {
      switch (localDialog.state)
      {
      case CLOSE: 
        Logger.d("SendFileCommand", "updateMessageWithCurrentDialog: creating new temp dialog and conversation, they are closed.", null);
        ConversationRequest localConversationRequest = createNewConversationRequest();
        RequestDispatcher.getInstance().send(localConversationRequest);
        break;
      default: 
        String str = localDialog.dialogId;
        StringBuilder localStringBuilder = new StringBuilder("updateMessageWithCurrentDialog: getting current dialog ID: ");
        localStringBuilder.append(str);
        localStringBuilder.append(", state: ");
        localStringBuilder.append(localDialog.state);
        Logger.d("SendFileCommand", localStringBuilder.toString(), null);
        return str;
      }
    }
    return "TEMP_DIALOG";
  }
  
  @Override
  protected void addMessageAndSend(String paramString, MaskedMessage paramMaskedMessage, MessagingChatMessage.MessageState paramMessageState)
  {
    // The timestamp must be set before createChatMessage, which stores it as the message's event
    // id. The masked follow-up message also derives its id from it.
    timestamp = TimeProvider.timestampString();
    StringBuilder localStringBuilder = new StringBuilder("addMessageToDBAndSend, createNewChatMessage, ContentType: ");
    localStringBuilder.append(contentType);
    Logger.i("SendFileCommand", localStringBuilder.toString(), null);
    MessagingChatMessage localMessage = createChatMessage(paramString, paramMaskedMessage, paramMessageState);
    localMessage.a = contentType;
    AmsMessages localAmsMessages = controller.messages;
    // The insert runs on a background loader, and an insert failure is routed to onInsertFailed
    // with the built message.
    AsyncLoader localAsyncLoader = new AsyncLoader<>(() -> localAmsMessages.c(localMessage, true));
    localAsyncLoader.failureAction = () -> onInsertFailed(localMessage);
    localAsyncLoader.resultCallback = (AsyncLoader.Callback2<Long>) paramLong -> {
      // A result of -1 means an existing message was updated, so no second file row is added and
      // messageRowId is left unchanged.
      if (paramLong.longValue() == -1L)
      {
        Logger.i("SendFileCommand", "onResult: message was updated on DB (and not inserted). No need to add the file to DB", null);
        return;
      }
      StringBuilder localStringBuilder1 = new StringBuilder("addMessageToDBAndSend,  MessagingChatMessage was added. row id: ");
      localStringBuilder1.append(paramLong);
      localStringBuilder1.append(". Adding fileMessage to db.");
      Logger.i("SendFileCommand", localStringBuilder1.toString(), null);
      FileMessage localFileMessage = new FileMessage(thumbnailPath, fileTypeString, localFilePath, null, paramLong.longValue());
      FileRepository localFileRepository = ServiceLocator.getInstance().dataStore.fileRepository;
      long l1 = paramLong.longValue();
      // The file row is inserted synchronously inside this callback, so its id l2 is known before
      // the message row is updated to point at it and before the listener hears of both ids.
      long l2 = ((Long)new AsyncLoader<>(new AddFileMessageTask(localFileRepository, localFileMessage, l1)).task.execute()).longValue();
      messageRowId = paramLong.longValue();
      StringBuilder localStringBuilder2 = new StringBuilder("addMessageToDBAndSend, fileMessage was added to db. Thumbnail path: ");
      localStringBuilder2.append(thumbnailPath);
      localStringBuilder2.append(", local file path: ");
      localStringBuilder2.append(localFilePath);
      Logger.i("SendFileCommand", localStringBuilder2.toString(), null);
      AmsMessages localAmsMessages1 = controller.messages;
      long l3 = paramLong.longValue();
      new AsyncLoader<>(new UpdateFileRowIdTask(localAmsMessages1, l3, l2)).task.execute();
      SendFileCommand.SendFileListener localListener = listener;
      if (localListener != null) {
        // The offline flag is true only when the message was added with state OFFLINE, which
        // happens on the offline branch of addMessageToDb.
        localListener.onMessageInserted(messageRowId, l2, paramMessageState.equals(MessagingChatMessage.MessageState.OFFLINE));
      }
    };
    EventBus.post(new ScheduledTask(localAsyncLoader));
    // For masked content, a system message carrying the mask token is stored after the user's
    // message. Its time is the message time plus 1, and its event id is the timestamp with -mm
    // appended.
    if (maskedMessage.masked)
    {
      String str1 = localMessage.i;
      String str2 = paramMaskedMessage.maskToken;
      long l = localMessage.j;
      String str3 = localMessage.e;
      StringBuilder localStringBuilder3 = new StringBuilder();
      localStringBuilder3.append(timestamp);
      localStringBuilder3.append("-mm");
      String str4 = localStringBuilder3.toString();
      MessagingChatMessage localMaskedMessage = new MessagingChatMessage(str1, str2, 1L + l, str3, str4, MessagingChatMessage.MessageType.SYSTEM_MASKED, MessagingChatMessage.MessageState.RECEIVED, -3, ContentType.text_plain.getText(), EncryptionVersion.NONE);
      AmsMessages localAmsMessages2 = controller.messages;
      AsyncLoader localAsyncLoader1 = new AsyncLoader<>(() -> localAmsMessages2.c(localMaskedMessage, true));
      EventBus.post(new ScheduledTask(localAsyncLoader1));
    }
  }
  
  /**
   * Re-resolves the dialog, possibly creating temporary records, and rewrites the stored message's
   * dialog id on a background loader. The result goes to a DialogIdUpdatedCallback holding this
   * command. It relies on messageRowId having been set by the insert.
   */
  public final void updateDialogId()
  {
    Logger.d("SendFileCommand", "update Message dialog ID", null);
    String str = resolveDialogId();
    StringBuilder localStringBuilder = new StringBuilder("update Message dialog ID - updating file message: ");
    localStringBuilder.append(messageRowId);
    localStringBuilder.append(" with new dialog id = ");
    localStringBuilder.append(str);
    Logger.d("SendFileCommand", localStringBuilder.toString(), null);
    AmsMessages localAmsMessages = controller.messages;
    long l = messageRowId;
    AsyncLoader localAsyncLoader = new AsyncLoader<>(new UpdateDialogIdTask(localAmsMessages, str, l));
    localAsyncLoader.resultCallback = new DialogIdUpdatedCallback(this);
    EventBus.post(new ScheduledTask(localAsyncLoader));
  }
  
  /**
   * Relays completion of the dialog id update to the listener, if one is set.
   */
  final void onMessageUpdatedInternal()
  {
    Logger.d("SendFileCommand", "Finished updating file message ( dialog ID and new time ) ", null);
    SendFileCommand.SendFileListener localListener = listener;
    if (localListener != null) {
      localListener.onMessageUpdated();
    }
  }
  
  @Override
  public final void send()
  {
    Logger.d("SendFileCommand", "Sending file message. creating new conversation if there is no open one.", null);
    resolvedId = controller.idResolver.resolveId(localId);
    // As in resolveDialogId, a closed active dialog is treated as absent.
    ChatDialog localDialog = controller.dialogCache.activeDialog;
    if ((localDialog != null) && (localDialog.state == DialogState.CLOSE)) {
      localDialog = null;
    }
    resolvedId = controller.idResolver.resolveId(localId);
    // With no dialog, the message is stored under TEMP_DIALOG as QUEUED and a new conversation is
    // requested.
    if (localDialog == null)
    {
      Logger.e("SendFileCommand", ErrorCode.ERR_000000AF, "SHOULD NEVER HAPPEN!!", null);
      addMessageAndSend("TEMP_DIALOG", maskedMessage, MessagingChatMessage.MessageState.QUEUED);
      ConversationRequest localConversationRequest = createNewConversationRequest();
      RequestDispatcher.getInstance().send(localConversationRequest);
    }
    else
    {
      StringBuilder localStringBuilder = new StringBuilder("checking current dialog, state - ");
      localStringBuilder.append(localDialog.state);
      Logger.d("SendFileCommand", localStringBuilder.toString(), null);
      switch (localDialog.state)
      {
      default: 
        break;
      // Open and pending dialogs only need the row moved to PENDING before finishSend runs.
      case PENDING: 
      case OPEN: 
        Logger.d("SendFileCommand", "Dialog is open/pending. Sending message", null);
        markPending();
        break;
      case CLOSE: 
        Logger.d("SendFileCommand", "Dialog is closed. Fail the file message", null);
        Logger.d("SendFileCommand", "Changing message state to Error.", null);
        AmsMessages localAmsMessages = controller.messages;
        EventBus.post(new UpdateMessageStateTask(localAmsMessages, MessagingChatMessage.MessageState.ERROR, messageRowId));
        break;
      // A queued dialog still needs its conversation created. The row is marked pending, and the
      // cached conversation and active dialog are switched to PENDING both in memory and in
      // storage. The create request reuses the queued conversation id, dialog id and request id.
      case QUEUED: 
        Logger.d("SendFileCommand", "Dialog is queued and waiting to be created...", null);
        markPending();
        String str1 = localDialog.conversationId;
        String str2 = localDialog.dialogId;
        long l = localDialog.requestId;
        Logger.d("SendFileCommand", "Sending request to create new conversation. conversation id = ".concat(String.valueOf(str1)), null);
        ConversationRequest localConversationRequest = createConversationRequest(str1, str2, Long.valueOf(l));
        Conversations localContext2 = controller.conversationCache;
        String str3 = localId;
        ConversationState localConversationState = ConversationState.PENDING;
        ConversationData localConversationData = localContext2.getConversation(str3);
        // The in-memory state changes only if the conversation is cached; the storage update is
        // posted either way.
        if (localConversationData != null)
        {
          Logger.i("AmsConversations", "update conversation state, new state = ".concat(String.valueOf(localConversationState)), null);
          localConversationData.state = localConversationState;
        }
        EventBus.post(new UpdateConversationStateTask(localContext2, str1, localConversationState));
        DialogCache localDialogCache = controller.dialogCache;
        DialogState localDialogState = DialogState.PENDING;
        ChatDialog localActiveDialog = localDialogCache.activeDialog;
        if ((localActiveDialog != null) && (localActiveDialog.state == DialogState.CLOSE)) {
          localActiveDialog = null;
        }
        if (localActiveDialog != null)
        {
          Logger.i("AmsDialogs", "update dialog state, new state = ".concat(String.valueOf(localDialogState)), null);
          localActiveDialog.setState(localDialogState);
        }
        EventBus.post(new UpdateDialogStateTask(localDialogCache, str2, localDialogState));
        RequestDispatcher.getInstance().send(localConversationRequest);
        applyOfflineMetadata(brandId);
        break;
      }
    }
    // finishSend runs after every branch, including the no-dialog case.
    finishSend();
  }
  
  /**
   * Posts a storage update that moves the row at messageRowId to PENDING.
   */
  private void markPending()
  {
    Logger.d("SendFileCommand", "Changing message state to pending.. waiting to be send...", null);
    AmsMessages localAmsMessages = controller.messages;
    EventBus.post(new UpdateMessageStateTask(localAmsMessages, MessagingChatMessage.MessageState.PENDING, messageRowId));
  }
  
  @Override
  protected final MessageRequest createFileRequest(ActionController ms, String uploadUrl, String brandId, String monitorSession, String eventId, String consumerDisplayName)
  {
    FileMessageRequest localFileMessageRequest = new FileMessageRequest(ms, uploadUrl, brandId, monitorSession, eventId, consumerDisplayName);
    localFileMessageRequest.setFileDetails(fileName, mimeType, base64Content, dataUri);
    localFileMessageRequest.setParameters(parameters);
    return localFileMessageRequest;
  }
  
  @Override
  protected final void onRequestCreated(String s, MessageRequest request)
  {
    super.onRequestCreated(s, request);
  }
  
  protected abstract MessagingChatMessage.MessageType messageType(MaskedMessage paramMaskedMessage);
  
  @Override
  protected final MessagingChatMessage createChatMessage(String paramString, MaskedMessage paramMaskedMessage, MessagingChatMessage.MessageState paramMessageState)
  {
    // The message takes the resolved target id, the dbMessage text, the current wall-clock time
    // and the timestamp field as event id, so timestamp must already be set.
    ActionController localActionController = controller;
    String str1 = localActionController.idResolver.resolveId(localId);
    String str2 = paramMaskedMessage.dbMessage;
    long l = System.currentTimeMillis();
    return new MessagingChatMessage(str1, str2, l, paramString, timestamp, messageType(paramMaskedMessage), paramMessageState, EncryptionVersion.NONE);
  }
  
  /**
   * Sets the stored row to error if it was inserted. It then closes a queued temporary
   * conversation and a queued active dialog.
   */
  public final void failMessage()
  {
    Logger.w("SendFileCommand", "failMessage: upload file failed", null);
    ChatDialog localDialog = null;
    if (messageRowId != -1L)
    {
      StringBuilder localStringBuilder = new StringBuilder("failMessage: setting message (rowId: ");
      localStringBuilder.append(messageRowId);
      localStringBuilder.append(") to error");
      Logger.i("SendFileCommand", localStringBuilder.toString(), null);
      AmsMessages localAmsMessages = controller.messages;
      EventBus.post(new UpdateMessageStateTask(localAmsMessages, MessagingChatMessage.MessageState.ERROR, messageRowId));
    }
    ConversationData localConversationData = controller.conversationCache.getConversation(localId);
    if ((localConversationData != null) && (localConversationData.state == ConversationState.QUEUED))
    {
      StringBuilder localStringBuilder = new StringBuilder("failMessage: conversation ");
      localStringBuilder.append(localConversationData.conversationId);
      localStringBuilder.append(" is queued. Close it");
      Logger.i("SendFileCommand", localStringBuilder.toString(), null);
      LegacyDialogRecord localRecord = new LegacyDialogRecord();
      localRecord.conversationId = "TEMP_CONVERSATION";
      localRecord.brandId = brandId;
      localRecord.targetId = localId;
      AsyncLoader<ConversationData> localAsyncLoader = controller.conversationCache.closeConversation(localRecord, false);
      EventBus.post(new ScheduledTask(localAsyncLoader));
    }
    ChatDialog localActiveDialog = controller.dialogCache.activeDialog;
    // localDialog stays null when there is no active dialog or it is closed; only a QUEUED dialog
    // is closed below.
    if ((localActiveDialog == null) || (localActiveDialog.state != DialogState.CLOSE)) {
      localDialog = localActiveDialog;
    }
    if ((localDialog != null) && (localDialog.state == DialogState.QUEUED))
    {
      LegacyDialogRecord localRecord = new LegacyDialogRecord();
      localRecord.conversationId = "TEMP_CONVERSATION";
      localRecord.brandId = brandId;
      localRecord.targetId = localId;
      AsyncLoader<ChatDialog> localAsyncLoader = controller.dialogCache.closeDialog(localRecord, localDialog, false);
      EventBus.post(new ScheduledTask(localAsyncLoader));
    }
  }
  
  /**
   * onMessageInserted receives the chat row id, the file row id and whether the message was stored
   * offline; onMessageUpdated follows the dialog id update.
   */
  public static interface SendFileListener
  {
    void onMessageInserted(long rowId, long fileRowId, boolean offline);
    
    void onMessageUpdated();
  }
}
