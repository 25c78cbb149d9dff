package app.reflect;

import android.animation.Animator;

import com.dorrifen.banking.commons.CommonsRegistry;

public class SimpleAnimatorListener implements Animator.AnimatorListener {
    private static final String TAG = "SimpleAnimatorListener";

    @Override
    public void onAnimationStart(Animator animator) {
        if (Log2.logger == null) {
            Log2.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        Log2.logger.info(TAG, "onAnimationStart()");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        if (Log2.logger == null) {
            Log2.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        Log2.logger.info(TAG, "onAnimationEnd()");
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        if (Log2.logger == null) {
            Log2.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        Log2.logger.info(TAG, "onAnimationCancel()");
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        if (Log2.logger == null) {
            Log2.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
        }
        Log2.logger.info(TAG, "onAnimationRepeat()");
    }
}
