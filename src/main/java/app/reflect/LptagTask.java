/*
 * Fetches the brand's LPTag configuration to learn whether the AutoMessages feature is on,
 * retrying when the reply asks for it. execute picks the LPTag host from the environment, creates
 * one LptagRequest with a callback, and starts it; LptagRetryRunnable re-runs that same request
 * through a DelayedExecutor while replies ask for retries. Each reply or error ends in one
 * notifyDone or notifyError on the listener, except replies that schedule a retry, which wait for
 * the next one.
 */
package app.reflect;

import com.evdedex.infra.Infra;
import com.evdedex.infra.configuration.LptagEnvironment;
import com.evdedex.messaging.LpError;
import com.evdedex.messaging.TaskType;

import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

import org.qualaro.bank.R;

public final class LptagTask extends ObservableTask {
    private final SiteSettingsStorage registry;
    /**
     * Kept as a field so LptagRetryRunnable can re-execute it.
     */
    LptagRequest lptagRequest = null;
    private DelayedExecutor lptagTimer;
    /**
     * Number of retries already scheduled in this run; reset to 0 on each execute.
     */
    private int retryCount;

    public LptagTask(SiteSettingsStorage registry) {
        this.registry = registry;
    }

    @Override
    public final void execute() {
        Logger.d("LptagTask", "Running LPTag task...", null);
        FetchTimer.lptagStartTime = System.currentTimeMillis();
        lptagTimer = new DelayedExecutor("Lptag");
        retryCount = 0;
        List<String> brandList = registry.getBrandList(brandId);

        LptagEnvironment lptagEnvironment = Infra.instance.getLptagEnvironment();
        String string;
        // QA and production hosts come from string resources, while ALPHA uses a fixed host.
        switch (lptagEnvironment.c) {
            case QA:
                string = Infra.instance.getApplicationContext().getResources().getString(R.string.lptag_qa_domain);
                break;
            case ALPHA:
                string = "lptag-a.evdedex.net";
                break;
            default:
                string = Infra.instance.getApplicationContext().getResources().getString(R.string.lptag_domain);
                break;
        }
        lptagRequest = new LptagRequest(string, brandId, brandList, new ResultCallback5() {
            @Override
            public final void onSuccess(Object result) {
                LptagConfig lptagConfig = (LptagConfig) result;
                if (lptagConfig != null) {
                    // A maxRetries of 0 or less means the reply is final: its autoMessages value
                    // is applied to the brand's connection params, if present, and the task
                    // succeeds.
                    if (lptagConfig.maxRetries <= 0) {
                        ConnectionParams connectionParams = registry.getConnectionParams(brandId);
                        if (connectionParams != null) {
                            connectionParams.setAutoMessages(lptagConfig.autoMessages);
                        }
                        Logger.d("LptagTask", "onSuccess: Got AutoMessages feature: " + lptagConfig.autoMessages, null);
                        FetchTimer.recordLptagResponse();
                        listener.notifyDone();
                    } else if (retryCount < lptagConfig.maxRetries) {
                        Logger.d("LptagTask", "onSuccess: Need retry. MaxRetries = " + lptagConfig.maxRetries + ", current retry = " + retryCount + ", RetryTimeout = " + lptagConfig.retryTimeout, null);
                        retryCount++;
                        lptagTimer.execute(new LptagRetryRunnable(LptagTask.this), (long) lptagConfig.retryTimeout);
                    } else {
                        // Gives up without applying autoMessages and without recording the
                        // response time, yet still reports success.
                        Logger.d("LptagTask", "Done all retries but still didn't get reply. AutoMessages is off. Return success", null);
                        listener.notifyDone();
                    }
                } else {
                    // A null config also counts as success.
                    Logger.d("LptagTask", "onSuccess: No AutoMessages feature received from LPTag", null);
                    FetchTimer.recordLptagResponse();
                    listener.notifyDone();
                }
            }

            @Override
            public final void onError(Throwable th) {
                Exception exception = (Exception) th;
                FetchTimer.recordLptagResponse();
                // An unverified peer certificate gets its own task type and error; any other
                // failure is reported as CSDS.
                if (exception instanceof SSLPeerUnverifiedException) {
                    listener.notifyError(TaskType.INVALID_CERTIFICATE, LpError.INVALID_CERTIFICATE, exception);
                } else {
                    listener.notifyError(TaskType.CSDS, LpError.CSDS, exception);
                }
            }
        });
        lptagRequest.execute();
    }

    @Override
    public final String getTaskType() {
        return "LptagTask";
    }

}
