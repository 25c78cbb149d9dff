/*
 * Wraps a one-argument constructor, passing the original throwable as its cause.
 */
package app.reflect

import java.lang.reflect.Constructor

class CauseFactory(private val ctor: Constructor<*>) : (Throwable) -> Throwable {

    override fun invoke(e: Throwable) = ctor.newInstance(e) as Throwable

}
