/*
 * Acts as the replay lambda for three composables chosen by kind: 0 calls
 * SingleImageCaptureScreen, 1 calls InStoreRefundDialog, and any other value calls
 * BasicDetailsView. The three Object fields carry that call's arguments and are cast back to the
 * types the chosen branch needs. The creator must therefore pair kind with matching objects, or
 * invoke fails with ClassCastException. Every branch sets the low bit of changed, passes it
 * through updateChangedFlags and returns Unit.
 */
package com.ixdabex.business.camera.component.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder;
import com.ixdabex.business.order.cmp.actions.instore.OrderInStoreActions;
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreReturnState;
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreRefundDialogKt;
import com.ixdabex.business.storeonboarding.cmp.ui.stage.basic.BasicDetailsStepViewKt;
import com.ixdabex.business.storeonboarding.cmp.vm.BasicDetailStepViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ComposableDispatcher implements Function2 {
    // Selects which composable this lambda restarts.
    public final int kind;
    /**
     * Holds the gallery callback for kind 0, the return-via-store callback for kind 1, or the
     * AnalyticsInfoBuilder otherwise.
     */
    public final Object first;
    /**
     * Holds the result callback for kind 0, the InStoreReturnState for kind 1, or the Function1
     * for BasicDetailsView otherwise.
     */
    public final Object third;
    /**
     * Holds a Function0 for kind 0, the OrderInStoreActions for kind 1, or the
     * BasicDetailStepViewModel otherwise.
     */
    public final Object second;
    public final int changed;

    /**
     * Always builds kind 0. The Function1 result callback is stored in third.
     */
    public ComposableDispatcher(int changed, Function0 first, Function0 second, Function1 third) {
        kind = 0;
        this.first = first;
        this.third = third;
        this.second = second;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        switch (kind) {
            case 0:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    Function0 onGalleryClick = (Function0) this.first;
                    Function1 onResult = (Function1) this.third;
                    // This callee takes the flags and the composer first and its callbacks after
                    // them.
                    SingleImageCaptureScreenKt.SingleImageCaptureScreen(updateChangedFlags, composer, onGalleryClick,
                            (Function0) second, onResult);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    Function0 onReturnViaStoreClick = (Function0) this.first;
                    InStoreRefundDialogKt.InStoreRefundDialog(updateChangedFlags, composer,
                            (OrderInStoreActions) second,
                            (InStoreReturnState) this.third, onReturnViaStoreClick);
                    return Unit.INSTANCE;
                }
            default:
                {
                    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                    BasicDetailsStepViewKt.BasicDetailsView((AnalyticsInfoBuilder) this.first,
                            (BasicDetailStepViewModel) second, (Function1) this.third, composer, updateChangedFlags);
                    return Unit.INSTANCE;
                }
        }
    }

    /**
     * General constructor for any kind; it does not check that the objects suit that kind.
     */
    public ComposableDispatcher(Object first, Object second, Object third, int changed, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
    }
}
