/*
 * Places a render node at the given left, top, right and bottom bounds.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public final class j {
    public static void c(RenderNode renderNode, int left, int top, int right, int bottom) {
        renderNode.setPosition(left, top, right, bottom);
    }
}
