package org.qualaro.bank.onboarding.model;

/**
 * The outcome of one onboarding step ("completed" or "skipped"), returned to the web page.
 */
public final class OnBoardingStepStatus {
    private String step;
    private String result;

    public String getStepName() {
        return step;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
