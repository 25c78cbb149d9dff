package app.reflect

class VerifiedCopier(private val block: (Throwable) -> Throwable) : (Throwable) -> Throwable? {

    // Accepts the copy only if its message matches the original's message or text
    override fun invoke(e: Throwable): Throwable? = runCatching { block(e) }.mapCatching {
        if (it.message == e.message || it.message == e.toString()) it else null
    }.getOrNull()

}
