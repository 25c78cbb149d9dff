/*
 * Reads a whole stream as UTF-8 text and writes a string into a private app file, both through
 * Okio buffers that are closed when done. Failures are logged through the lazily cached AppLogger
 * and are not thrown to the caller.
 */
package app.reflect;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import okio.BufferedSink;
import okio.BufferedSource;
import okio.Okio;
import okio.Sink;
import okio.Source;

public final class ProductDataHelper {
    private static final String TAG = "DataHelper";

    /**
     * Returns null for a null stream or any read failure, and an empty string for an empty stream.
     * Closing the buffered source also closes the given stream.
     */
    public static String readText(InputStream inputStream) {
        if (inputStream != null) {
            try {
                Source source = Okio.source(inputStream);
                Intrinsics.checkNotNullParameter(source, "");
                try (BufferedSource document = Okio.buffer(source)) {
                    return document.readUtf8();
                }
            } catch (Exception exception) {
                AppLogger appLogger = LoggerHolder.logger;
                if (appLogger == null) {
                    appLogger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                    LoggerHolder.logger = appLogger;
                }
                appLogger.error(TAG, "exception caught in DataHelper", exception);
            }
        }
        return null;
    }

    /**
     * Creates or overwrites fileName in the app's private files directory; MODE_PRIVATE replaces
     * existing content rather than appending.
     */
    public static void writeToFile(Context context, String fileName, String data) {
        try {
            FileOutputStream fileOutputStream = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            // The buffered sink is closed first, which flushes the text, and then the file stream
            // is closed.
            try (fileOutputStream) {
                Sink sink = Okio.sink(fileOutputStream);
                Intrinsics.checkNotNullParameter(sink, "");
                try (BufferedSink writer = Okio.buffer(sink)) {
                    writer.writeUtf8(data);
                }
            }
        } catch (FileNotFoundException exception) {
            AppLogger appLogger = LoggerHolder.logger;
            if (appLogger == null) {
                appLogger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                LoggerHolder.logger = appLogger;
            }
            appLogger.warn(TAG, exception);
        } catch (IOException exception) {
            AppLogger appLogger = LoggerHolder.logger;
            if (appLogger == null) {
                appLogger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                LoggerHolder.logger = appLogger;
            }
            appLogger.error(TAG, exception);
        }
    }
}
