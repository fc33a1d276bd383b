/*
 * Cancellation listener with no fields; its onCancel throws a NullPointerException, as throw null
 * does.
 */
package androidx.compose.foundation.text.input.internal;

import android.os.CancellationSignal;

public final class c0 implements CancellationSignal.OnCancelListener {
    @Override
    public final void onCancel() {
        throw null;
    }
}
