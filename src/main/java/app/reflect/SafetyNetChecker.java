/*
 * Runs a device attestation round with the Play Services SafetyNet API and reports integrity
 * failures to a CollectCallback. With credentials, startAttestation asks the server for a nonce on
 * a two-thread executor, attests with it, and sends the resulting JWS back for server validation,
 * whose answer sets the callback's flags. Without credentials, or after a server step fails in
 * verbose mode, a locally built nonce is used and the JWS payload is checked on the device.
 * Attestation failures schedule retries through PollRetryScheduler with growing delays. shutdown
 * detaches the scheduler and stops the executor.
 */
package app.reflect;

import android.content.Context;
import android.os.Handler;
import android.util.Base64;

import com.google.android.gms.safetynet.SafetyNet;
import com.google.android.gms.safetynet.SafetyNetApi;
import com.google.android.gms.safetynet.SafetyNetClient;
import com.rsa.mobilesdk.sdk.MobileAPI;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.security.SecureRandom;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.json.JSONObject;

final class SafetyNetChecker implements AttestationSuccessListener, AttestationFailureListener, PollRetryScheduler.PollRetryListener {
    /**
     * Trimmed in the constructor and passed as is to the server requests; unlike the two secrets
     * it is not Base64-encoded.
     */
    private String accessKey;

    /**
     * Trimmed, then Base64-encoded through DeviceUtils2 when hasCredentials is true.
     */
    private String tenantSecret;

    private String apiKey;

    private String appSecret;

    /**
     * Created on the first attest call and reused afterwards.
     */
    private SafetyNetClient client;

    private Context context;

    /**
     * DeviceUtils2.sha256Hex of the value from DeviceUtils2.getAndroidId; set only when
     * hasCredentials is true.
     */
    private String androidId;

    /**
     * True when any of the three credentials was given. Either server callback sets it false on
     * failure, after which retries and later rounds use the local nonce path.
     */
    boolean hasCredentials;

    private String packageName;

    /**
     * Held weakly, so every use checks get() for null before calling the flag setters.
     */
    WeakReference<CollectCallback> listenerRef;

    private List<String> certificateDigests;

    private ExecutorService executor;

    boolean verbose;

    /**
     * Last JWS from SafetyNet, reused by validateCallback to validate locally when the server step
     * fails.
     */
    String jwsResult;

    /**
     * Decoded server nonce, kept so onRetryResult can attest again with it instead of fetching a
     * new one.
     */
    byte[] nonce;

    private final PollRetryScheduler retryScheduler;

    /**
     * Receives the nonce request's result from the executor. A successful result without a nonce
     * ends the round without attesting.
     */
    private ApiCallback<SafetyNetResponse> nonceCallback = new ApiCallback<SafetyNetResponse>() {
        @Override
        public final void onResult(ApiResult<SafetyNetResponse> result) {
            if (result != null && result.success) {
                SafetyNetResponse response = result.value;
                if (response != null && response.nonce != null) {
                    // The server sends the nonce as Base64 text, and flag 0 is Base64.DEFAULT.
                    SafetyNetChecker.this.nonce = Base64.decode(response.nonce, 0);
                    SafetyNetChecker.this.attest(SafetyNetChecker.this.nonce);
                }
                return;
            }
            // A null or failed result drops to the local path; outside verbose mode the round
            // simply stops here.
            hasCredentials = false;
            if (verbose) {
                StringBuilder sb = new StringBuilder("Safety Net Sample: ");
                sb.append(System.currentTimeMillis());
                attest(buildNonce(sb.toString()));
            }
        }
    };

    /**
     * Interprets the server's validation of the JWS. A null result or value falls back to local
     * JWS validation, but only in verbose mode.
     */
    private ApiCallback<PublicKeyResponse> validateCallback = new ApiCallback<PublicKeyResponse>() {
        @Override
        public final void onResult(ApiResult<PublicKeyResponse> result) {
            boolean isSNInformed = false;
            if (result == null || result.value == null) {
                hasCredentials = false;
                if (verbose) {
                    SafetyNetChecker.this.validateJws(jwsResult);
                }
                return;
            }
            int ret = result.value.responseValidation;
            String ctsProfileMatch = result.value.ctsProfileMatch;
            String basicIntegrity = result.value.basicIntegrity;
            Boolean[] binary = {false, false, false, false, false, false};
            // Split the validation value into its low six bits, most significant bit first
            if (ret > 0 && ret <= 63) {
                // Example: ret 6 is 110 in binary, filling binary as [F,T,T,F,F,F] before the
                // reverse and [F,F,F,T,T,F] after, so binary[5] holds bit 0 and binary[4] holds
                // bit 1. Values of 0, -1 or above 63 leave every entry false.
                int j = 0;
                while (ret > 0) {
                    if (j <= 5) {
                        binary[j] = ret % 2 == 1;
                    }
                    ret /= 2;
                    j++;
                }
                Collections.reverse(Arrays.asList(binary));
            }
            boolean debug = MobileAPI.d;
            // When ctsProfileMatch and basicIntegrity are both "false" (trimmed, any case), the
            // last flag is set and the second-last flag is forced below.
            if (ctsProfileMatch != null && ctsProfileMatch.trim().equalsIgnoreCase("false")
                    && basicIntegrity != null && basicIntegrity.trim().equalsIgnoreCase("false")) {
                if (listenerRef != null && listenerRef.get() != null) {
                    listenerRef.get().setLastFlag();
                }
                isSNInformed = true;
            }
            // The second-last flag also fires when basicIntegrity alone is "false" and bit 0 or
            // bit 1 of the validation value is set.
            if (((basicIntegrity != null && basicIntegrity.trim().equalsIgnoreCase("false") && (binary[5] || binary[4])) || isSNInformed)
                    && listenerRef != null && listenerRef.get() != null) {
                listenerRef.get().setSecondLastFlag();
            }
        }
    };

