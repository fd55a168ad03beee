/*
 * Null checks and a null-safe equality test that throw exceptions with the frames of this class
 * cut from their stack traces. Every throw here passes through a(T) first, so a trace starts at
 * the code that called into this class rather than inside it.
 */
package a.a.d.b;

import a.a.b_2;

import java.util.Arrays;
import java.util.List;

public class g {

    public static void a() {
        b_2 ex = new b_2();
        throw a(ex);
    }

    public static void b(Object value, String paramName) {
        if (value == null) {
            // Index 2 skips getStackTrace and this method, naming the method whose argument was null.
            StackTraceElement caller = Thread.currentThread().getStackTrace()[2];
            String className = caller.getClassName();
            String methodName = caller.getMethodName();
            IllegalArgumentException ex = new IllegalArgumentException("Parameter specified as non-null is null: method " + className + "." + methodName + ", parameter " + paramName);
            throw a(ex);
        }
    }

    public static void a(Object value, String expression) {
        if (value == null) {
            IllegalStateException ex = new IllegalStateException(expression + " must not be null");
            throw a(ex);
        }
    }

    public static boolean a(Object first, Object second) {
        // Two nulls count as equal and a null against a non-null does not; otherwise the first
        // value's equals decides.
        return first == null ? second == null : first.equals(second);
    }

    // Drops every frame up to and including the last one of this class
    public static <T extends Throwable> T a(T throwable) {
        String thisClass = g.class.getName();
        StackTraceElement[] trace = throwable.getStackTrace();
        int size = trace.length;
        int dropLastIndex = -1;

        for (int index = 0; index < size; ++index) {
            if (thisClass.equals(trace[index].getClassName())) {
                dropLastIndex = index;
            }
        }

        // Example: the trace [g.a, g.b, Caller.run] gives dropLastIndex 1, so the kept list starts
        // at Caller.run. With no frame of this class, dropLastIndex stays -1 and the whole trace
        // is kept.
        List<StackTraceElement> trimmed = Arrays.asList(trace).subList(dropLastIndex + 1, size);
        throwable.setStackTrace(trimmed.toArray(new StackTraceElement[trimmed.size()]));
        return throwable;
    }
}
