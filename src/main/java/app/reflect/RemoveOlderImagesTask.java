/*
 * Trims the brand's cached image, voice and document files to the counts the connection manager
 * allows, logs how long that took, and reports done. The work runs synchronously inside execute
 * and uses the brand id given to the constructor rather than the inherited one.
 */
package app.reflect;

import com.evdedex.infra.log.FlowTags;

public final class RemoveOlderImagesTask extends ObservableTask {
    private String targetBrandId;

    public RemoveOlderImagesTask(String targetBrandId) {
        this.targetBrandId = targetBrandId;
    }

    @Override
    public final void execute() {
        FetchTimer.removeOlderImagesStartTime = System.currentTimeMillis();
        ActionController connectionManager = FileSharingManager.getInstance().connectionManager;
        String imagesBrandId = this.targetBrandId;
        Logger.d("Messaging", "removeMultipleOlderFiles without service", null);
        // Each folder has its own limit: maxImageFiles, maxVoiceFiles and maxDocumentFiles
        // respectively.
        connectionManager.fileManager.removeMultipleOlderFiles(imagesBrandId, connectionManager.maxImageFiles, FileSharingFolders.getImageFolder());
        connectionManager.fileManager.removeMultipleOlderFiles(imagesBrandId, connectionManager.maxVoiceFiles, FileSharingFolders.getVoiceFolder());
        connectionManager.fileManager.removeMultipleOlderFiles(imagesBrandId, connectionManager.maxDocumentFiles, FileSharingFolders.getDocumentFolder());
        FetchTimer.removeOlderImagesEndTime = System.currentTimeMillis();
        Logger.w("AmsConnectionAnalytics", FlowTags.LOGIN,
                "RemoveOlderImagesTask: task time = " + (FetchTimer.removeOlderImagesEndTime - FetchTimer.removeOlderImagesStartTime) + " millis");
        listener.notifyDone();
    }

    @Override
    public final String getTaskType() {
        return "RemoveOlderImagesTask";
    }
}
