/*
 * Sets the X coordinate of a render node's pivot point.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public final class a {
    public static void b(RenderNode renderNode, float pivotX) {
        renderNode.setPivotX(pivotX);
    }
}
