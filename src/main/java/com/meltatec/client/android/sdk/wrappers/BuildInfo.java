package com.meltatec.client.android.sdk.wrappers;

import android.os.Build;

/**
 * Wrapper of Build Information 
 */
public final class BuildInfo {
    
    /**
     * version obtain from build information
     * 
     * @return string version
     */
    public final String getVersion(){
        // RELEASE is a display string, not guaranteed numeric; compare versions with getSdkVersion
        // instead.
        return Build.VERSION.RELEASE;
    }
    
    /**
     * unprivileged access to a collection of tags describing this build
     * 
     * @return string tags
     */
    public final String getTags(){
        // TAGS is a comma-separated list, for example "release-keys".
        return Build.TAGS;
    }
    
    /**
     * The user-visible SDK version of the framework; its possible
     * values are defined in {@link Build.VERSION_CODES}
     * 
     * @return int sdk version
     */
    public final int getSdkVersion(){
        // Compare against Build.VERSION_CODES constants rather than parsing the release string.
        return Build.VERSION.SDK_INT;
    }
    
    /**
     *  A build ID string specific to the overall configuration of the product.
     *  
     * @return string product
     */
    public final String getProduct(){
        return Build.PRODUCT;
    }
    
    /**
     * The end-user-visible name for the end product.
     * 
     * @return string model
     */
    public final String getModel(){
        return Build.MODEL;
    }
    
    /**
     * The manufacturer of the product/hardware.
     * 
     * @return string manufacturer
     */
    public final String getManufacturer(){
        return Build.MANUFACTURER;
    }
    
    /**
     * The name of the hardware (from the kernel command line or /proc).
     * 
     * @return string hardware name
     */
    public final String getHardware(){
        return Build.HARDWARE;
    }
    
    /**
     * A string that uniquely identifies this build.
     * 
     * @return string fingerprint
     */
    public final String getFingerprint(){
        // All these values come from static Build fields, so they stay fixed for the process
        // lifetime.
        return Build.FINGERPRINT;
    }
}
