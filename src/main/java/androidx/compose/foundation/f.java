/*
 * Provides two unrelated helpers. The static helper calls r() on the context's c() result, then
 * passes the long to a(). The lazy evaluator finds the app's display label from its
 * ApplicationInfo and returns null if any step throws.
 */
package androidx.compose.foundation;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import androidx.compose.ui.graphics.drawscope.a$b;

public final class f implements io.sentry.android.core.util.AndroidLazyEvaluator.AndroidEvaluator {
    public static void b(a$b context, long value) {
        context.c().r();
        context.a(value);
    }

    @Override
    public Object evaluate(Context context) {
        // Stays null if a lookup below throws, because the catch swallows every Throwable.
        String label = null;
        try {
            ApplicationInfo applicationInfo = context.getApplicationInfo();
            int labelRes = applicationInfo.labelRes;
            // A labelRes of zero means there is no string resource, so the non-localized label is
            // used. The package manager's label is the last fallback.
            if (labelRes == 0) {
                CharSequence nonLocalizedLabel = applicationInfo.nonLocalizedLabel;
                label = nonLocalizedLabel != null ? nonLocalizedLabel.toString()
                        : context.getPackageManager().getApplicationLabel(applicationInfo).toString();
            } else {
                label = context.getString(labelRes);
            }
        } catch (Throwable e) {}
        return label;
    }
}
