/*
 * Returns the maximum value allowed for component 0 of the color space.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

public final class Z0 {
    public static float a(ColorSpace colorSpace) {
        return colorSpace.getMaxValue(0);
    }
}
