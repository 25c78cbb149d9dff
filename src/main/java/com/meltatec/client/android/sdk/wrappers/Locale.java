package com.meltatec.client.android.sdk.wrappers;

/**
 * Wrapper of locale data
 */
public final class Locale {
    
    /**
     * Getting default Locale 
     * 
     * @return Locale
     */
    public final java.util.Locale getDafault(){
        // Read on every call, because the default locale can change while the app runs.
        return  java.util.Locale.getDefault();
    }
    
}
