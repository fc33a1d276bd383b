/*
 * Builds a color filter that blends the given color int using the given blend mode.
 */
package androidx.compose.ui.graphics;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;

public final class d0 {
    public static BlendModeColorFilter a(int color, BlendMode blendMode) {
        return new BlendModeColorFilter(color, blendMode);
    }
}
