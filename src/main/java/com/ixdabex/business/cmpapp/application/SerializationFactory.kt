/*
 * Resolves either a CorePreferenceStore or a kotlinx Json instance from Koin, chosen by a selector
 * fixed at construction. Each branch looks in the component's own scope when it is a
 * KoinScopeComponent and otherwise in the root scope, with no qualifier. The result is returned as
 * Any, so whoever invokes it must cast to the expected type.
 */
package com.ixdabex.business.cmpapp.application

import com.ixdabex.pincode.core.kmm.CorePreferenceStore
import kotlinx.serialization.json.Json
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

@Suppress("LocalVariableName")
@OptIn(KoinInternalApi::class)
internal class SerializationFactory(
    private val koinComponent: KoinComponent,
    private val caseSelector: Int
) : Function0<Any> {

    override fun invoke(): Any {
        // 0 returns the preference store, and every other value returns the Json instance.
        return when (caseSelector) {
            0 -> {
                val corePreferenceStoreQualifier: Qualifier? = null
                val scopeToUse: Scope = if (koinComponent is KoinScopeComponent) {
                    koinComponent.scope
                } else {
                    koinComponent.getKoin().scopeRegistry.rootScope
                }
                // The type argument and the KClass both name CorePreferenceStore, so the returned
                // value is already typed without a cast.
                val corePreferenceStoreInstance =
                    scopeToUse.get<CorePreferenceStore>(
                        CorePreferenceStore::class,
                        corePreferenceStoreQualifier
                    )
                corePreferenceStoreInstance
            }

            else -> {
                val jsonQualifier: Qualifier? = null
                val scopeToUse: Scope = if (koinComponent is KoinScopeComponent) {
                    koinComponent.scope
                } else {
                    koinComponent.getKoin().scopeRegistry.rootScope
                }
                // Any configured Json, such as one with custom settings, must be registered
                // unqualified to be found here.
                val jsonInstance: Json = scopeToUse.get(Json::class, jsonQualifier)
                jsonInstance
            }
        }
    }
}
