package com.ixdabex.business.order.cmp.ui.screen.instore;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.ixdabex.business.order.cmp.actions.InStoreCreateNewOrderScreenActions;
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreCreateNewOrderState;
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreProductSearchState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambda for the left section of the create-new-order screen.
 */
public final class InStoreCreateNewOrderLambda implements Function2 {
    public final int changed;
    public final Function0 onDismiss;
    public final androidx.compose.ui.h modifier;
    public final String searchText;
    public final InStoreCreateNewOrderState orderState;
    public final InStoreProductSearchState searchState;
    public final InStoreCreateNewOrderScreenActions actions;
    /**
     * count is a boxed Integer and may be null. It is forwarded without a check.
     */
    public final Integer count;
    public final Function2 onSearch;
    public final Function1 onValueChange;
    public final Function2 onItemAction;

    /**
     * onSearch and onItemAction are both Function2 and are forwarded by position, so swapping them
     * compiles but sends search calls to the item handler.
     */
    public InStoreCreateNewOrderLambda(androidx.compose.ui.h modifier, String searchText, InStoreCreateNewOrderState inStoreCreateNewOrderState, InStoreProductSearchState inStoreProductSearchState, InStoreCreateNewOrderScreenActions inStoreCreateNewOrderScreenActions, Integer count, Function2 onSearch, Function0 onDismiss, Function1 onValueChange, Function2 onItemAction, int changed) {
        this.modifier = modifier;
        this.searchText = searchText;
        this.orderState = inStoreCreateNewOrderState;
        this.searchState = inStoreProductSearchState;
        this.actions = inStoreCreateNewOrderScreenActions;
        this.count = count;
        this.onSearch = onSearch;
        this.onDismiss = onDismiss;
        this.onValueChange = onValueChange;
        this.onItemAction = onItemAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).getClass();
        // The low bit forces the left section to recompose even when every captured argument is
        // unchanged.
        int iUpdateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        InStoreCreateNewOrderScreenKt.LeftSectionView(this.modifier, this.searchText, this.orderState, this.searchState, this.actions, this.count, this.onSearch, this.onDismiss, this.onValueChange, this.onItemAction, composer, iUpdateChangedFlags);
        return Unit.INSTANCE;
    }
}
