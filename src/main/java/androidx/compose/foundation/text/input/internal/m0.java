/*
 * Sets the hint locales on an EditorInfo, replacing any list it held before.
 */
package androidx.compose.foundation.text.input.internal;

import android.os.LocaleList;
import android.view.inputmethod.EditorInfo;

public final class m0 {
    public static void a(EditorInfo editorInfo, LocaleList hintLocales) {
        editorInfo.hintLocales = hintLocales;
    }
}
