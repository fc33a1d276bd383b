/*
 * Zero-argument action that reports a success with no payload: each invoke wraps null in
 * ApiResult.Success, passes it to the stored callback and returns Unit.
 */
package com.ixdabex.business.camera.cmp.contract;

import com.ixdabex.business.network.utils.ApiResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ResultCallbackAction implements Function0 {
    public final Function1 callback;

    public ResultCallbackAction(Function1 callback) {
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        ApiResult.Success result = new ApiResult.Success<>(null);
        // Whatever the callback returns is discarded.
        callback.invoke(result);
        return Unit.INSTANCE;
    }
}
