/*
 * Runs one of two actions chosen by variant. Variant 0 invokes a captured Function0. Any other
 * variant updates a FulfilmentCentreSettingsViewModel, then both return Unit.
 */
package com.ixdabex.business.catalog.cmp.ui.component.common;

import com.ixdabex.business.home.cmp.vm.FulfilmentCentreSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FulfilmentSettingsAction implements Function0 {
    public final int variant;
    public final Object target;

    public FulfilmentSettingsAction(Object target, int variant) {
        this.variant = variant;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                Function0 onBackClick = (Function0) this.target;
                onBackClick.invoke();
                break;
            default:
                FulfilmentCentreSettingsViewModel fulfilmentCentreSettingsViewModel = (FulfilmentCentreSettingsViewModel) this.target;
                // Writes the view model's fields directly instead of going through a view-model
                // method. It raises refreshing first, then clears the close-reasons flag.
                fulfilmentCentreSettingsViewModel.mutableRefreshing.setValue(Boolean.TRUE);
                fulfilmentCentreSettingsViewModel.mutableShowCloseReasons.setValue(Boolean.FALSE);
                break;
        }
        return Unit.INSTANCE;
    }
}
