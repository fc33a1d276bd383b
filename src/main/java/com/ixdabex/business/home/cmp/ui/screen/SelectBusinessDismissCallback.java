/*
 * Callback that receives a SelectFCRenderData result, or null, from the select-business flow. It
 * always clears the view model's loading flag. It asks the navigator to move on only when a result
 * was given.
 */
package com.ixdabex.business.home.cmp.ui.screen;

import com.ixdabex.business.application.base.cmp.navigation.NavigationHandler;
import com.ixdabex.business.home.cmp.model.SelectFCRenderData;
import com.ixdabex.business.home.cmp.vm.SelectBusinessViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectBusinessDismissCallback implements Function1 {
    public final SelectBusinessViewModel $viewModel;
    public final NavigationHandler $navigator;

    public SelectBusinessDismissCallback(SelectBusinessViewModel selectBusinessViewModel, NavigationHandler navigationHandler) {
        this.$viewModel = selectBusinessViewModel;
        this.$navigator = navigationHandler;
    }

    @Override
    public final Object invoke(Object obj) {
        SelectFCRenderData selectFCRenderData = (SelectFCRenderData) obj;
        SelectBusinessViewModel selectBusinessViewModel = this.$viewModel;
        // Loading is cleared before the null check, so a null result still ends the loading state
        // without navigating.
        selectBusinessViewModel.loadingState.setValue(Boolean.FALSE);
        if (selectFCRenderData != null) {
            this.$navigator.navigateTo(null);
        }
        return Unit.INSTANCE;
    }
}
