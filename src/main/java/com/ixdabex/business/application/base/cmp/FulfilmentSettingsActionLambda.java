/*
 * Runs one of three actions on its stored object. For classId 0 it returns a SYNCHRONIZED Kotlin
 * Lazy around a HomeScreenFeatureFlagFlow initializer, and for 1 it sends RetryClicked to the
 * fulfilment centre settings view model. Any other classId navigates back through the partial
 * fulfilment view model's navigator.
 */
package com.ixdabex.business.application.base.cmp;

import com.ixdabex.business.home.cmp.model.ui.UiEvent;
import com.ixdabex.business.home.cmp.vm.FulfilmentCentreSettingsViewModel;
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** Shared no-argument lambda; {@link #classId} selects the behaviour. */
public final class FulfilmentSettingsActionLambda implements Function0 {
    /**
     * Despite its name, in the other branches this field holds a HomeScreenFeatureFlagFlow or a
     * PartialFulfilmentScreenViewModel. If its type does not match classId, invoke fails with
     * ClassCastException.
     */
    public final Object $fulfilmentCentreSettingsViewModel;
    public final int classId;

    public FulfilmentSettingsActionLambda(Object instance, int classId) {
        this.classId = classId;
        this.$fulfilmentCentreSettingsViewModel = instance;
    }

    @Override
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new HomeScreenFeatureFlagFlow.TaskManagerInitializer((HomeScreenFeatureFlagFlow) this.$fulfilmentCentreSettingsViewModel));
            case 1:
                ((FulfilmentCentreSettingsViewModel) this.$fulfilmentCentreSettingsViewModel).onEvent(UiEvent.RetryClicked.INSTANCE);
                return Unit.INSTANCE;
            default:
                ((PartialFulfilmentScreenViewModel) this.$fulfilmentCentreSettingsViewModel).navigator.navigateBack();
                return Unit.INSTANCE;
        }
    }
}
