/*
 * Runnable that shows the failed-download message as a long toast, using the application context.
 */
package app.reflect;

import android.widget.Toast;

import com.evdedex.infra.Infra;

public final class DownloadFailedToast implements Runnable {
    @Override
    public final void run() {
        Toast.makeText(Infra.instance.getApplicationContext(),
                org.qualaro.bank.R.string.lp_failed_download_toast_message, 1).show();
    }
}
