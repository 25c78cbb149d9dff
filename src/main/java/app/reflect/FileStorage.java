package app.reflect;

import java.io.File;
import java.net.URI;

/**
 * The app's document storage (registered by AppBootstrap): the folder that page documents are
 * written to, and downloads into it that report back through a FileEventListener.
 */
public interface FileStorage {
    /** The folder documents are kept in. */
    File getDirectory();

    /**
     * Fetches remoteFile into getDirectory() under fileName; the listener hears onFileEvent with
     * the file, or onDownloadFailed with the exception when the download fails.
     */
    void download(URI remoteFile, String fileName, FileEventListener listener);
}
