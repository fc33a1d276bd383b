/*
 * Joins a prefix, a decimal integer and one trailing character into a string. For example, ("x",
 * 5, ')') gives "x5)".
 */
package androidx.compose.animation.core;

public final class i0 {
    public static String a(String prefix, int number, char suffix) {
        return new StringBuilder(prefix).append(number).append(suffix).toString();
    }
}
