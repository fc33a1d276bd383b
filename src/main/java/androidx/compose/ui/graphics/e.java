/*
 * Creates a new RenderNode whose debug name is graphicsLayer.
 */
package androidx.compose.ui.graphics;

import android.graphics.RenderNode;

public final class e {
    public static RenderNode b() {
        return new RenderNode("graphicsLayer");
    }
}
