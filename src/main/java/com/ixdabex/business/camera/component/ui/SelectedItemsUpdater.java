/*
 * Merges a newly picked batch into a set held in a MutableState. Every call reports the whole
 * selection as a list to onResult, including calls with a null batch.
 */
package com.ixdabex.business.camera.component.ui;

import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectedItemsUpdater implements Function1 {
    public final Function1 onResult;
    public final int maxCount;
    public final MutableState selectedState;

    public SelectedItemsUpdater(Function1 onResult, int maxCount, MutableState selectedState) {
        this.onResult = onResult;
        this.maxCount = maxCount;
        this.selectedState = selectedState;
    }

    @Override
    public final Object invoke(Object items) {
        List newItems = (List) items;
        MutableState selectedState = this.selectedState;
        if (newItems != null) {
            // Only the first maxCount batch items are added, and duplicates collapse. For example,
            // {a} with batch [a, b, c] and maxCount 2 becomes {a, b}; the limit caps the batch,
            // not the total.
            selectedState.setValue(kotlin.collections.SetsKt.plus((Set) selectedState.getValue(),
                    (Iterable) kotlin.collections.CollectionsKt.take((Iterable) newItems, maxCount)));
        }
        List selected = kotlin.collections.CollectionsKt.toList((Iterable) (Set) selectedState.getValue());
        onResult.invoke(selected);
        return Unit.INSTANCE;
    }
}
