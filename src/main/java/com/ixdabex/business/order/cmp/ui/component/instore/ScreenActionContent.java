/*
 * Serves as the restart function for two unrelated screens, the refund dialog item content and the
 * manage-staff screen, and picks one by $switch. The three Object fields are cast differently in
 * each branch, so their names fit only one case.
 */
package com.ixdabex.business.order.cmp.ui.component.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.ixdabex.business.order.cmp.actions.instore.InStoreRefundDialogActions;
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreReturnState;
import com.ixdabex.business.staffmanagement.cmp.model.internal.StaffAction;
import com.ixdabex.business.staffmanagement.cmp.ui.screen.ManageStaffScreenKt;
import com.ixdabex.business.staffmanagement.cmp.vm.ManageStaffViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ScreenActionContent implements Function2 {
    public final int $switch;
    /**
     * The return state in case 0, a StaffAction otherwise.
     */
    public final Object $model;
    /**
     * The refund dialog actions in case 0, a NavController otherwise.
     */
    public final Object $actions;
    /**
     * Despite its name, this is a Modifier in case 0 and a ManageStaffViewModel otherwise; a value
     * of the wrong type throws ClassCastException in invoke.
     */
    public final Object $backStackEntry;
    public final int $$changed;



    /**
     * $switch is the last argument here but the first field set. For example, 0 with a return
     * state, actions and modifier builds a refund-content restart.
     */
    public ScreenActionContent(final Object $model, final Object $actions, final Object $backStackEntry, final int $$changed, final int $switch) {
        this.$switch = $switch;
        this.$model = $model;
        this.$actions = $actions;
        this.$backStackEntry = $backStackEntry;
        this.$$changed = $$changed;
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        final Composer p = (Composer)p0;
        ((Integer)p1).intValue();
        // 0 renders the refund dialog, any other value the manage-staff screen
        switch ($switch) {
            case 0: {
                InStoreRefundDialogComponentKt.RefundItemContent((InStoreReturnState)this.$model, (InStoreRefundDialogActions)this.$actions, (Modifier)this.$backStackEntry, p, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
                return Unit.INSTANCE;
            }
            default: {
                ManageStaffScreenKt.ManageStaffScreen((StaffAction)this.$model, (NavController)this.$actions, (ManageStaffViewModel)this.$backStackEntry, p, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 0x1));
                return Unit.INSTANCE;
            }
        }
    }
}
