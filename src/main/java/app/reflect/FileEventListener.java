package app.reflect;

import com.dorrifen.banking.commons.files.FileEvent;

/**
 * File removal has its own callback, apart from other file events.
 */
public interface FileEventListener {
    void onFileEvent(FileEvent fileEvent);

    void onFileRemoved(FileEvent fileEvent);
}
