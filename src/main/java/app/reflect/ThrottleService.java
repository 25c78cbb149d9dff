/*
 * Service for requesting an onboarding ticket asynchronously, with the outcome reported to an
 * ErrorMessageListener.
 */
package app.reflect;

import android.content.Context;

import org.qualaro.bank.onboarding.model.ThrottleRequest;

public interface ThrottleService extends AsyncCapable {
    void requestOnBoardingTicket(Context context, ThrottleRequest request, ErrorMessageListener listener);
}
