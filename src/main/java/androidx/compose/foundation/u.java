/*
 * Sets the system window insets on a WindowInsets builder from the given Insets.
 */
package androidx.compose.foundation;

import android.graphics.Insets;
import android.view.WindowInsets;

public final class u {
    public static void b(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }
}
