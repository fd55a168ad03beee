/*
 * Checks the null-check helpers in g. b names the calling method and parameter in an
 * IllegalArgumentException, a with a name throws IllegalStateException, and a with no arguments
 * throws b_2. The two-object a is true only for two nulls or equal values.
 */
package a.a.d.b;

import static org.junit.Assert.*;

import a.a.b_2;

import org.junit.Test;

public class GTest {

    private static void open(Object path) {
        g.b(path, "path");
    }

    @Test
    public void nullChecksNameTheCallerAndEqualityIsNullSafe() {
        Exception e = assertThrows(IllegalArgumentException.class, () -> open(null));
        assertEquals("Parameter specified as non-null is null: method a.a.d.b.GTest.open, parameter path", e.getMessage());
        // The top stack frame is the caller, open, not g itself.
        assertEquals("open", e.getStackTrace()[0].getMethodName());
        e = assertThrows(IllegalStateException.class, () -> g.a(null, "intent.extras"));
        assertEquals("intent.extras must not be null", e.getMessage());
        // Here too the trace starts at the caller's class.
        assertEquals(GTest.class.getName(), e.getStackTrace()[0].getClassName());
        assertEquals(GTest.class.getName(), assertThrows(b_2.class, () -> g.a()).getStackTrace()[0].getClassName());
        open("tmp.jpg");
        g.a("tmp.jpg", "intent.extras");
        assertTrue(g.a(null, (Object) null) && g.a("a", (Object) "a"));
        assertFalse(g.a(null, (Object) "a") || g.a("a", (Object) null));
    }
}
