package com.ixdabex.business.catalog.cmp.ui.screen.changeRequest;

import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogRequestHistoryViewModel;
import com.ixdabex.business.designsystem.component.orderitem.OrderItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * The mode decides how both fields are cast. Mode 0 treats them as a view model and a
 * NavController; any other mode treats them as a Function1 and the OrderItem.Created it
 * receives.
 */
public final class ChangeRequestNavigationAction implements Function0 {
    public final int mode;
    public final Object viewModel;
    public final Object navController;

    public ChangeRequestNavigationAction(int mode, Object viewModel, Object navController) {
        this.mode = mode;
        this.viewModel = viewModel;
        this.navController = navController;
    }

    @Override
    public Object invoke() {
        switch (this.mode) {
            case 0:
                ((CatalogRequestHistoryViewModel) viewModel).onBackClicked();
                ((NavController) navController).popBackStack();
                return Unit.INSTANCE;
            default:
                ((Function1) viewModel).invoke((OrderItem.Created) navController);
                return Unit.INSTANCE;
        }
    }
}
