/*
 * Tests that Guards reports failures with the calling class as the top stack frame, and that
 * trimStackTrace cuts a trace just after its last Guards frame. The check tests compare the
 * message text and the top frame's class. The trim test builds traces by hand with the frame
 * helper.
 */
package app.support;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import kotlin.UninitializedPropertyAccessException;

import org.junit.Test;

public class GuardsTest {
    /**
     * Fixes the method name, file and line number, so two frames built here are equal only when
     * their class names match, and whole arrays can be compared.
     */
    private static StackTraceElement frame(final String className) {
        return new StackTraceElement(className, "run", null, 1);
    }

    @Test
    public void checkNotNullPassesAValueAndReportsNullFromTheCaller() {
        Guards.checkNotNull("value", "name");

        final IllegalStateException exception = assertThrows(IllegalStateException.class,
                () -> Guards.checkNotNull(null, "name"));
        assertEquals("name must not be null", exception.getMessage());
        // A test-class frame on top shows that the Guards frames were dropped before the exception
        // reached the caller.
        assertEquals(GuardsTest.class.getName(), exception.getStackTrace()[0].getClassName());
    }

    @Test
    public void throwUninitializedReportsThePropertyFromTheCaller() {
        final UninitializedPropertyAccessException exception = assertThrows(
                UninitializedPropertyAccessException.class, () -> Guards.throwUninitialized("name"));
        assertEquals("lateinit property name has not been initialized", exception.getMessage());
        assertEquals(GuardsTest.class.getName(), exception.getStackTrace()[0].getClassName());
    }

    @Test
    public void trimStackTraceDropsUpToTheLastGuardsFrameOrKeepsTheWholeTrace() {
        final Exception trimmed = new Exception();
        // The non-Guards frame between the two Guards frames is dropped as well, because the cut
        // goes through the last Guards frame at index 2, leaving only Caller.
        trimmed.setStackTrace(new StackTraceElement[] {frame(Guards.class.getName()),
                frame("Other"), frame(Guards.class.getName()), frame("Caller")});
        assertArrayEquals(new StackTraceElement[] {frame("Caller")},
                Guards.trimStackTrace(trimmed).getStackTrace());

        // With no Guards frame in the trace, nothing is cut and the same elements come back.
        final StackTraceElement[] whole = {frame("Other"), frame("Caller")};
        final Exception kept = new Exception();
        kept.setStackTrace(whole);
        assertArrayEquals(whole, Guards.trimStackTrace(kept).getStackTrace());
    }
}
