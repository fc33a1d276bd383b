/*
 * Selects one of three click behaviors by index, using two untyped slots whose meaning changes
 * with the index. Index 0 closes the item details screen; other indexes pass the second slot to a
 * one-argument callback held in the first slot, typed as a packing for index 1 and as a string
 * otherwise.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogViewItemDetailsScreenViewModel;
import com.ixdabex.business.designsystem.component.orderitem.OrderItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemDetailsActionDispatcher implements Function0 {
    public final int index;
    public final Object first;
    public final Object second;

    public ItemDetailsActionDispatcher(int i, Object obj, Object obj2) {
        this.index = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.index) {
            case 0:
                CatalogViewItemDetailsScreenViewModel catalogViewItemDetailsScreenViewModel = (CatalogViewItemDetailsScreenViewModel) this.first;
                catalogViewItemDetailsScreenViewModel.onBackClicked();
                // The view model is notified and reset before the back stack is popped.
                catalogViewItemDetailsScreenViewModel.reset();
                ((NavController) this.second).popBackStack();
                return unit;
            case 1:
                ((Function1) this.first).invoke((OrderItem.Packing) this.second);
                return unit;
            // Any index other than 0 or 1 lands here, so the second slot must be a String or the
            // cast fails.
            default:
                ((Function1) this.first).invoke((String) this.second);
                return unit;
        }
    }
}
