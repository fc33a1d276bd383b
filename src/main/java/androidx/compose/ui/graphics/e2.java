/*
 * Shifts a render node horizontally by offset pixels, moving its left and right edges together.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public final class e2 {
    public static void b(RenderNode renderNode, int offset) {
        renderNode.offsetLeftAndRight(offset);
    }
}
