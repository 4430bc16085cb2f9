package app.support;

import kotlin.UninitializedPropertyAccessException;

import lib.common.text.strings.Strings;

import java.util.Arrays;

/**
 * A set of methods used to validate inputs.
 */
public class Guards {
    /**
     * Removes the stack trace of <var>throwable</var> up to and including the last frame of this
     * class.
     *
     * @param throwable the throwable with the stack trace to trim.
     * @param <T>       the throwable type.
     * @return the trimmed throwable.
     */
    public static <T extends Throwable> T trimStackTrace(final T throwable) {
        // Keeps only the frames after the last one from this class, so the trace starts at the
        // caller. For example, with frames [Guards.trimStackTrace, Guards.checkNotNull,
        // Caller.run], the last match is index 1 and the trace keeps Caller.run onward.
        final String className = Guards.class.getName();
        final StackTraceElement[] trace = throwable.getStackTrace();
        int cut = -1;
        for (int i = 0, max = trace.length; i < max; i++) {
            if (className.equals(trace[i].getClassName())) {
                cut = i;
            }
        }

        // With no matching frame, cut goes from -1 to 0 and the full trace is kept.
        cut++;

        final StackTraceElement[] newTrace =
                Arrays.copyOfRange(trace, cut, trace.length);
        throwable.setStackTrace(newTrace);

        return throwable;
    }

    /**
     * Throws an exception reporting that a lateinit property was read before being set.
     *
     * @param name the name.
     */
    public static void throwUninitialized(final String name) {
        // The trace is captured here, so it still contains this class's frames until it is
        // trimmed.
        final UninitializedPropertyAccessException exception =
                new UninitializedPropertyAccessException("lateinit property " + name +
                        " has not been initialized");

        throw trimStackTrace(exception);
    }

    /**
     * Throws an {@link IllegalStateException} if <var>value</var> is {@code null}.
     *
     * @param value the value.
     * @param name  the name.
     */
    public static void checkNotNull(final Object value, final String name) {
        if (value == null) {
            final IllegalStateException exception =
                    new IllegalStateException(Strings.concat(name, " must not be null"));

            throw trimStackTrace(exception);
        }
    }
}
