/*
 * Copier that always returns null, so no copy is made.
 */
package app.reflect

object NullFactory : (Throwable) -> Throwable? {

    override fun invoke(e: Throwable): Throwable? = null

}
