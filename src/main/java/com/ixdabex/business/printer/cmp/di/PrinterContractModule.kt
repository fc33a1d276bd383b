/*
 * Registers the printer contract and the printer preference store as Koin singletons, so every
 * get() for either type resolves to one shared instance within the Koin application.
 */
package com.ixdabex.business.printer.cmp.di

import com.ixdabex.business.printer.cmp.contract.PrinterContract
import com.ixdabex.business.printer.cmp.contract.PrinterContractStub
import com.ixdabex.business.orderdata.kmp.di.PrinterPreferenceDefinition
import com.ixdabex.business.printer.component.config.PrinterPreferenceStore
import org.koin.core.module.Module
import org.koin.dsl.module

object PrinterContractModule {
    val module: Module = module {
        single<PrinterContract> { PrinterContractStub() }
        single<PrinterPreferenceStore>(definition = ::PrinterPreferenceDefinition)
    }
}
