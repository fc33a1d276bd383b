/*
 * Creates a RenderNode named for edge-effect overscroll drawing.
 */
package androidx.compose.foundation;

import android.graphics.RenderNode;

public final class q {
    public static RenderNode b() {
        return new RenderNode("AndroidEdgeEffectOverscrollEffect");
    }
}
