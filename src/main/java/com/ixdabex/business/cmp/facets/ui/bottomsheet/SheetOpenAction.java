/*
 * Runs one of three actions chosen by kind. Kind 0 runs two callbacks, the first and then the
 * second. Kind 1 passes a return-to-origin order item to a one-argument callback. Any other kind
 * sets a MutableState to true and hides the software keyboard.
 */
package com.ixdabex.business.cmp.facets.ui.bottomsheet;

import androidx.compose.ui.platform.SoftwareKeyboardController;

public final class SheetOpenAction implements kotlin.jvm.functions.Function0 {
    public final int kind;
    /**
     * This holds a Function0 for kind 0, a Function1 for kind 1, and a nullable keyboard
     * controller for other kinds. secondAction holds the matching second callback, item or state.
     */
    public final Object firstAction;
    public final Object secondAction;

    public SheetOpenAction(int i, Object obj, Object obj2) {
        this.kind = i;
        this.firstAction = obj;
        this.secondAction = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((kotlin.jvm.functions.Function0) this.firstAction).invoke();
                ((kotlin.jvm.functions.Function0) this.secondAction).invoke();
                return kotlin.Unit.INSTANCE;
            case 1:
                ((kotlin.jvm.functions.Function1) this.firstAction).invoke((com.ixdabex.business.designsystem.component.orderitem.OrderItem.ReturnToOrigin) this.secondAction);
                return kotlin.Unit.INSTANCE;
            default:
                ((androidx.compose.runtime.MutableState) this.secondAction).setValue(Boolean.TRUE);
                SoftwareKeyboardController controller = (SoftwareKeyboardController) this.firstAction;
                // If no controller is available, only the state is set.
                if (controller != null) {
                    controller.hide();
                }
                return kotlin.Unit.INSTANCE;
        }
    }
}
