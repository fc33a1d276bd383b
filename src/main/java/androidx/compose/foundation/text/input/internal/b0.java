/*
 * Cancellation listener that, when its signal fires, writes a new C built from the constant C.b_3
 * into the state's y holder and then its x holder. The state is the manager's d_3. No write
 * happens when the manager or d_3 is null.
 */
package androidx.compose.foundation.text.input.internal;

import android.os.CancellationSignal;

import androidx.compose.foundation.text.LegacyTextFieldState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;

public final class b0 implements CancellationSignal.OnCancelListener {
    /**
     * May be null; onCancel checks it before any use.
     */
    public final TextFieldSelectionManager a;

    public b0(TextFieldSelectionManager selectionManager) {
        this.a = selectionManager;
    }

    @Override
    public final void onCancel() {
        TextFieldSelectionManager selectionManager = this.a;
        if (selectionManager != null) {
            LegacyTextFieldState state = selectionManager.d_3;
            if (state != null) {
                long range = androidx.compose.ui.text.C.b_3;
                androidx.compose.ui.text.C value = new androidx.compose.ui.text.C(range);
                state.y.setValue(value);
            }
            // d_3 is read again rather than reused, so the second write needs its own null check
            // at this point.
            LegacyTextFieldState state2 = selectionManager.d_3;
            if (state2 != null) {
                long range = androidx.compose.ui.text.C.b_3;
                androidx.compose.ui.text.C value = new androidx.compose.ui.text.C(range);
                state2.x.setValue(value);
            }
        }
    }
}
