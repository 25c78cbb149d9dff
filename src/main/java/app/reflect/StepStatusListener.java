/*
 * Callback told each time an onboarding step's status changes.
 */
package app.reflect;

import org.qualaro.bank.onboarding.model.OnBoardingStepStatus;

public interface StepStatusListener {
    void onStepStatusChanged(OnBoardingStepStatus status);
}
