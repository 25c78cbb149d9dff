package app.reflect;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

/**
 * Picks files for a web page's file input: opens the system chooser that the page's parameters
 * describe and hands the chosen files (or none) back to the page, then tells its callback.
 */
public final class FileChooserFragment extends Fragment {
    public static final String TAG = "file_upload";
    private static final int REQUEST_CHOOSE_FILE = 41;

    private ValueCallback<Uri[]> filePathCallback;
    private Callback callback;

    /** Told when the chooser has closed, whatever the user picked. */
    public interface Callback {
        void onDismiss();
    }

    /** Drops a chooser left over from an earlier instance of the activity. */
    public static void attach(FragmentActivity activity) {
        Fragment stale = activity.getSupportFragmentManager().findFragmentByTag(TAG);
        if (stale != null) {
            activity.getSupportFragmentManager().beginTransaction().remove(stale).commitAllowingStateLoss();
        }
    }

    public void open(ValueCallback<Uri[]> filePathCallback, WebChromeClient.FileChooserParams params, Callback callback) {
        this.filePathCallback = filePathCallback;
        this.callback = callback;
        try {
            startActivityForResult(params.createIntent(), REQUEST_CHOOSE_FILE);
        } catch (ActivityNotFoundException e) {
            LoggerHolder.warn(TAG, "No file chooser", e);
            deliver(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CHOOSE_FILE) {
            deliver(resultCode == Activity.RESULT_OK ? WebChromeClient.FileChooserParams.parseResult(resultCode, data) : null);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    private void deliver(Uri[] files) {
        if (filePathCallback != null) {
            filePathCallback.onReceiveValue(files);
            filePathCallback = null;
        }
        if (callback != null) {
            callback.onDismiss();
            callback = null;
        }
    }
}
