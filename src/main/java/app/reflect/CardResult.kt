package app.reflect

import com.dorrifen.banking.uplift.handlers.Status

/**
 * Result of a use case: its status with the data or the failure, and the outcome (Left failure or
 * Right value) that reaches the observer when it arrives, which may be after the use case returned.
 */
class CardResult<out T>(
    @JvmField var status: Status? = null,
    @JvmField val data: T? = null,
    @JvmField val error: AuthResult? = null
) {
    @JvmField
    var result: Either<*, *>? = null

    @JvmField
    var observer: OutcomeObserver? = null

    /** Runs the block with the data of a successful result; returns this result. */
    fun map(block: (T) -> Unit): CardResult<T> {
        if (status == Status.SUCCESS && data != null) {
            block(data)
        }
        return this
    }

    /** Hands the outcome to the block: the current one at once if there is one, each later one as it comes. */
    @Suppress("UNCHECKED_CAST")
    fun observe(block: (Either<AuthResult, @UnsafeVariance T>?) -> Unit) {
        observer = OutcomeObserver { block(it as Either<AuthResult, T>?) }
        result?.let { block(it as Either<AuthResult, T>?) }
    }

    companion object {
        @JvmStatic
        fun <T> success(data: T): CardResult<T> = CardResult<T>(Status.SUCCESS, data, null).also { it.result = Either.Right(data) }

        @JvmStatic
        fun <T> error(error: AuthResult): CardResult<T> = CardResult<T>(Status.ERROR, null, error).also { it.result = Either.Left(error) }
    }
}
