package org.qualaro.bank.widget;

import java.io.Serializable;

import org.qualaro.bank.analytic.AnalyticKey;

/**
 * A link from the home-screen widget, carried in the start intent's "param_widget" extra; the
 * start screens forward it and track its analytics key.
 */
public interface WidgetDeepLink extends Serializable {
    AnalyticKey getKey();
}
