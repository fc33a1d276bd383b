/*
 * Reports the category held in a Compose MutableState to a callback. The state is read when invoke
 * runs, not at construction, so the callback always gets the latest selection.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CategoryItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CategorySelectionCallback implements Function0 {
    public final MutableState selectedState;
    public final Function1 onSelected;

    public CategorySelectionCallback(MutableState selectedState, Function1 onSelected) {
        this.selectedState = selectedState;
        this.onSelected = onSelected;
    }

    @Override
    public final Object invoke() {
        final CategoryItem selected = (CategoryItem) selectedState.getValue();
        // When nothing is selected the state holds null and the callback is skipped. Because of
        // the cast, a value that is not a CategoryItem throws ClassCastException instead.
        if (selected != null) {
            onSelected.invoke(selected);
        }
        return Unit.INSTANCE;
    }
}
