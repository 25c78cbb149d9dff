/*
 * Takes the count of stored local file URLs for one target and set of file types, and trims the
 * oldest ones beyond a limit. When the count exceeds keepCount, it fetches that many oldest URLs
 * from the repository. It then hands them to the file sharing manager as a message whose bundle
 * holds uriList and targetId.
 */
package app.reflect;

import android.os.Bundle;
import android.os.Message;

import java.util.ArrayList;
import java.util.List;

public final class RemoveOlderFilesCallback
  implements AsyncLoader.Callback2
{
  private FileSharingManager2 chatSession;
  private List fileTypes;
  private int keepCount;
  private FileRepository fileStore;
  private String targetId;
  
  public RemoveOlderFilesCallback(FileSharingManager2 paramFileSharingManager, List paramList, int paramInt, FileRepository paramFileRepository, String paramString)
  {
    chatSession = paramFileSharingManager;
    fileTypes = paramList;
    keepCount = paramInt;
    fileStore = paramFileRepository;
    targetId = paramString;
  }
  
  @Override
  public final void onResult(Object paramObject)
  {
    FileSharingManager2 localFileSharingManager = chatSession;
    List localList = fileTypes;
    int j = keepCount;
    FileRepository localFileRepository = fileStore;
    String str = targetId;
    Number localNumber = (Integer)paramObject;
    StringBuilder localStringBuilder = new StringBuilder("removeMultipleOlderFiles: number of localUrl exist in DB: ");
    localStringBuilder.append(localNumber);
    localStringBuilder.append(" (fileTypeString = ");
    localStringBuilder.append(localList);
    localStringBuilder.append(")");
    Logger.i("FileSharingManager", localStringBuilder.toString(), null);
    // Only the excess is removed. With 25 stored URLs and keepCount 20, the 5 oldest are
    // requested; a count equal to or below the limit does nothing.
    if (localNumber.intValue() > j)
    {
      int i = localNumber.intValue() - j;
      // The lookup executes at once on this thread rather than being scheduled, so its result is
      // ready for the message built below.
      ArrayList localArrayList = new AsyncLoader<>(() -> localFileRepository.getOlderLocalUrls(str, localList, i)).task.execute();
      // A null list is only logged as a warning, and no removal message is sent.
      if (localArrayList != null)
      {
        String str1 = "removeMultipleOlderFiles: going to remove older files: ".concat(String.valueOf(localArrayList));
        Logger.i("FileSharingManager", str1, null);
        Message localMessage = Message.obtain();
        Bundle localBundle = new Bundle();
        localMessage.arg1 = 5;
        localBundle.putStringArrayList("uriList", localArrayList);
        localBundle.putString("targetId", str);
        localMessage.setData(localBundle);
        localFileSharingManager.sendMessage(localMessage, 0);
        return;
      }
      Logger.w("FileSharingManager", "onResult: received empty localUrl", null);
    }
  }
}
