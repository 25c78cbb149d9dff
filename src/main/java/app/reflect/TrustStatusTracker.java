package app.reflect;

import com.dorrifen.banking.android.wbc.trust.TrustStatus;

public class TrustStatusTracker implements ResultCallback3 {

    /**
     * Starts true, so no trust result at all counts as trusted.
     */
    private boolean trusted = true;

    @Override
    public void onResult(Object result) {
        // Any result that is not an IdcResult fails this cast with ClassCastException.
        updateTrust((IdcResult) result);
    }

    @Override
    public void onComplete() {

    }

    /**
     * Check if the trust has been established successfully, that is, if every trust result
     * received so far reported {@link TrustStatus#TRUSTED}. Returns true while no trust
     * result has been received.
     *
     * @return True if trust has been successfully established
     */
    protected final boolean isTrusted() {
        return trusted;
    }

    /**
     * Determine the trust based on the received result.
     * <p/>
     * The trust value is 'sticky' in that once it is set to false it stays false.
     *
     * @param result the received result.
     */
    public void updateTrust(IdcResult<?> result) {
        // Results other than TrustResult leave the trust value unchanged.
        if (result instanceof TrustResult) {
            final boolean oldTrusted = this.trusted;
            // The AND with the old value keeps the flag false for good once any result is not
            // TRUSTED.
            final boolean newTrusted = oldTrusted & ((TrustResult) result).trustStatus == TrustStatus.TRUSTED;
            this.trusted = newTrusted;
        }
    }

}
