/*
 * Process-wide tracing setup held entirely in static fields shared by every caller. initResource
 * builds the resource attributes and a fallback collector. setEndpoint then samples tracing on or
 * off and attaches an HTTP exporter to whichever collectors exist. startTrace installs a new main
 * collector. recordTrace and oldestTrace work on the collector that recordTrace chose last.
 * initResource must run before setEndpoint, because without a resource no exporter is built.
 */
package app.reflect;

import android.os.Build;

import com.evdedex.infra.otel.LPTelemetryAttributeKey;
import com.evdedex.infra.otel.LPTraceType;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import kotlin.collections.EmptyList;
import kotlin.random.Random;

public final class TraceManager {

    public static boolean enabled = true;

    public static final TraceManager INSTANCE = new TraceManager();
    private static OtlpResource resource;

    /**
     * Fixed once per process, between 1 and 99, because the upper bound is exclusive.
     */
    private static final int sampleThreshold = Random.Default.nextInt(1, 100);

    /**
     * Empty until setEndpoint installs an exporter; startTrace gives this list to each new
     * collector.
     */
    private static List<? extends SpanExporter> exporters = (List) EmptyList.INSTANCE;

    /**
     * Set only by recordTrace, and oldestTrace searches only this collector, so it returns null
     * before any recordTrace call.
     */
    private static SpanCollector activeProcessor;

    public static SpanCollector processor = null;

    public static SpanCollector fallbackProcessor;

    private TraceManager() {
    }

    public static void initResource(String accountId) {

        resource = new OtlpResource(Arrays.asList(new OtlpAttribute(LPTelemetryAttributeKey.SERVICE_NAME.getValue(),
                        new AttributeValue.StringValue("android.com.evdedex.lpmessagingsdk")),
                new OtlpAttribute(LPTelemetryAttributeKey.TELEMETRY_SDK_LANGUAGE.getValue(),
                        new AttributeValue.StringValue("Kotlin")),
                new OtlpAttribute(LPTelemetryAttributeKey.TELEMETRY_SDK_NAME.getValue(),
                        new AttributeValue.StringValue("android.mobile.traces")),
                new OtlpAttribute(LPTelemetryAttributeKey.OS_TYPE.getValue(),
                        new AttributeValue.StringValue("Android")),
                new OtlpAttribute(LPTelemetryAttributeKey.OS_VERSION.getValue(),
                        new AttributeValue.StringValue(Build.VERSION.RELEASE)),
                new OtlpAttribute(LPTelemetryAttributeKey.TELEMETRY_SDK_VERSION.getValue(),
                        new AttributeValue.StringValue("5.22.0")),
                new OtlpAttribute(LPTelemetryAttributeKey.DEVICE_MODEL_IDENTIFIER.getValue(),
                        new AttributeValue.StringValue(String.format("%s,%s",
                                Build.MANUFACTURER, Build.MODEL))),
                new OtlpAttribute(LPTelemetryAttributeKey.LP_ACCOUNT_ID.getValue(),
                        new AttributeValue.StringValue(accountId))));

        // Starts with no listeners; setEndpoint adds the exporter later. The 5 is passed through
        // as given.
        fallbackProcessor = new SpanCollector((List) EmptyList.INSTANCE, 5);

    }

    public static TraceSpan recordTrace(LPTraceType traceType, List<OtlpAttribute> attributes) {

        if (LPTraceType.NOT_TRACKING == traceType) {
            return null;
        }

        // A collector from startTrace takes precedence. After tracing is sampled out, both fields
        // are null, so no span starts.
        activeProcessor = processor != null ? processor : fallbackProcessor;
        return activeProcessor != null? activeProcessor.startSpan(traceType, attributes): null;

    }

    public static TraceSpan oldestTrace(LPTraceType traceType) {

        if(activeProcessor != null) {

            // among the spans accepted by the filter, the one with the earliest start time wins
            SpanTypeFilter filter = new SpanTypeFilter(traceType);
            TraceSpan oldest = null;
            for (TraceSpan span : activeProcessor.getActiveSpans().values()) {
                if (!filter.invoke(span)) {
                    continue;
                }
                // The strict comparison keeps the first span seen when start times are equal.
                if (oldest == null || oldest.getStartTime() > span.getStartTime()) {
                    oldest = span;
                }
            }
            return oldest;
        }


        return null;
    }

    public static void setEndpoint(String endpoint) {
        String host = IdGenerator.hostOf(endpoint);
        // With a threshold of 40, a rate of 25 turns tracing off and drops both collectors, while
        // any rate of 40 or more keeps it on.
        int rate = IdGenerator.parseRate(endpoint);
        // tracing is sampled out when the random threshold exceeds the configured rate
        if (sampleThreshold > rate) {
            enabled = false;
            fallbackProcessor = null;
            processor = null;
        } else {
            enabled = true;
        }

        // When tracing is off, or the host is empty or the placeholder host, exporters and
        // collectors are left as they are.
        if (!enabled || host.isEmpty() || host.equalsIgnoreCase("empty.evdedex.net")) {
            return;
        }

        if(null == resource) {
            return;
        }

        // The host is placed into a fixed https URL ending in /v1/traces.
        String UPLOAD_URL = String.format("https://%s/v1/traces", host);

        OtlpHttpExporter exporter = new OtlpHttpExporter(UPLOAD_URL, resource);
        // This replaces the list rather than adding to it, so a repeated call keeps only the
        // newest exporter.
        exporters = Collections.singletonList(exporter);

        if(null != fallbackProcessor) {
            fallbackProcessor.setListeners(Collections.singletonList(exporter));
        }

        if(null != processor) {
            processor.setListeners(Collections.singletonList(exporter));
        }

    }

    /**
     * Each call builds a new collector from the current exporters, makes its first span the
     * parent, and replaces processor, so TraceManager no longer refers to any earlier main
     * collector.
     */
    public static TraceSpan startTrace(LPTraceType traceType) {
        SpanCollector collector = new SpanCollector(exporters, 0);
        TraceSpan span = collector.startSpan(traceType, (List) EmptyList.INSTANCE);
        collector.setParentSpan(span);
        processor = collector;
        return span;
    }


}
