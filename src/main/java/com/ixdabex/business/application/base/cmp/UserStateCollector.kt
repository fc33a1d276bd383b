/*
 * Routes each session state change by its numeric state: state 1 fetches the two app-level config
 * keys, state 0 clears stored user permissions and fulfilment-centre data, and any other value is
 * ignored.
 */
package com.ixdabex.business.application.base.cmp

import com.ixdabex.business.application.base.cmp.SharedAppLevelGlobalEventListener.chimeraRequestLazy
import com.ixdabex.business.application.base.cmp.SharedAppLevelGlobalEventListener.currentFulfilmentCentreDataStoreLazy
import com.ixdabex.business.application.base.cmp.SharedAppLevelGlobalEventListener.rolesUseCaseLazy
import com.google.android.gms.measurement.internal.k0
import com.ixdabex.pincode.core.kmm.session.UserStateChangeData
import kotlinx.coroutines.flow.FlowCollector

internal object UserStateCollector : FlowCollector<UserStateChangeData> {

    override suspend fun emit(value: UserStateChangeData) = handleSessionState(value)

    private suspend fun handleSessionState(userState: UserStateChangeData) {
        when (userState.state) {
            // Requests the same two config keys AppStateCollector fetches on resume, so both paths
            // load them.
            1 -> chimeraRequestLazy.value.fetchConfigs(
                k0.a(),
                arrayListOf("appLevelFeatureGates", "orderConfig")
            )

            0 -> {
                rolesUseCaseLazy.value.clearUserPermissions()
                currentFulfilmentCentreDataStoreLazy.value.clearData()
            }

            else -> Unit
        }
    }
}
