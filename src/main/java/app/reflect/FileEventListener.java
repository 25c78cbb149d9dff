package app.reflect;

import com.dorrifen.banking.commons.files.FileEvent;

/**
 * A failed download has its own callback, apart from the file event.
 */
public interface FileEventListener {
    void onFileEvent(FileEvent fileEvent);

    void onDownloadFailed(FileEvent fileEvent);
}
