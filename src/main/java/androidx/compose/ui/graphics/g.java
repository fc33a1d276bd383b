/*
 * Sets a render node's horizontal translation to the given value.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public final class g {
    public static void c(RenderNode renderNode, float translationX) {
        renderNode.setTranslationX(translationX);
    }
}
