/*
 * Action that resets two pieces of form state: the method text goes back to GET and the loading
 * flag to false.
 */
package com.ixdabex.business.dev.playground.ui;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ResetFormAction implements Function0 {
    public final MutableState<String> $method;
    public final MutableState<Boolean> $isLoading;

    public ResetFormAction(MutableState<String> $method, MutableState<Boolean> $isLoading) {
        this.$method = $method;
        this.$isLoading = $isLoading;
    }

    @Override
    public final Object invoke() {
        // Each setValue is a state write that Compose observes, so anything reading these two
        // values recomposes.
        $method.setValue("GET");
        $isLoading.setValue(false);
        return Unit.INSTANCE;
    }
}
