/*
 * Runs one of several calls chosen by kind. Kind 0 invokes target as a function, 1 runs the
 * upload-dispute callback of CategoryTreeCallbacks, and 2 runs the back-press callback of
 * SelectProductCategoryAdaptiveScreenActions. Each branch returns Unit.
 */
package com.ixdabex.business.camera.component.ui;

import com.ixdabex.business.catalog.cmp.actions.CategoryTreeCallbacks;
import com.ixdabex.business.catalog.cmp.actions.SelectProductCategoryAdaptiveScreenActions;
import com.ixdabex.business.order.cmp.disputes.vm.DisputeNoResolutionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisputeActionDispatcher implements Function0 {
    public final int kind;
    public final Object target;

    /**
     * Nothing here checks target against kind; a mismatch shows up as ClassCastException only when
     * invoke runs.
     */
    public DisputeActionDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                {
                    ((Function0) target).invoke();
                    return Unit.INSTANCE;
                }
            // The getter is called each time invoke runs, not once at construction.
            case 1:
                {
                    ((CategoryTreeCallbacks) target).getOnUploadDispute().invoke();
                    return Unit.INSTANCE;
                }
            case 2:
                {
                    ((SelectProductCategoryAdaptiveScreenActions) target).getOnBackPressClicked().invoke();
                    return Unit.INSTANCE;
                }
            // Any kind outside 0 to 2 opens the app settings through the view model.
            default:
                ((DisputeNoResolutionViewModel) target).openSettings();
                return Unit.INSTANCE;
        }
    }
}