    /**
     * Credentials are trimmed before being tested, so a blank but non-null key still counts.
     * Encoding, hashing and the certificate lookup happen only when hasCredentials is true.
     */
    SafetyNetChecker(Context context, String apiKey, String accessKey, String tenantSecret, boolean verbose, String appSecret, CollectCallback listener) {
        this.context = context;
        this.apiKey = apiKey;
        this.accessKey = accessKey;
        this.tenantSecret = tenantSecret;
        this.verbose = verbose;
        this.appSecret = appSecret;
        this.listenerRef = new WeakReference<>(listener);
        if (this.accessKey != null) {
            this.accessKey = this.accessKey.trim();
        }
        if (this.tenantSecret != null) {
            this.tenantSecret = this.tenantSecret.trim();
        }
        if (this.appSecret != null) {
            this.appSecret = this.appSecret.trim();
        }
        this.hasCredentials = !(this.accessKey == null && this.tenantSecret == null && this.appSecret == null);
        this.retryScheduler = new PollRetryScheduler(this);
        // Cancels any retry message 1420 still queued on the scheduler's handler before the retry
        // count is reset.
        try {
            Handler handler = this.retryScheduler.handler;
            if (handler != null && handler.hasMessages(1420)) {
                this.retryScheduler.handler.removeMessages(1420);
            }
        } catch (NullPointerException e) {
        }
        this.retryScheduler.retryCount = 0;
        // Two worker threads run the NonceTask and ValidateTask submissions.
        this.executor = Executors.newFixedThreadPool(2);
        if (this.hasCredentials) {
            this.tenantSecret = DeviceUtils2.base64Encode(this.tenantSecret);
            this.appSecret = DeviceUtils2.base64Encode(this.appSecret);
            this.androidId = DeviceUtils2.sha256Hex(DeviceUtils2.getAndroidId(this.context));
            this.packageName = this.context.getPackageName();
            Object[] args = {this.context};
            int key = KeyProvider.key();
            // The List returned by DeviceUtils2.dispatch becomes certificateDigests, which is
            // later passed with the other credentials into the nonce request.
            this.certificateDigests = (List) DeviceUtils2.dispatch(KeyProvider.key(), args, key, -823978103, KeyProvider.key(), KeyProvider.key(), 823978103);
        }
    }

    /**
     * Starts a round. Any exception, including one from the local nonce path, is swallowed.
     */
    final void startAttestation() {
        try {
            if (this.hasCredentials) {
                requestNonce();
                return;
            }
            StringBuilder sb = new StringBuilder("Safety Net Sample: ");
            sb.append(System.currentTimeMillis());
            attest(buildNonce(sb.toString()));
        } catch (Exception e) {
            boolean debug = MobileAPI.d;
        }
    }

    private void requestNonce() {
        NonceTask task = new NonceTask(new SafetyNetResponse(this.accessKey, this.tenantSecret, this.appSecret, this.androidId, this.packageName, this.certificateDigests), this.nonceCallback);
        // Submission is skipped silently once the executor has been shut down, so no nonce
        // callback follows.
        if (this.executor != null && !this.executor.isShutdown()) {
            this.executor.submit(task);
        }
    }

    /**
     * Registers this object for both outcomes, so onAttestationResult or onAttestFailure follows.
     * A Throwable from getting the client or starting the call is swallowed, and no retry is
     * scheduled for it.
     */
    final void attest(byte[] nonceBytes) {
        try {
            if (this.client == null) {
                this.client = SafetyNet.getClient(this.context);
            }
            ((PendingTask) this.client.attest(nonceBytes, this.apiKey)).addSuccessListener(this).addFailureListener(this);
        } catch (Throwable th) {
            boolean debug = MobileAPI.d;
        }
    }

