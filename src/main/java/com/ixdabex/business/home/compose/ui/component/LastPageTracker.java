/*
 * Click action for one item of a paged list: it marks the item at $index as selected and sets the
 * last-page flag when that index is the final position in $items.
 */
package com.ixdabex.business.home.compose.ui.component;

import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.MutableState;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LastPageTracker implements Function0 {
    public final int $index;
    public final List $items;
    public final MutableIntState $selectedIndex$delegate;
    public final MutableState<Boolean> $isLast$delegate;

    public LastPageTracker(int i, List list, MutableIntState mutableIntState, MutableState mutableState) {
        this.$index = i;
        this.$items = list;
        this.$selectedIndex$delegate = mutableIntState;
        this.$isLast$delegate = mutableState;
    }

    @Override
    public final Object invoke() {
        MutableIntState mutableIntState = this.$selectedIndex$delegate;
        final int i = this.$index;
        mutableIntState.setIntValue(i);
        List list = this.$items;
        final List list2 = list;
        final MutableState<Boolean> mutableState = this.$isLast$delegate;
        // The list size is read when the item is clicked. For example, with 4 items index 3 sets
        // true and index 1 sets false; an empty list gives -1, so no non-negative index sets it.
        mutableState.setValue(Boolean.valueOf(i == list2.size() - 1));
        return Unit.INSTANCE;
    }
}
