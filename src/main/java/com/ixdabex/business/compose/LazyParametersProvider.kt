package com.ixdabex.business.compose

import androidx.compose.runtime.State
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.parameter.ParametersHolder

internal class LazyParametersProvider(
    private val paramsState: State<(() -> ParametersHolder)?>
) : () -> ParametersHolder {
    /**
     * The state is read per call rather than at construction, and a null lambda falls back to
     * emptyParametersHolder().
     */
    override fun invoke(): ParametersHolder = paramsState.value?.invoke() ?: emptyParametersHolder()
}
