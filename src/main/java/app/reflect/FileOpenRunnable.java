/*
 * Runnable that, when run, takes the file from its stored FileEvent and passes it with the stored
 * Activity to FileOpener.open.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;

import com.dorrifen.banking.commons.files.FileEvent;

import java.io.File;

public final class FileOpenRunnable implements Runnable {
    private FileEvent event;
    private Activity activity;

    @Override
    public final void run() {
        final FileEvent event = this.event;
        final Activity activity = this.activity;
        // Both the event and the file it returns must be non-null; the Intrinsics checks throw
        // otherwise.
        Intrinsics.checkNotNullParameter(event, "");
        final File file = event.getFile();
        Intrinsics.checkNotNullExpressionValue(file, "");
        FileOpener.open(file, activity);
    }

    public FileOpenRunnable(final FileEvent event, final Activity activity) {
        this.event = event;
        this.activity = activity;
    }
}
