/*
 * Passes the original's message to a String constructor, then sets the original as cause.
 */
package app.reflect

import java.lang.reflect.Constructor

class MessageFactory(private val ctor: Constructor<*>) : (Throwable) -> Throwable {

    override fun invoke(e: Throwable): Throwable = (ctor.newInstance(e.message) as Throwable).initCause(e)

}
