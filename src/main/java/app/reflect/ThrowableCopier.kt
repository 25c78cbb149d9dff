/*
 * Copies throwables and returns null when no copy can be made. copy lets CopyableThrowable
 * instances copy themselves; otherwise it asks a factory, chosen once at initialization, for a
 * per-class copier. createFactory rejects classes whose instance-field count differs from the
 * baseline, then ranks public constructors and wraps the best in VerifiedCopier.
 */
package app.reflect

import java.lang.reflect.Modifier

object ThrowableCopier {

    // Number of instance fields declared by Throwable itself; classes that add state are not copied
    private val fieldCount = countInstanceFields(Throwable::class.java, -1)

    /**
     * Any exception from the platform check falls back to StubCopierFactory.
     */
    private val factory: CopierFactory = runCatching {
        if (PlatformCheck2.isDetected()) StubCopierFactory else ReflectiveCopierFactory
    }.getOrDefault(StubCopierFactory)

    @JvmStatic
    fun <E : Throwable> copy(e: E): E? {
        // If createCopy throws, the result is null instead of an exception.
        if (e is CopyableThrowable<*>) return runCatching { e.createCopy() as E? }.getOrNull()
        return factory.get(e.javaClass).invoke(e) as E?
    }

    /**
     * Sums the non-static fields of c and every superclass up to Object; any reflection failure
     * returns defaultValue.
     */
    private fun countInstanceFields(c: Class<*>, defaultValue: Int): Int {
        // This call sits outside runCatching, so anything it throws reaches the caller.
        ClassChecks.check(c)
        return runCatching {
            var cl: Class<*>? = c
            var total = 0
            do {
                val fields = cl!!.declaredFields
                var count = 0
                for (field in fields) {
                    if (!Modifier.isStatic(field.modifiers)) {
                        count++
                    }
                }
                total += count
                cl = cl.superclass
            } while (cl != null)
            total
        }.getOrElse {
            defaultValue
        }
    }

    // Picks the constructor with the richest signature: (String, Throwable) > (String) > (Throwable) > ()
    @JvmStatic
    fun createFactory(c: Class<*>): Callback3<Throwable, Throwable?> {
        // A failed baseline gives -1 while a failing class gives 0, so two failures never match.
        if (fieldCount != countInstanceFields(c, 0)) {
            return NullFactory
        }
        // Unsupported signatures rank -1 with a null copier, so NullFactory is returned when
        // nothing better exists or there are no public constructors.
        return c.constructors.map {
            when (it.parameterTypes.size) {
                0 -> VerifiedCopier(DefaultFactory(it)) to 0
                1 -> when (it.parameterTypes[0]) {
                    String::class.java -> VerifiedCopier(MessageFactory(it)) to 2
                    Throwable::class.java -> VerifiedCopier(CauseFactory(it)) to 1
                    else -> null to -1
                }
                2 -> when (it.parameterTypes[0]) {
                    String::class.java -> when (it.parameterTypes[1]) {
                        Throwable::class.java -> VerifiedCopier(MessageCauseFactory(it)) to 3
                        else -> null to -1
                    }
                    else -> null to -1
                }
                else -> null to -1
            }
        }.maxByOrNull { p -> p.second }?.first ?: NullFactory
    }

}
