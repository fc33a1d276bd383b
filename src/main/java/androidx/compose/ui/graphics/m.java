/*
 * Sets whether a render node clips its content to its bounds.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public final class m {
    public static void b(RenderNode renderNode, boolean clipToBounds) {
        renderNode.setClipToBounds(clipToBounds);
    }
}
