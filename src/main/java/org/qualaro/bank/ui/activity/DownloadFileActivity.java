/*
 * Turns a download request carried in intent extras into a file that is stored and opened.
 * createIntent packs the URL, post data, file type, title and hint resource. onCreateContent shows
 * the text and posts a DownloadFileRunnable to the main looper. runTask starts a UrlFetchTask
 * thread whose listener records the Content-Type and hands the bytes to onDownloaded. That method
 * names and writes the file, then opens it or shows a failure toast, and it finishes the activity
 * unless the activity is already finishing.
 */
package org.qualaro.bank.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import android.widget.Toast;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.reflect.BaseActivity;
import app.reflect.FileStorageHolder;
import app.reflect.DownloadFileRunnable;
import app.reflect.UrlFetchListener;
import app.reflect.FileOpener;
import app.reflect.FileStorage;
import app.reflect.HttpResponse;
import app.reflect.UrlFetchTask;

import org.qualaro.bank.R;

/**
 * The download screen that the web app's download and e-statement actions open (DownloadPlugin,
 * EStatementPlugin): shows the action's title and hint while UrlFetchTask fetches the URL with the
 * session's headers, stores the file in the app's FileStorage, opens it in a viewer and closes.
 * A failed download shows a toast and closes.
 */
public class DownloadFileActivity extends BaseActivity {
    private static final String EXTRA_URL = "url";
    private static final String EXTRA_POST_DATA = "postData";
    private static final String EXTRA_TYPE = "type";
    private static final String EXTRA_TITLE = "title";
    private static final String EXTRA_HINT = "hint";

    /**
     * Pass 0 as hintRes for no hint. A null typeName makes onDownloaded name the file "download".
     */
    public static Intent createIntent(Context context, String url, String postData, String typeName, String title, int hintRes) {
        return new Intent(context, DownloadFileActivity.class)
                .putExtra(EXTRA_URL, url)
                .putExtra(EXTRA_POST_DATA, postData)
                .putExtra(EXTRA_TYPE, typeName)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_HINT, hintRes);
    }

    @Override
    public void onCreateContent(Bundle savedInstanceState) {
        setContentView(R.layout.activity_download_file);
        setTitle(getIntent().getStringExtra(EXTRA_TITLE));
        int hint = getIntent().getIntExtra(EXTRA_HINT, 0);
        // Zero is also the default for a missing extra, so a hint is set only when the caller
        // passed a real string resource id.
        if (hint != 0) {
            ((TextView) findViewById(R.id.download_hint)).setText(hint);
        }
        // Posting defers the download until the current main-thread message, which includes this
        // creation step, has finished.
        new Handler(Looper.getMainLooper()).post(new DownloadFileRunnable(this));
    }

    /** Starts the download on its own thread; the answer comes back on the main thread. */
    public static void runTask(final DownloadFileActivity activity) {
        Intent intent = activity.getIntent();
        final String type = intent.getStringExtra(EXTRA_TYPE);
        UrlFetchListener listener = new UrlFetchListener() {
            private String contentType;

            @Override
            public boolean shouldStartDownload(HttpResponse response, String url) {
                // Remembered from the response headers so that onContentReceived can pass it on
                // for choosing a file extension.
                contentType = response.getHeader("Content-Type");
                return super.shouldStartDownload(response, url);
            }

            @Override
            public void onContentReceived(byte[] data) {
                super.onContentReceived(data);
                // Passes the type from the intent and the Content-Type captured earlier. Data may
                // be null, which onDownloaded treats as a failed download.
                activity.onDownloaded(data, type, contentType);
            }
        };
        new Thread(new UrlFetchTask(intent.getStringExtra(EXTRA_URL), intent.getStringExtra(EXTRA_POST_DATA), listener), "DownloadFile").start();
    }

    void onDownloaded(byte[] data, String type, String contentType) {
        // A screen that is already closing discards the data without writing a file or showing
        // anything.
        if (isFinishing()) {
            return;
        }
        File file = null;
        if (data != null) {
            // Keeps only the media type before any parameters. For example, "application/pdf;
            // charset=binary" becomes "application/pdf", which MimeTypeMap maps to the extension
            // "pdf".
            String mimeType = contentType == null ? null : contentType.split(";")[0].trim();
            String extension = MimeTypeMap.getSingleton().getExtensionFromMimeType(mimeType);
            FileStorage storage = FileStorageHolder.storage != null ? FileStorageHolder.storage : CommonsRegistry.INSTANCE.lookup(FileStorage.class);
            File directory = storage.getDirectory();
            directory.mkdirs();
            // Type "statement" with extension pdf gives statement.pdf. With no type and no known
            // extension, the name is just download. An existing file with the same name is
            // overwritten.
            file = new File(directory, (type != null ? type : "download") + (extension != null ? "." + extension : ""));
            try (FileOutputStream out = new FileOutputStream(file)) {
                out.write(data);
            } catch (IOException e) {
                // A write failure is treated like missing data and leads to the failure toast
                // below.
                file = null;
            }
        }
        if (file == null) {
            Toast.makeText(this, R.string.download_failed, Toast.LENGTH_LONG).show();
        } else {
            FileOpener.open(file, this);
        }
        // Finishing in both branches closes the screen whether or not the file was opened.
        finish();
    }
}
