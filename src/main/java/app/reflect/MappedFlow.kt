package app.reflect

// Flow that collects the source through a TransformEmitter
@Suppress("UNCHECKED_CAST")
class MappedFlow<T, R>(
    private val transform: suspend (T) -> R,
    private val source: Flow<T>
) : Flow<R> {

    override suspend fun collect(collector: FlowCollector<R>) {
        val emitter = TransformEmitter(collector, transform)
        source.collect(emitter)
    }
}
