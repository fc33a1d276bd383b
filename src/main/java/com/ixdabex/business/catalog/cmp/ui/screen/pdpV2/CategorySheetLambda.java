/*
 * Runs one of two composables again with captured arguments, chosen by caseIndex. Index 0 renders
 * SelectCategoryItemView with two CategoryItem values and a one-argument callback. Any other index
 * renders DisputeResolutionView with a Modifier, a String and a no-argument callback. The generic
 * fields firstArg, secondArg and callback are cast inside each case, so whoever builds the object
 * must supply types that match the index, or invoke throws ClassCastException.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CategoryItem;
import com.ixdabex.business.order.cmp.disputes.ui.component.DisputeResolutionLogViewKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class CategorySheetLambda implements Function2 {
    // Selects which of the merged lambda bodies runs.
    public final int caseIndex;
    public final Object firstArg;
    public final Object secondArg;
    public final Function callback;
    public final int changedFlags;

    public CategorySheetLambda(Object firstArg, Object secondArg, Function callback, int changedFlags, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.callback = callback;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int caseIndex = this.caseIndex;
        Composer it = (Composer) composer;
        // Only 0 is matched explicitly. Negative or larger indexes all fall through to the dispute
        // view, so no index value is rejected.
        switch (caseIndex) {
            case 0:
                {
                    final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    SelectCategoryItemViewKt.SelectCategoryItemView((CategoryItem) firstArg, (CategoryItem) secondArg, (Function1) callback, it, updatedFlags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    final int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                    DisputeResolutionLogViewKt.DisputeResolutionView((Modifier) firstArg, (String) secondArg, (Function0) callback, it, updatedFlags);
                    return Unit.INSTANCE;
                }
        }
    }
}
