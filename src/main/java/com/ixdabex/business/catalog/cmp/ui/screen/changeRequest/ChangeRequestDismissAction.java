package com.ixdabex.business.catalog.cmp.ui.screen.changeRequest;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.BaseCatalogViewModel;
import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogRequestHistoryViewModel;
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Shared dismiss handler. The mode decides how model and target are cast, so a mismatched pair
 * fails with ClassCastException only when invoked.
 */
public final class ChangeRequestDismissAction implements Function0<Unit> {
    public final int mode;
    public final BaseCatalogViewModel model;
    public final Object target;

    public ChangeRequestDismissAction(BaseCatalogViewModel model, Object target, int mode) {
        this.mode = mode;
        this.model = model;
        this.target = target;
    }

    @Override
    public Unit invoke() {
        // Mode 0 closes the request search; any other mode leaves the stock inward screen.
        if (this.mode != 0) {
            // Any non-zero mode expects a CatalogStockInwardViewModel and a NavController as
            // target.
            CatalogStockInwardViewModel viewModel = (CatalogStockInwardViewModel) model;
            viewModel.onBackClicked();
            // The back click is reported and the inward state reset before q() is called on the
            // controller.
            viewModel.resetState();
            ((NavController) target).popBackStack();
            return Unit.INSTANCE;
        }
        ((CatalogRequestHistoryViewModel) model).getSearchQuery().setValue("");
        Boolean expanded = Boolean.FALSE;
        ((MutableState) target).setValue(expanded);
        return Unit.INSTANCE;
    }
}
