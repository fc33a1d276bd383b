/*
 * Dispatches one of seven no-argument actions on a receiver held as Object, chosen by the variant
 * passed to the constructor. Each branch casts the receiver, calls a single method on it and
 * returns Unit, so callers can treat every variant as a plain Function0 with no result.
 */
package com.ixdabex.business.catalog.cmp.actions;

import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.creation.CustomCreationViewModel;
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel;
import com.ixdabex.business.framework.base.kmp.util.navigation.TermsNavigator;
import com.ixdabex.business.order.cmp.actions.InStoreActions;
import com.ixdabex.business.order.cmp.vm.instore.InStoreCreateNewOrderViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CatalogInvokeAction implements Function0 {
    // Selects which action invoke() performs.
    public final int variant;
    /**
     * Must be of the type the variant expects; the cast happens in invoke(), so a wrong pairing
     * fails at call time with ClassCastException.
     */
    public final Object receiver;

    public CatalogInvokeAction(Object obj, int i) {
        this.variant = i;
        this.receiver = obj;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                ((CustomCreationViewModel) this.receiver).primaryImageUploads.reset();
                return Unit.INSTANCE;
            case 1:
                ((CatalogStockInwardViewModel) this.receiver).submit();
                return Unit.INSTANCE;
            case 2:
                ((Function1) this.receiver).invoke(1);
                return Unit.INSTANCE;
            case 3:
                ((InStoreActions) this.receiver).getOnBackPress().invoke();
                return Unit.INSTANCE;
            case 4:
                ((InStoreCreateNewOrderViewModel) this.receiver).returnToOrderForm();
                return Unit.INSTANCE;
            case 5:
                ((TermsNavigator) this.receiver).openTermsAndConditions();
                return Unit.INSTANCE;
            default:
                ((NavController) this.receiver).popBackStack();
                return Unit.INSTANCE;
        }
    }
}
