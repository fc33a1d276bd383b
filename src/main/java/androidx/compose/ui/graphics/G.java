/*
 * Asks the paint for a text run cursor position from offset, using context 0 to contextEnd with
 * isRtl false.
 */
package androidx.compose.ui.graphics;

import android.text.TextPaint;

public final class G {
    public static int b(TextPaint textPaint, CharSequence text, int contextEnd, int offset) {
        return textPaint.getTextRunCursor(text, 0, contextEnd, false, offset, 2);
    }
}
