/*
 * Sets the camera distance of a render node to the given value.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public final class c {
    public static void b(RenderNode renderNode, float distance) {
        renderNode.setCameraDistance(distance);
    }
}
