/*
 * Builds an Android LocaleList from the given array of locales.
 */
package androidx.compose.foundation.text.input.internal;

import android.os.LocaleList;

import java.util.Locale;

public final class l0 {
    public static LocaleList b(Locale[] locales) {
        return new LocaleList(locales);
    }
}
