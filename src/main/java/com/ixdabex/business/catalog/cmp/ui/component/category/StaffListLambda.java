/*
 * Calls one of two composables again, chosen by variant. Variant 0 draws
 * SubCategoryGridForExpandedView from a modifier, the sub-category list and a selection callback.
 * Any other variant draws AllStaffScreenContent from a NavController and an AllStaffViewModel.
 * Only variant 0 reads the items list; the staff branch uses just firstArg and secondArg. The
 * stored changed mask gets its lowest bit set and is remapped by updateChangedFlags before either
 * call.
 */
package com.ixdabex.business.catalog.cmp.ui.component.category;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.navigation.NavController;

import com.ixdabex.business.staffmanagement.cmp.ui.screen.AllStaffScreenKt;
import com.ixdabex.business.staffmanagement.cmp.vm.AllStaffViewModel;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class StaffListLambda implements Function2 {

    // Selects which composable this lambda forwards to
    public final int variant;
    public final Object firstArg;
    /**
     * The sub-category list for the grid; the staff screen branch does not read it.
     */
    public final List items;
    public final Object secondArg;
    public final int changed;

    public StaffListLambda(Object firstArg, List items, Object secondArg, int changed, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.items = items;
        this.secondArg = secondArg;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        Integer changedValue = (Integer) changedObject;
        switch (this.variant) {
            case 0:
                changedValue.getClass();
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                List list = this.items;
                Function1 onItemSelected = (Function1) this.secondArg;
                CategoryTreeCardComponents.SubCategoryGridForExpandedView((Modifier) this.firstArg, list, onItemSelected, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                changedValue.intValue();
                int staffChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // secondArg is cast to AllStaffViewModel here and to Function1 in the grid branch,
                // so the type passed to the constructor must match the variant.
                AllStaffScreenKt.AllStaffScreenContent((NavController) this.firstArg, (AllStaffViewModel) this.secondArg, composer, staffChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
