/*
 * A zero-argument callback that hides the software keyboard when a keyboard controller was
 * supplied, then clears focus through the focus manager and returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FocusClearAction implements Function0 {
    public final androidx.compose.ui.platform.SoftwareKeyboardController keyboardController;
    public final androidx.compose.ui.focus.FocusManager focusManager;

    public FocusClearAction(androidx.compose.ui.platform.SoftwareKeyboardController keyboardController, androidx.compose.ui.focus.FocusManager focusManager) {
        this.keyboardController = keyboardController;
        this.focusManager = focusManager;
    }

    @Override
    public final Object invoke() {
        androidx.compose.ui.platform.SoftwareKeyboardController controller = keyboardController;
        // The keyboard controller may be null, and then the hide step is skipped. Focus is cleared
        // in both cases, so a caller without a keyboard controller still loses focus.
        if (controller != null) {
            controller.hide();
        }
        this.focusManager.clearFocus(false);
        return Unit.INSTANCE;
    }
}
