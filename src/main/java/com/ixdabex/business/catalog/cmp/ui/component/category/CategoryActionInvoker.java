/*
 * Wraps one of four no-argument actions in a single Function0. The captured kind picks which call
 * invoke makes on the captured target, and every branch returns Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.component.category;

import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.actions.CategoryTreeCallbacks;
import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class CategoryActionInvoker implements Function0 {
    // Selects which call is made on the captured target.
    public final int kind;
    /**
     * Its runtime type must match kind: CategoryTreeCallbacks for 0,
     * SelectProductCategoryAdaptiveScreenActions for 1, Function0 for 2 and NavController for any
     * other value. A mismatch throws ClassCastException when invoke runs.
     */
    public final Object target;

    public CategoryActionInvoker(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                ((CategoryTreeCallbacks) this.target).getOnSearchClick().invoke();
                return Unit.INSTANCE;
            case 1:
                ((SelectProductCategoryAdaptiveScreenActions) this.target).getOnBackPressClicked().invoke();
                return Unit.INSTANCE;
            case 2:
                ((Function0) this.target).invoke();
                return Unit.INSTANCE;
            // Any kind other than 0, 1 or 2, such as 3 or -1, pops the back stack, and whether a
            // pop happened is ignored.
            default:
                ((NavController) this.target).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
