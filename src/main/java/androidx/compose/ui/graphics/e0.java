/*
 * Holds only a static method that takes no arguments and has an empty body.
 */
package androidx.compose.ui.graphics;

public final class e0 {
    public static void a() {}
}
