package app.reflect;

import android.content.Context;

import java.io.File;
import java.io.IOException;

/** Files the chat SDK keeps in the app's private files folder. */
public final class PrivateFileStorage {
    private PrivateFileStorage() {
    }

    /** Creates (empty) the file of this name in the folder, the folder too; null when it can't. */
    public static File createFile(Context context, String folder, String fileName) {
        File dir = new File(context.getFilesDir(), folder);
        if (!dir.isDirectory() && !dir.mkdirs()) {
            Logger.w("FileStorage", "Can't create folder " + dir, null);
            return null;
        }
        File file = new File(dir, fileName);
        try {
            file.createNewFile();
        } catch (IOException e) {
            Logger.w("FileStorage", "Can't create file " + file, e);
            return null;
        }
        return file;
    }
}
