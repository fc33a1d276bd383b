package com.ixdabex.business.compose

import androidx.compose.runtime.State
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.parameter.ParametersHolder

internal class ParametersProvider(
    private val paramsState: State<(() -> ParametersHolder)?>,
    private val index: Int
) : () -> ParametersHolder {
    /**
     * The state is read on each call, so the latest lambda is used, and a null falls back to
     * emptyParametersHolder().
     */
    override fun invoke(): ParametersHolder = when (index) {
        0 -> paramsState.value?.invoke() ?: emptyParametersHolder()
        else -> paramsState.value?.invoke() ?: emptyParametersHolder()
    }
}
