/*
 * A function object that a Kotlin lazy calls to fetch a DeviceIdGenerator from Koin. It looks in
 * the component's own scope when the component has one, and otherwise in Koin's root scope.
 */
package com.valdano.networkclient.utils

import com.ixdabex.business.deviceidentification.kmm.DeviceIdGenerator
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier

internal class DeviceIdResolver(private val koinComponent: KoinComponent) :
    () -> DeviceIdGenerator {
    /**
     * Always null, so the unqualified DeviceIdGenerator definition is requested.
     */
    private val qualifier: Qualifier? = null
    override fun invoke(): DeviceIdGenerator {

        val koinScope = when (koinComponent) {
            is KoinScopeComponent -> koinComponent.scope
            else -> koinComponent.getKoin().scopeRegistry.rootScope
        }
        // Throws if the chosen scope has no matching definition.
        return koinScope.get<DeviceIdGenerator>(qualifier)

    }
}
