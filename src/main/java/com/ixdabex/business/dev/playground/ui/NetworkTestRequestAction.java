/*
 * A no-argument action that reads four Compose state holders at the moment it runs and hands their
 * current strings to NetworkTestViewModel.makeNetworkRequest. The values are read inside invoke
 * rather than in the constructor, so edits made to the form after the action was created are still
 * sent.
 */
package com.ixdabex.business.dev.playground.ui;

import androidx.compose.runtime.MutableState;

import com.ixdabex.business.dev.playground.vm.NetworkTestViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NetworkTestRequestAction implements Function0 {
    public final MutableState<String> $headers;
    public final MutableState<String> $method;
    public final MutableState<String> $requestBody;
    public final MutableState<String> $url;
    public final NetworkTestViewModel $viewModel;

    public NetworkTestRequestAction(NetworkTestViewModel $viewModel, MutableState<String> $method, MutableState<String> $url, MutableState<String> $requestBody, MutableState<String> $headers) {
        this.$viewModel = $viewModel;
        this.$method = $method;
        this.$url = $url;
        this.$requestBody = $requestBody;
        this.$headers = $headers;
    }

    @Override
    public final Object invoke() {
        // The reads go in the order method, url, body, headers, which matches the parameter order
        // of makeNetworkRequest below.
        String method = this.$method.getValue();
        String url = this.$url.getValue();
        String requestBody = this.$requestBody.getValue();
        String headers = this.$headers.getValue();
        this.$viewModel.makeNetworkRequest(method, url, requestBody, headers);
        return Unit.INSTANCE;
    }
}
