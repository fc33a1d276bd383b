/*
 * Resolves one of two Koin dependencies per call, chosen by a fixed selector given at
 * construction. Each branch picks the component's own scope if it is a KoinScopeComponent, and
 * otherwise the root scope. It then asks that scope for the unqualified definition of its type.
 * The result is typed Any, so callers must cast it.
 */
package com.ixdabex.business.cmpapp.application

import com.ixdabex.business.compose.InitialisationHandler
import com.ixdabex.business.deviceidentification.kmm.DeviceIdPreferenceStore
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

@OptIn(KoinInternalApi::class)
class CmpDependencyFactory(
    private val koinComponent: KoinComponent,
    private val caseSelector: Int
) : Function0<Any> {

    override fun invoke(): Any {
        // 0 yields an InitialisationHandler, and every other value yields a
        // DeviceIdPreferenceStore, so 1 or -1 both resolve the store.
        return when (caseSelector) {
            0 -> {
                // A null qualifier matches only the definition registered without a qualifier.
                val qualifier: Qualifier? = null
                val scopeToUse: Scope = if (koinComponent is KoinScopeComponent) {
                    koinComponent.scope
                } else {
                    koinComponent.getKoin().scopeRegistry.rootScope
                }
                // Koin throws here if no unqualified InitialisationHandler is declared in the
                // chosen scope.
                val instance: InitialisationHandler =
                    scopeToUse.get(InitialisationHandler::class, qualifier)
                instance
            }

            else -> {
                val qualifier: Qualifier? = null
                val scopeToUse: Scope = if (koinComponent is KoinScopeComponent) {
                    koinComponent.scope
                } else {
                    koinComponent.getKoin().scopeRegistry.rootScope
                }
                val instance: DeviceIdPreferenceStore =
                    scopeToUse.get(DeviceIdPreferenceStore::class, qualifier)
                instance
            }
        }
    }
}
