package app.reflect;

import android.app.Application;

import com.dorrifen.banking.commons.files.FileEvent;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.URI;

/**
 * FileStorage in the app's private files ("documents"), shared through the app's FileProvider.
 * Downloads run on their own thread through UrlFetchTask (with the session's headers and cookies);
 * the listener hears back on the main thread.
 */
public final class ApplicationFileStorage implements FileStorage {
    private final File directory;

    public ApplicationFileStorage(Application application) {
        this.directory = new File(application.getFilesDir(), "documents");
    }

    @Override
    public File getDirectory() {
        return directory;
    }

    @Override
    public void download(URI remoteFile, final String fileName, final FileEventListener listener) {
        UrlFetchListener writer = new UrlFetchListener() {
            @Override
            public void onContentReceived(byte[] data) {
                if (data == null) {
                    listener.onDownloadFailed(new FileEvent(ApplicationFileStorage.this, new IOException("No content from the server")));
                    return;
                }
                File file = new File(directory, new File(fileName).getName());
                directory.mkdirs();
                try (FileOutputStream out = new FileOutputStream(file)) {
                    out.write(data);
                } catch (IOException e) {
                    listener.onDownloadFailed(new FileEvent(ApplicationFileStorage.this, e));
                    return;
                }
                listener.onFileEvent(new FileEvent(ApplicationFileStorage.this, file));
            }
        };
        new Thread(new UrlFetchTask(remoteFile.toString(), null, writer), "FileStorage").start();
    }
}
