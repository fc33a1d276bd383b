/*
 * A no-argument callback whose kind selects between running a captured Function0 and sending
 * HideStoreLogo to a settings view model.
 */
package com.ixdabex.business.order.cmp.ui.component;

import com.ixdabex.business.home.cmp.model.ui.UiEvent;
import com.ixdabex.business.home.cmp.vm.FulfilmentCentreSettingsViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SettingsActionHandler implements Function0 {
    // Selects which action this shared lambda class runs.
    public final int kind;
    /**
     * A Function0 for kinds 0 and 1, a FulfilmentCentreSettingsViewModel for any other kind; a
     * mismatch throws ClassCastException on invoke.
     */
    public final Object target;

    public SettingsActionHandler(Object vm, int id) {
        this.kind = id;
        this.target = vm;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            // Kind 1 does exactly what kind 0 does.
            case 1:
                ((Function0) target).invoke();
                return Unit.INSTANCE;
            default:
                ((FulfilmentCentreSettingsViewModel) target).onEvent(UiEvent.HideStoreLogo.INSTANCE);
                return Unit.INSTANCE;
        }
    }
}
