/*
 * Holds the data of a remove-device response, which Jackson fills while ignoring unknown fields.
 * It also offers a static reader of the application's navigation configuration that caches its
 * result in two static fields shared by every instance.
 */
package com.dorrifen.banking.quickzone.model;

import android.content.Context;
import android.content.res.Configuration;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

@JsonIgnoreProperties(ignoreUnknown = true)
public class QuickZoneRemoveDeviceResult extends QuickZoneResult{

    /**
     * Counts every call to getNavigationMode; it is shared by all instances and threads, with no
     * synchronization.
     */
    public static int callCount;
    public static int navigationMode;
    protected QuickZoneRemoveDeviceResultData data;

    /**
     * Returns the navigation setting of the current application's configuration, re-reading it
     * through ActivityThread only once per interval of calls and otherwise returning the cached value.
     */
    public static int getNavigationMode() throws ClassNotFoundException, IllegalAccessException, NoSuchMethodException, InvocationTargetException {
        // The configuration is read again only when the count before the increment is a multiple
        // of this value. The first call (count 0) reads it, and calls from count 1 onward return
        // the cached navigationMode until the count reaches the interval.
        int refreshInterval = 9173190;
        switch (callCount++ % refreshInterval) {
            case 0:
                // ActivityThread is reached by reflection, and currentApplication is static, hence
                // the null receiver; any reflection failure propagates as one of the declared
                // checked exceptions.
                Class<?> activityThreadClass = Class.forName("android.app.ActivityThread");
                Method currentApplicationMethod = activityThreadClass.getMethod("currentApplication");
                Context application = (Context) currentApplicationMethod.invoke(null);
                Configuration configuration = application.getResources().getConfiguration();
                navigationMode = configuration.navigation;
                break;
        }
        return navigationMode;
    }

    @Override
    public QuickZoneRemoveDeviceResultData getData() {
        return data;
    }

    public void setData(QuickZoneRemoveDeviceResultData data) {
        this.data = data;
    }
}
