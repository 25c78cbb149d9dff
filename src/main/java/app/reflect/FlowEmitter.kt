package app.reflect

class FlowEmitter : bgb<Any?> {
    private lateinit var iterator: Iterator<*>

    // Emits each remaining element of the iterator to the collector.
    override suspend fun d(collector: bga<Any?>) {
        while (iterator.hasNext()) {
            collector.emit(iterator.next())
        }
    }
}
