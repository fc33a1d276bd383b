/*
 * Resolves a CRMInitializer from Koin on each call, for use as a lazy initializer. It uses the
 * component's scope if it has one, else the root scope.
 */
package com.ixdabex.business.cmpapp.application

import com.ixdabex.business.crm.core.CRMInitializer
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

@OptIn(KoinInternalApi::class)
internal class CrmCoreFactory(
    private val koinComponent: KoinComponent,
) : Function0<CRMInitializer> {

    override fun invoke(): CRMInitializer {
        val qualifier: Qualifier? = null
        // This choice matters only for KoinScopeComponent callers; CrmCoreHolder is a plain
        // component and so reads the root scope.
        val scopeToUse: Scope = if (koinComponent is KoinScopeComponent) {
            koinComponent.scope
        } else {
            koinComponent.getKoin().scopeRegistry.rootScope
        }
        val instance: CRMInitializer = scopeToUse.get(CRMInitializer::class, qualifier)
        return instance
    }
}
