package app.reflect;

/**
 * Markers of the web app's onboarding action (OnboardingPlugin). The code names the disable
 * marker but gives no value: "onboarding:disable" is inferred from the action's
 * "onboarding:<count>:<step>" form (README, web).
 */
final class OnboardingConstants {
    static final String DISABLE_MARKER = "onboarding:disable";

    private OnboardingConstants() {
    }
}
