/*
 * Renders a Throwable's stack trace into a String that starts with a newline.
 */
package app.reflect;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;

public final class StackTraces {
    public static final StackTraces INSTANCE = new StackTraces();

    private StackTraces() {
    }

    public static String stackTraceToString(Throwable throwable) {
        try {
            Writer writer = new StringWriter();
            writer.write("\n");
            throwable.printStackTrace(new PrintWriter(writer));
            String string = writer.toString();
            return string;
        } catch (Throwable th) {
            // Any failure is rethrown unchanged. The RuntimeException return type only exists so
            // that the call can be written after throw.
            throw sneakyThrow(th);
        }
    }

    /**
     * At the call site T is inferred as RuntimeException, so checked Throwables pass the compiler
     * undeclared. The cast is erased and performs no check.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable)
            throws T {
                throw (T) throwable;
    }
}
