/*
 * Base for onboarding step fragments: it holds the stepListener field that subclasses set and
 * read, while its own methods only write info logs through the shared AppLogger, which is looked
 * up lazily.
 */
package org.qualaro.bank.onboarding.fragments;

import com.dorrifen.banking.commons.CommonsRegistry;

import app.reflect.AppLogger;
import app.reflect.LoggerHolder;
import app.reflect.StepStatusListener;
import app.reflect.BaseFragment;

public class OnBoardingStepFragment extends BaseFragment {
  private static final String logTag;

  protected StepStatusListener stepListener;

  public void initializeFragment() {
    String tag = logTag;
    if (LoggerHolder.logger == null) {
      LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
    }
    LoggerHolder.logger.info(tag, "initializeFragment()");
  }

  /**
   * Does not store the listener, so subclasses must assign stepListener themselves.
   */
  public void setStepListener(StepStatusListener listener) {
    String tag = logTag;
    if (LoggerHolder.logger == null) {
      LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
    }
    LoggerHolder.logger.info(tag, "setOnBoardingStepStateListener");
  }

  static {
    logTag = "OnBoardingStepFragment";
  }
}
