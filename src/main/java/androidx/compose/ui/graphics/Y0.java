/*
 * Returns the minimum value allowed for component 0 of the color space.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

public final class Y0 {
    public static float a(ColorSpace colorSpace) {
        return colorSpace.getMinValue(0);
    }
}
