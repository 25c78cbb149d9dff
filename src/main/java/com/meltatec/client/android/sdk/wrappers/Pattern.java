package com.meltatec.client.android.sdk.wrappers;

/**
 * Wrapper of pattern
 */
public final class Pattern {
    
    /**
     * Compiles the given regular expression into a pattern,
     * and tries to match the string to the compiled pattern
     * 
     * @param text is string
     * @param regex is regular expression
     * 
     * @return true for success
     */
    public final boolean match(String text, String regex){
        
        // find succeeds when any substring matches, not the whole text. The regex is recompiled
        // per call; invalid syntax throws PatternSyntaxException.
        return java.util.regex.Pattern.compile(regex).matcher(text).find();
    }
    
}
