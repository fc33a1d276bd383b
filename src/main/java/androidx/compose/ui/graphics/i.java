/*
 * Sets a render node's rotation about the Z axis, in degrees.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public final class i {
    public static void c(RenderNode renderNode, float rotation) {
        renderNode.setRotationZ(rotation);
    }
}
