/*
 * Logs the outcome of deleting one local file URL from the database, given the number of rows
 * removed.
 */
package app.reflect;

public final class RemovedLocalUrlCallback
  implements AsyncLoader.Callback2
{
  private String localUrl;
  
  public RemovedLocalUrlCallback(String paramString)
  {
    localUrl = paramString;
  }
  
  @Override
  public final void onResult(Object paramObject)
  {
    String str = localUrl;
    Number localNumber = (Integer)paramObject;
    // One removed row is logged at info. Zero, or any other count, is logged as a warning, and the
    // latter includes the count.
    if (localNumber.intValue() == 1)
    {
      StringBuilder localStringBuilder = new StringBuilder("onResult: Image LocalUrl ");
      localStringBuilder.append(str);
      localStringBuilder.append(" was removed from DB");
      Logger.i("FileSharingManager", localStringBuilder.toString(), null);
      return;
    }
    if (localNumber.intValue() == 0)
    {
      Logger.w("FileSharingManager", "onResult: no localUrl was removed", null);
      return;
    }
    String str1 = "onResult: number of rows removed: ".concat(String.valueOf(localNumber));
    Logger.w("FileSharingManager", str1, null);
  }
}
