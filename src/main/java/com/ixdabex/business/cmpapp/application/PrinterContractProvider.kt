package com.ixdabex.business.cmpapp.application

import com.ixdabex.business.printer.contract.cmp.PrinterContract
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent
import org.koin.core.qualifier.Qualifier
import org.koin.core.scope.Scope

@OptIn(KoinInternalApi::class)
class PrinterContractProvider(
    private val koinComponent: KoinComponent,
) : Function0<PrinterContract> {

    /**
     * Resolves from the component's own scope when it has one, else from the root scope. Fails if
     * PrinterContract has no definition there.
     */
    override fun invoke(): PrinterContract {
        val qualifier: Qualifier? = null
        val scopeToUse: Scope = if (koinComponent is KoinScopeComponent) {
            koinComponent.scope
        } else {
            koinComponent.getKoin().scopeRegistry.rootScope
        }
        val instance: PrinterContract = scopeToUse.get(PrinterContract::class, qualifier)
        return instance
    }
}
