/*
 * Animator listener that logs each lifecycle callback at info level under a fixed tag and does
 * nothing else. Each callback first resolves the shared logger from the registry if it is not set
 * yet, then logs the callback name. Subclasses may override single callbacks; an override that
 * skips super loses that log line.
 */
package app.reflect;

import android.animation.Animator;

import com.dorrifen.banking.commons.CommonsRegistry;

public class SimpleAnimatorListener implements Animator.AnimatorListener {
    private static final String TAG = "SimpleAnimatorListener";

    @Override
    public void onAnimationStart(Animator animator) {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onAnimationStart()");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onAnimationEnd()");
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onAnimationCancel()");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        if (LoggerHolder.logger == null) {
            LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        LoggerHolder.logger.info(TAG, "onAnimationRepeat()");
    }
}
