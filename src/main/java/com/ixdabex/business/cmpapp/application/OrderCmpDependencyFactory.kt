/*
 * Resolves either the order screen contract or the device id store from Koin, depending on a
 * selector fixed at construction. Both branches use the same scope rule: the component's own scope
 * if it is a KoinScopeComponent, otherwise the root scope. The value is returned as Any, so the
 * holder's property must be cast to be used.
 */
package com.ixdabex.business.cmpapp.application

import com.ixdabex.business.deviceidentification.kmm.DeviceIdPreferenceStore
import com.ixdabex.business.order.cmp.contract.OrderScreenContract
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

@OptIn(KoinInternalApi::class)
class OrderCmpDependencyFactory(
    private val koinComponent: KoinComponent,
    private val caseSelector: Int,
) : Function0<Any> {

    override fun invoke(): Any {
        // 0 selects OrderScreenContract, and any other number selects DeviceIdPreferenceStore.
        when (caseSelector) {
            0 -> {
                val qualifier: Qualifier? = null
                val scopeToUse: Scope = if (koinComponent is KoinScopeComponent) {
                    koinComponent.scope
                } else {
                    koinComponent.getKoin().scopeRegistry.rootScope
                }
                // Only the unqualified OrderScreenContract definition matches, because the
                // qualifier is null.
                val instance: OrderScreenContract = scopeToUse.get(OrderScreenContract::class, qualifier)
                return instance
            }

            else -> {
                val qualifier: Qualifier? = null
                val scopeToUse: Scope = if (koinComponent is KoinScopeComponent) {
                    koinComponent.scope
                } else {
                    koinComponent.getKoin().scopeRegistry.rootScope
                }
                // Reached for every selector except 0, including negative values.
                val instance: DeviceIdPreferenceStore = scopeToUse.get(DeviceIdPreferenceStore::class, qualifier)
                return instance
            }
        }
    }
}
