/*
 * Sets the Y coordinate of a render node's pivot point.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public final class b {
    public static void b(RenderNode renderNode, float pivotY) {
        renderNode.setPivotY(pivotY);
    }
}
