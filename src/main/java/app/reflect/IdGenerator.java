package app.reflect;

import java.security.SecureRandom;
import java.util.Collections;
import java.util.UUID;

/** Ids, clock and export-body helpers of the SDK's tracing. */
public final class IdGenerator {
    private static final SecureRandom RANDOM = new SecureRandom();
    private static final char[] HEX = "0123456789abcdef".toCharArray();

    private IdGenerator() {
    }

    /** A random id of the given number of hex digits (32 for a trace, 16 for a span). */
    public static String randomHex(int digits) {
        char[] out = new char[digits];
        for (int i = 0; i < digits; i++) {
            out[i] = HEX[RANDOM.nextInt(16)];
        }
        return new String(out);
    }

    public static long nowNanos() {
        return System.currentTimeMillis() * 1_000_000L;
    }

    public static String newId() {
        return UUID.randomUUID().toString();
    }

    /** The host of a trace endpoint given as "host" or "host|rate". */
    public static String hostOf(String endpoint) {
        int bar = endpoint.indexOf('|');
        return (bar < 0 ? endpoint : endpoint.substring(0, bar)).trim();
    }

    /** The sampling rate (percent) of a trace endpoint given as "host|rate"; 100 when it has none. */
    public static int parseRate(String endpoint) {
        int bar = endpoint.indexOf('|');
        if (bar < 0) {
            return 100;
        }
        try {
            return Integer.parseInt(endpoint.substring(bar + 1).trim());
        } catch (NumberFormatException e) {
            return 100;
        }
    }

    /** The OTLP export body of these spans, under the SDK's resource and one scope. */
    public static OtlpTraceSpan buildBody(OtlpResource resource, java.util.List<OtlpSpan> spans) {
        OtlpScopeSpan scopeSpan = new OtlpScopeSpan(new OtlpScope("android.mobile.traces", "1.0"), spans);
        return new OtlpTraceSpan(Collections.singletonList(
                new OtlpResourceSpan(Collections.singletonList(scopeSpan), resource)));
    }
}
