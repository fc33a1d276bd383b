/*
 * Turns off clipping to bounds on the given render node, whatever it was before.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public final class d {
    public static void c(RenderNode renderNode) {
        renderNode.setClipToBounds(false);
    }
}
