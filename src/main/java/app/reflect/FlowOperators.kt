package app.reflect

import kotlin.Unit

// Flow operators that run their transform through CombinedFlow
object FlowOperators {
    init {
        // Reads the default flow concurrency property; the value itself is not kept
        SystemProps.systemProp("kotlinx.coroutines.flow.defaultConcurrency", 16L, 1L, 2147483647L)
    }

    @Suppress("UNCHECKED_CAST")
    fun <T, R> transform(
        flow: Flow<T>,
        transform: suspend (FlowCollector<R>, T) -> Unit
    ): Flow<R> = CombinedFlow(transform, flow)

    @Suppress("UNCHECKED_CAST")
    fun <T, R> map(flow: Flow<T>, transform: suspend (T) -> R): Flow<R> {
        return CombinedFlow({ collector, value ->
            collector.emit(transform(value))
        }, flow)
    }
}
