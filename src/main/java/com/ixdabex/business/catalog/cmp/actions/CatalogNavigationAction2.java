/*
 * Runs one of four callbacks over two stored objects, chosen by the variant, with first and second
 * cast per variant only when invoke() runs. Each branch pairs two steps, such as notifying the
 * view model before popping the back stack, or closing a Boolean state and then calling a handler.
 */
package com.ixdabex.business.catalog.cmp.actions;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.CatalogHomeScreenViewModel;
import com.ixdabex.business.order.cmp.model.enum_.OrderHeaderTabType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CatalogNavigationAction2 implements Function0 {
    // Selects which action invoke() performs.
    public final int variant;
    public final Object first;
    public final Object second;

    public CatalogNavigationAction2(int i, Object obj, Object obj2) {
        this.variant = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((CatalogHomeScreenViewModel) this.first).onBackClicked();
                ((NavController) this.second).popBackStack();
                return Unit.INSTANCE;
            case 1:
                ((MutableState) this.second).setValue(Boolean.FALSE);
                ((Function1) this.first).invoke("");
                return Unit.INSTANCE;
            case 2:
                ((MutableState) this.first).setValue("POST");
                ((MutableState) this.second).setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            default:
                ((Function1) this.first).invoke((OrderHeaderTabType) this.second);
                return Unit.INSTANCE;
        }
    }
}
