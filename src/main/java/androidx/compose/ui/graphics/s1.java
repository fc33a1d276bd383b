/*
 * Wraps a color space as a DoubleFunction that applies its electro-optical transfer function.
 * invoke throws ClassCastException unless the color space is a ColorSpace.Rgb.
 */
package androidx.compose.ui.graphics;

import android.graphics.ColorSpace;

public final class s1 implements androidx.compose.ui.graphics.colorspace.DoubleFunction {
    public final ColorSpace b;

    public s1(ColorSpace colorSpace) {
        this.b = colorSpace;
    }

    @Override
    public final double invoke(double value) {
        return ((ColorSpace.Rgb) b).getEotf().applyAsDouble(value);
    }
}
