package app.reflect

import kotlin.Unit

// Emits everything from the flow that transform returns for each value
class TransformLambda(
    private val transform: suspend (Any?) -> Any?
) : suspend (FlowCollector<Any?>, Any?) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(collector: FlowCollector<Any?>, value: Any?) {
        val nestedFlow = transform(value) as Flow<Any?>
        FlowUtils.emitAll(collector, nestedFlow)
    }
}
