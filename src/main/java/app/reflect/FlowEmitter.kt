package app.reflect

class FlowEmitter(private val iterator: Iterator<*>) : bgb<Any?> {

    // Emits each remaining element of the iterator to the collector.
    override suspend fun d(collector: bga<Any?>) {
        while (iterator.hasNext()) {
            collector.emit(iterator.next())
        }
    }
}
