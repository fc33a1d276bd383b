/*
 * Supplies Koin parameters from whatever lambda the state holds at call time, and falls back to
 * emptyParameters() when it holds null.
 */
package com.ixdabex.business.home.cmp.ui.screen

import androidx.compose.runtime.State
import com.ixdabex.business.network.contract.emptyParameters
import org.koin.core.parameter.ParametersHolder

internal class ParametersProvider(
    private val lambdaState: State<(() -> ParametersHolder)?>,
) : Function0<ParametersHolder> {
    override fun invoke(): ParametersHolder = lambdaState.value?.invoke() ?: emptyParameters()
}
