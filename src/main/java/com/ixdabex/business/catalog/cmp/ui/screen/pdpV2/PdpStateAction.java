/*
 * A no-argument callback with three kind-selected actions. Kind 0 writes the captured form image
 * state into the MutableState held in holder. Kind 1 builds an onboarding navigator from the
 * factory for the NavController and navigates with both flags set to false. Any other kind passes
 * the dispute's order id to a Function1.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2;

import androidx.compose.runtime.MutableState;
import androidx.navigation.NavController;

import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState;
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeOrderDetailsDisplayData;
import com.ixdabex.business.storeonboarding.cmp.contract.OnboardingNavigatorFactory;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class PdpStateAction implements Function0 {
    public final int kind;
    public final Object target;
    public final Object holder;

    public PdpStateAction(int kind, Object target, Object holder) {
        this.kind = kind;
        this.target = target;
        this.holder = holder;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                MutableState mutableState = (MutableState) this.holder;
                // The value is fixed at construction, so every call writes the same image state.
                mutableState.setValue((ProductDetailsFormImageState) this.target);
                return Unit.INSTANCE;
            case 1:
                ((OnboardingNavigatorFactory) this.target).create((NavController) this.holder).navigateWithPersistState(false, false);
                return Unit.INSTANCE;
            default:
                String orderId = ((DisputeOrderDetailsDisplayData) this.holder).getOrderId();
                ((Function1) this.target).invoke(orderId);
                return Unit.INSTANCE;
        }
    }
}
