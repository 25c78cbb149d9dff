package app.reflect

/**
 * One span of the SDK's tracing: ids, name (the trace type), start and, once ended, end time in
 * nanoseconds, its attributes, and the collector that is told when it ends (logListener.onError)
 * or is dropped (onDebug).
 */
class TraceSpan(
    val spanId: String,
    val traceId: String,
    val parentSpanId: String?,
    @JvmField val name: String,
    val startTime: Long,
    val attributes: List<OtlpAttribute>,
    @JvmField val logListener: LogListener?,
) {
    /** OTLP span kind: internal. */
    val kind: Int = 1
    var endTime: Long? = null
}
