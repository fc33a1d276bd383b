/*
 * Sets a render node's spot shadow color from a color int.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public final class k {
    public static void c(RenderNode renderNode, int color) {
        renderNode.setSpotShadowColor(color);
    }
}
