/*
 * Calls a no-argument constructor, then attaches the original throwable as its cause.
 */
package app.reflect

import java.lang.reflect.Constructor

class DefaultFactory(private val ctor: Constructor<*>) : (Throwable) -> Throwable {

    override fun invoke(e: Throwable): Throwable = (ctor.newInstance() as Throwable).initCause(e)

}
