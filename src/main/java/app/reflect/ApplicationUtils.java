/*
 * Holds app-wide settings: a fixed version string, a config file name that is chosen lazily, and a
 * check that restarts an activity through SplashActivity when its saved state comes from another
 * application instance. getConfigFile picks the SIT or PROD environment config on its first call
 * and keeps the result in the static configFile field. setConfigFile can set that field first, and
 * getConfigFile will then use the set value. redirectIfNeeded is meant to be called from an
 * activity's creation with the bundle it received.
 */
package app.reflect;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.dorrifen.banking.commons.CommonsRegistry;

import java.util.ArrayList;
import java.util.List;

import org.qualaro.bank.config.EnvironmentConfig;
import org.qualaro.bank.launch.ui.activity.SplashActivity;

public final class ApplicationUtils {
   private static String configFile;
   public static final Companion companion = new Companion((byte) 0);
   private static final String TAG;
   private static final String VERSION;

   static {
      TAG = "ApplicationUtils";
      VERSION = "SIT_02";
   }

   public static final String getVersion() {
      return VERSION;
   }

   public static final void setConfigFile(String file) {
      configFile = file;
   }

   public static final String getTag() {
      return TAG;
   }

   /**
    * Once configFile is non-null, whether set here or through setConfigFile, later calls return it
    * without consulting the environment.
    */
   public static final String getConfigFile() {
      if (ApplicationUtils.configFile == null) {
         EnvironmentConfig environment;
         if (Companion.isNonReleaseBuild()) {
            environment = EnvironmentConfig.SIT;
         } else {
            environment = EnvironmentConfig.PROD;
         }

         ApplicationUtils.setConfigFile(environment.getConfigFile());
      }

      return ApplicationUtils.configFile;
   }

   public static final String getVersionName() {
      return ApplicationUtils.getVersion();
   }

   public static final boolean redirectIfNeeded(Activity context, Bundle savedInstanceState) {
      return Companion.redirectIfNeeded(context, savedInstanceState);
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(byte marker) {
         this();
      }

      /**
       * Returns false when there is no saved state or its application_id matches the current one.
       * On a mismatch it turns off the transition animation and returns true in every case: a root
       * SplashActivity keeps running, any other root activity starts SplashActivity and finishes,
       * and a non-root activity just finishes.
       */
      public static boolean redirectIfNeeded(Activity context, Bundle savedInstanceState) {
         // A saved state from another application instance means the process was restarted.
         boolean sameApplication = savedInstanceState != null ? savedInstanceState.getLong("application_id") == AppContextProvider.getAppId() : true;
         boolean redirected;
         if (sameApplication) {
            redirected = false;
         } else {
            // API 34 and later take the newer transition override call; all four zero arguments
            // ask for no animation.
            if (Build.VERSION.SDK_INT >= 34) {
               context.overrideActivityTransition(0, 0, 0, 0);
            } else {
               context.overridePendingTransition(0, 0);
            }

            if (context.isTaskRoot()) {
               String message;
               if (context instanceof SplashActivity) {
                  String tag = getTag();
                  message = "this instanceof FirstTimeExperienceActivity - " + context;
                  if (LoggerHolder.logger == null) {
                     LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                  }

                  LoggerHolder.logger.info(tag, message);
               } else {
                  String tag = getTag();
                  message = "finish & startActivity FirstTimeExperienceActivity - " + context;
                  if (LoggerHolder.logger == null) {
                     LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
                  }

                  LoggerHolder.logger.info(tag, message);
                  Intent intent = new Intent(context, SplashActivity.class);
                  context.startActivity(intent);
                  context.finish();
               }
            } else {
               String tag = getTag();
               String message = "not taskRoot & finish - " + context;
               if (LoggerHolder.logger == null) {
                  LoggerHolder.logger = CommonsRegistry.INSTANCE.lookup(AppLogger.class);
               }

               LoggerHolder.logger.info(tag, message);
               context.finish();
            }

            redirected = true;
         }

         return redirected;
      }

      /**
       * The result only picks between the SIT and PROD config in getConfigFile.
       */
      public static boolean isNonReleaseBuild() {
         List list = new ArrayList();
         list.add("release");
         list.add("pilot");

         return list.contains("release") ^ true;
      }
   }
}
