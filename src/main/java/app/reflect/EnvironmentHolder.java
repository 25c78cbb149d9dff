/*
 * Holds an EnvironmentSetting, created with each instance, and an InterestRatesBuilder reference.
 * INSTANCE stays null until something assigns it.
 */
package app.reflect;

import org.telratro.morello.util.EnvironmentSetting;

/**
 * Container for global environment vars
 */
public final class EnvironmentHolder {

    public static EnvironmentHolder INSTANCE;


    public EnvironmentSetting environmentSetting;

    public InterestRatesBuilder interestRates;

    {
        environmentSetting = new EnvironmentSetting();
    }
}
