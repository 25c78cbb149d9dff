/*
 * Calls a (String, Throwable) constructor with the original's message and the original itself.
 */
package app.reflect

import java.lang.reflect.Constructor

class MessageCauseFactory(private val ctor: Constructor<*>) : (Throwable) -> Throwable {

    override fun invoke(e: Throwable): Throwable {
        return ctor.newInstance(e.message, e) as Throwable
    }
}
