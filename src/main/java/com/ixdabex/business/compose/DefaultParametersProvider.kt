package com.ixdabex.business.compose

import androidx.compose.runtime.State
import org.koin.core.parameter.emptyParametersHolder
import org.koin.core.parameter.ParametersHolder

internal class DefaultParametersProvider(
    private val paramsState: State<(() -> ParametersHolder)?>
) : () -> ParametersHolder {
    /**
     * The state is read at call time, and a null lambda yields emptyParametersHolder().
     */
    override fun invoke(): ParametersHolder = paramsState.value?.invoke() ?: emptyParametersHolder()
}
