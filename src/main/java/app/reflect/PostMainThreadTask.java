/*
 * When invoked, reads the owner's current chat callback, posts a MainThreadCallback wrapping it to
 * the main thread, and returns null.
 */
package app.reflect;

import com.evdedex.infra.Infra;

public final class PostMainThreadTask
  implements Decryptor<Object>
{
  private FileSharingManager2 owner;
  
  public PostMainThreadTask(FileSharingManager2 paramFileSharingManager)
  {
    owner = paramFileSharingManager;
  }
  
  @Override
  public final Object invoke()
  {
    ChatCallback localChatCallback = owner.callbackHolder.chatCallback;
    Infra.instance.postOnMainThread(new MainThreadCallback(localChatCallback));
    return null;
  }
}
