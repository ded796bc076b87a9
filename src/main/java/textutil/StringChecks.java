/*
 * Null-safe emptiness check: null and zero-length text both count as empty.
 */
package textutil;

public final class StringChecks {
    public static boolean isEmpty(CharSequence s) {
        return s == null || s.length() == 0;
    }
}