    /**
     * A null response does nothing. Otherwise the JWS is stored, then validated by the server
     * while credentials remain, or checked locally when they do not.
     */
    @Override
    public final void onAttestationResult(Object obj) {
        SafetyNetApi.AttestationResponse response = (SafetyNetApi.AttestationResponse) obj;
        if (response != null) {
            this.jwsResult = response.getJwsResult();
            if (this.hasCredentials) {
                ValidateTask task = new ValidateTask(new ValidateSafetynetRequest(this.accessKey, this.tenantSecret, this.appSecret, this.androidId, this.jwsResult), this.validateCallback);
                if (this.executor != null && !this.executor.isShutdown()) {
                    this.executor.submit(task);
                    return;
                }
                return;
            }
            validateJws(this.jwsResult);
        }
    }

    /**
     * Local check without a server. A compact JWS needs exactly three dot-separated parts, and the
     * middle part is decoded as URL-safe Base64 JSON. A missing basicIntegrity counts as true, so
     * only ctsProfileMatch and basicIntegrity both present and false set the second-last flag. The
     * last flag is not set here.
     */
    final void validateJws(String str) {
        if (str != null) {
            try {
                String[] split = str.split("\\.");
                if (split.length != 3) {
                    boolean debug = MobileAPI.d;
                    return;
                }
                JSONObject payload = new JSONObject(new String(Base64.decode(split[1], Base64.URL_SAFE)));
                boolean basicIntegrity = true;
                boolean isSNInformed = false;
                if (payload.has("basicIntegrity")) {
                    basicIntegrity = payload.getBoolean("basicIntegrity");
                }
                if (payload.has("ctsProfileMatch") && !payload.getBoolean("ctsProfileMatch") && !basicIntegrity) {
                    isSNInformed = true;
                }
                if (isSNInformed && this.listenerRef != null && this.listenerRef.get() != null) {
                    this.listenerRef.get().setSecondLastFlag();
                }
            } catch (Exception e) {
                boolean debug = MobileAPI.d;
            }
        }
    }

    /**
     * Clears the scheduler's listener and handler after cancelling message 1420, then stops the
     * executor from taking new tasks. Tasks already submitted still run and may call back.
     */
    final void shutdown() {
        try {
            boolean debug = MobileAPI.d;
            if (this.retryScheduler != null) {
                PollRetryScheduler pollRetryScheduler = this.retryScheduler;
                pollRetryScheduler.listenerRef = null;
                try {
                    Handler handler = pollRetryScheduler.handler;
                    if (handler != null && handler.hasMessages(1420)) {
                        pollRetryScheduler.handler.removeMessages(1420);
                    }
                } catch (NullPointerException e) {
                }
                pollRetryScheduler.handler = null;
            }
            if (this.executor != null && !this.executor.isShutdown()) {
                this.executor.shutdown();
            }
        } catch (Exception e) {
            boolean debug = MobileAPI.d;
        }
    }

    /**
     * Returns 24 SecureRandom bytes followed by the text in the platform default charset. For
     * example, "Safety Net Sample: " plus a 13-digit millisecond time gives 19 + 13 = 32 text
     * bytes and a 56-byte nonce.
     */
    static byte[] buildNonce(String str) {
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        byte[] randomBytes = new byte[24];
        new SecureRandom().nextBytes(randomBytes);
        try {
            byteArrayOutputStream.write(randomBytes);
            byteArrayOutputStream.write(str.getBytes());
            return byteArrayOutputStream.toByteArray();
        } catch (IOException e) {
            return null;
        }
    }

    /**
     * Runs when SafetyNet attestation fails, scheduling a retry message on the scheduler's
     * handler.
     */
    @Override
    public final void onAttestFailure(Exception exc) {
        PollRetryScheduler scheduler = this.retryScheduler;
        if (scheduler != null) {
            // Synchronizes on the scheduler so the count update, the cancellation and the
            // rescheduling happen as one step.
            synchronized (scheduler) {
                scheduler.retryCount++;
                try {
                    Handler handler = scheduler.handler;
                    if (handler != null && handler.hasMessages(1420)) {
                        scheduler.handler.removeMessages(1420);
                    }
                } catch (NullPointerException e) {
                }
                // Exponential backoff: 500 ms, doubled for each further consecutive failure
                long factor = (long) Math.pow(2.0, Math.max(0, scheduler.retryCount - 1));
                // The handler is recreated when shutdown has cleared it.
                if (scheduler.handler == null) {
                    scheduler.handler = new PollRetryScheduler.RetryHandler(scheduler);
                }
                // retryCount 1 waits 500 ms, 2 waits 1000 ms and 3 waits 2000 ms. This class
                // resets the count only in the constructor.
                scheduler.handler.sendEmptyMessageDelayed(1420, factor * 500L);
            }
        }
    }

    /**
     * Called back by the scheduler, and false does nothing. A saved server nonce is reused only
     * while credentials remain; otherwise the round restarts from startAttestation, which may
     * fetch a new server nonce.
     */
    @Override
    public final void onRetryResult(boolean retry) {
        if (retry) {
            if (!this.hasCredentials || this.nonce == null) {
                startAttestation();
            } else {
                attest(this.nonce);
            }
        }
    }
}
