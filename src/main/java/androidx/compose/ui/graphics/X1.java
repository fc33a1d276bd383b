/*
 * Appends a list's string form and a suffix character to a builder and returns all its text.
 */
package androidx.compose.ui.graphics;

import java.util.List;

public final class X1 {
    public static String a(StringBuilder builder, List list, char suffix) {
        builder.append(list);
        builder.append(suffix);
        return builder.toString();
    }
}
