package androidx.compose.foundation;

import android.graphics.RenderNode;

public final class r {
    public static void b(RenderNode renderNode, int width, int height) {
        renderNode.setPosition(0, 0, width, height);
    }
}
