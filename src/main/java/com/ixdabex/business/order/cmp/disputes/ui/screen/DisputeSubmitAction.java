/*
 * Bundles the no-resolution view model with four strings into a no-argument callback that calls
 * the model's init with them when fired, returning Unit.
 */
package com.ixdabex.business.order.cmp.disputes.ui.screen;

import com.ixdabex.business.order.cmp.disputes.vm.DisputeNoResolutionViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DisputeSubmitAction implements Function0 {
    /**
     * The same view model instance receives init on every invocation, so firing this callback
     * twice calls init twice with identical arguments.
     */
    public final DisputeNoResolutionViewModel viewModel;
    public final String firstText;
    public final String secondText;
    public final String thirdText;
    public final String fourthText;

    public DisputeSubmitAction(DisputeNoResolutionViewModel viewModel, String firstText, String secondText, String thirdText, String fourthText) {
        this.viewModel = viewModel;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
    }

    @Override
    public final Object invoke() {
        // Argument order matches init's parameters one to one.
        this.viewModel.init(this.firstText, this.secondText, this.thirdText, this.fourthText);
        return Unit.INSTANCE;
    }
}
