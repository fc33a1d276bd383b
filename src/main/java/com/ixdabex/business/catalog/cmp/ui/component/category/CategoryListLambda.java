/*
 * Calls one of two composables again, each of which takes a first object, a list and a second
 * object. Variant 0 draws SubCategoryAdaptiveGrid from a modifier, the sub-category list and a
 * selection callback. Any other variant draws AddressSearchScreenView from the screen's actions,
 * the result list and a StateFlow. items is typed as List for both, while firstArg and secondArg
 * are cast per branch. The stored changed mask gets its lowest bit set and is remapped by
 * updateChangedFlags before either call.
 */
package com.ixdabex.business.catalog.cmp.ui.component.category;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.storeonboarding.cmp.action.AddressSearchScreenActions;
import com.ixdabex.business.storeonboarding.cmp.ui.stage.address.screens.AddressSearchScreen_androidKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.flow.StateFlow;

public final class CategoryListLambda implements Function2 {

    // Selects which composable this lambda forwards to
    public final int variant;
    public final Object firstArg;
    /**
     * Passed as the list argument in both branches: sub-categories for variant 0 and address
     * search results for every other variant.
     */
    public final List items;
    public final Object secondArg;
    public final int changed;

    public CategoryListLambda(Object firstArg, List items, Object secondArg, int changed, int variant) {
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
                CategoryTreeCardComponents.SubCategoryAdaptiveGrid((Modifier) this.firstArg, list, onItemSelected, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                changedValue.intValue();
                int searchChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                AddressSearchScreenActions addressSearchAction = (AddressSearchScreenActions) this.firstArg;
                List results = this.items;
                // secondArg must be a StateFlow in this branch; it is handed to the screen as is
                // and not read here.
                AddressSearchScreen_androidKt.AddressSearchScreenView(addressSearchAction, results, (StateFlow) this.secondArg, composer, searchChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
