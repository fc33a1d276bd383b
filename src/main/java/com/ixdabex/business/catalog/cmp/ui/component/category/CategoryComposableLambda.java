/*
 * Calls one of two composables again from captured arguments. Variant 0 draws
 * CategoryTreeCategoryAdaptiveCard from a modifier, a category and a two-argument callback. Any
 * other variant draws SingleOptionSelectionItemView from two strings and a one-argument callback.
 * Each branch casts the fields to its target's types. The stored changed mask gets its lowest bit
 * set and goes through updateChangedFlags before each call.
 */
package com.ixdabex.business.catalog.cmp.ui.component.category;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogCategoryViewData;
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.StopSellingReportViewsKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CategoryComposableLambda implements Function2 {

    // Selects which composable this lambda forwards to
    public final int variant;
    public final Object firstArg;
    public final Object secondArg;
    /**
     * This must be a Function2 for variant 0 and a Function1 for every other variant, or the cast
     * in invoke throws ClassCastException.
     */
    public final Function callback;
    public final int changed;

    public CategoryComposableLambda(Object firstArg, Object secondArg, Function callback, int changed, int variant) {
        this.variant = variant;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.callback = callback;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer = (Composer) composerObject;
        Integer changedValue = (Integer) changedObject;
        switch (this.variant) {
            case 0:
                changedValue.getClass();
                // With a stored changed of 2, for example, 3 is handed to updateChangedFlags.
                int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                CategoryTreeCardComponents.CategoryTreeCategoryAdaptiveCard((Modifier) this.firstArg, (CatalogCategoryViewData) this.secondArg, (Function2) this.callback, composer, changedFlags);
                return Unit.INSTANCE;
            default:
                changedValue.intValue();
                int optionChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Every variant other than 0 reaches this branch, so firstArg and secondArg must
                // both be Strings here.
                StopSellingReportViewsKt.SingleOptionSelectionItemView((String) this.firstArg, (String) this.secondArg, (Function1) this.callback, composer, optionChangedFlags);
                return Unit.INSTANCE;
        }
    }
}
