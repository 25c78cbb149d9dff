/*
 * Jackson-mapped error payload whose JSON message and details land in title and content, with
 * unknown properties ignored. Static counters also throttle reads of the process start uptime.
 */
package com.dorrifen.banking.uplift.model;

import android.os.Process;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public final class WLiveError implements Serializable {
    @JsonProperty("code")
    private String code;
    @JsonProperty("message")
    private String title;
    @JsonProperty("details")
    private String content;

    public String getCode() {
        return this.code;
    }

    public String getTitle() {
        return this.title;
    }

    public String getContent() {
        return this.content;
    }

    public static int callCount;
    public static int cachedStartUptime;

    // Refreshes the cached process start uptime only once every 8317101 calls
    public static int getStartUptime() {
        // Because callCount starts at 0, the first call refreshes the cache. Calls 1 through
        // 8317100 then return the cached value, and call 8317101 refreshes again.
        final int _callCount = callCount;

        final int remainder = _callCount % 8317101;
        callCount = _callCount + 1;
        if (remainder != 0)
            return cachedStartUptime;
        else {
            // The cast narrows the long millisecond value to int.
            cachedStartUptime = (int) Process.getStartUptimeMillis();
            return cachedStartUptime;
        }
    }
}
