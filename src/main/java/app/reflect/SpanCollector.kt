/*
 * Creates trace spans, keeps open ones in a concurrent map keyed by span id, and moves ended ones
 * into a synchronized completed list that flush converts into OtlpSpan records for every exporter.
 * The collector passes itself as each span's log listener; onError stamps the end time and
 * completes a span, while onDebug discards it.
 */
package app.reflect

import com.evdedex.infra.otel.LPTraceType
import okhttp3.internal.toImmutableList
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

public class SpanCollector public constructor(
    public var listeners: List<SpanExporter> = listOf(),
    private val maxCompleted: Int = -1,
) : LogListener {
    /**
     * When set, new spans join its trace as its children; when null, each new span starts a fresh
     * 32-hex-character trace id.
     */
    public var parentSpan: TraceSpan? = null
    public val completedSpans: MutableList<TraceSpan> = Collections.synchronizedList(mutableListOf())
    public var activeSpans: MutableMap<String, TraceSpan> = ConcurrentHashMap()

    public fun startSpan(
        traceType: LPTraceType,
        attrs: List<OtlpAttribute>,
    ): TraceSpan {
        val parent = parentSpan
        val traceId: String
        val parentId: String?
        if (parent != null) {
            traceId = parent.traceId
            parentId = parent.spanId
        } else {
            traceId = IdGenerator.randomHex(32)
            parentId = null
        }

        val spanId = IdGenerator.randomHex(16)

        return TraceSpan(spanId = spanId,
            traceId = traceId,
            parentSpanId = parentId,
            name = traceType.value,
            startTime = IdGenerator.nowNanos(),
            attributes = attrs,
            logListener = this
        ).also { span ->
            activeSpans[span.spanId] = span

            Logger.debug("LPTraceSpanCollector",
                "begin span has id = ${span.spanId}", null)
        }
    }

    override fun onError(spanId: String) {
        activeSpans[spanId]?.let { span ->
            if (span.endTime == null) {
                val endTime = IdGenerator.nowNanos()
                span.endTime = endTime
                completedSpans.add(span)

                Logger.debug("LPTraceSpanCollector",
                    "ended span has id = ${span.spanId}", null)

                if (maxCompleted > 0 && completedSpans.size > maxCompleted) {
                    flush()
                }

                activeSpans.remove(spanId)
            }
        }
    }

    /**
     * Drops the span without stamping an end time, so it never reaches the completed list and is
     * never exported.
     */
    override fun onDebug(spanId: String) {
        activeSpans.remove(spanId)
    }

    public fun flush() {
        // With no exporters, completed spans are kept rather than dropped.
        if (listeners.isNotEmpty() && completedSpans.isNotEmpty()) {
            // Taken and cleared under the list's lock, so a span ended meanwhile waits for the next flush.
            val finishedSpans = synchronized(completedSpans) {
                completedSpans.toTypedArray().also { completedSpans.clear() }
            }.map { toFinished(it) }

            listeners.forEach {
                it.export(finishedSpans)
            }
        }
    }

    private fun toFinished(span: TraceSpan): OtlpSpan {
        return OtlpSpan(span.name, span.startTime, span.kind, span.spanId, span.traceId, span.endTime,
            span.parentSpanId, span.attributes.toImmutableList())
    }

    public companion object
}
