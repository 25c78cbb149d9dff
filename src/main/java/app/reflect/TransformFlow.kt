/*
 * Collects the source through an anonymous collector that applies transform to each value and
 * emits the result, so nothing runs before collect and source order is kept.
 */
package app.reflect

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow that emits each source value passed through transform
@OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)
@Suppress("UNCHECKED_CAST")
class TransformFlow<T, R>(
    private val source: Flow<T>,
    private val transform: suspend (T) -> R
) : Flow<R> {

    override suspend fun collect(collector: FlowCollector<R>) {
        val transformCollector = object : FlowCollector<T> {
            override suspend fun emit(value: T) {
                // transform finishes before emit, so a throwing transform ends the source
                // collection.
                collector.emit(transform(value))
            }
        }
        source.collect(transformCollector)
    }
}
