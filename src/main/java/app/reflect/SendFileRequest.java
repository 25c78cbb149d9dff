/*
 * Deferred upload task: send builds an UploadFileRequest from the stored thumbnail path, file
 * path, size and type and passes it to the shared RequestDispatcher.
 */
package app.reflect;

public final class SendFileRequest
  implements RequestTask
{
  private String localFilePath;
  private String thumbnailPath;
  private int fileSize;
  private int fileType;
  
  /**
   * The first argument is the thumbnail path and the second the local file path.
   */
  public SendFileRequest(String paramString1, String paramString2, int paramInt1, int paramInt2)
  {
    thumbnailPath = paramString1;
    localFilePath = paramString2;
    fileSize = paramInt1;
    fileType = paramInt2;
  }
  
  @Override
  public final void send()
  {
    UploadFileRequest localUploadFileRequest = new UploadFileRequest(thumbnailPath, localFilePath, fileSize, fileType);
    RequestDispatcher.getInstance().send(localUploadFileRequest);
  }
}
