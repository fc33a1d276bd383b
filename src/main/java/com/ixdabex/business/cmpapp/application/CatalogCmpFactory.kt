/*
 * Resolves a ProductAddContract from Koin on each call, so an instance can serve as a lazy
 * initializer. The lookup uses the component's own scope when it has one, and otherwise the root
 * scope.
 */
package com.ixdabex.business.cmpapp.application

import com.ixdabex.business.catalog.contract.cmp.ProductAddContract
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

@OptIn(KoinInternalApi::class)
class CatalogCmpFactory(
    private val koinComponent: KoinComponent,
) : Function0<ProductAddContract> {

    override fun invoke(): ProductAddContract {
        val qualifier: Qualifier? = null
        // Only a KoinScopeComponent carries its own scope, so a plain KoinComponent falls back to
        // the global root scope.
        val scopeToUse: Scope = if (koinComponent is KoinScopeComponent) {
            koinComponent.scope
        } else {
            koinComponent.getKoin().scopeRegistry.rootScope
        }
        val instance: ProductAddContract = scopeToUse.get(ProductAddContract::class, qualifier)
        return instance
    }
}
