/*
 * Creates an empty WindowInsets builder. Also sets a render node's ambient shadow color from a
 * color int.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;
import android.view.WindowInsets;

public final class f {
    public static WindowInsets.Builder b() {
        return new WindowInsets.Builder();
    }

    public static void c(RenderNode renderNode, int color) {
        renderNode.setAmbientShadowColor(color);
    }
}
