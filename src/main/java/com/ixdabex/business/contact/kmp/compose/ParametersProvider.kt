package com.ixdabex.business.contact.kmp.compose

import androidx.compose.runtime.State
import com.ixdabex.business.network.contract.emptyParameters
import org.koin.core.parameter.ParametersHolder

/**
 * Supplies the parameters held in [parametersState], falling back to empty parameters
 * when there is no definition or it yields none.
 */
class ParametersProvider(private val parametersState: State<(() -> ParametersHolder?)?>) :
    () -> ParametersHolder {
    override fun invoke(): ParametersHolder {
        // A null definition and a definition returning null both fall back to emptyParameters(),
        // so the result is never null.
        return parametersState.value?.let { it() } ?: emptyParameters()
    }
}
