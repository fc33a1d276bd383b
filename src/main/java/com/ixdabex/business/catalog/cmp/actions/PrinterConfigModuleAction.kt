/*
 * Picks a configuration block by variant. Variant 0 only checks for a String, variant 1 gives a
 * navigation argument an empty-string default, and any other variant registers printer bindings in
 * a Koin module.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavArgumentBuilder
import com.ixdabex.business.orderdata.kmp.di.PrinterPreferenceDefinition
import com.ixdabex.business.printer.component.config.PrinterPreferenceStore
import com.ixdabex.business.printer.cmp.contract.PrinterContract
import com.ixdabex.business.printer.cmp.contract.PrinterContractStub
import org.koin.core.module.Module
import org.koin.dsl.bind

public class PrinterConfigModuleAction(public val variant: Int) : (Any?) -> Unit {
    override fun invoke(p1: Any?) {

        when (variant) {

            0 -> {
                p1 as String
            }

            1 -> {
                p1 as NavArgumentBuilder
                p1.defaultValue = ""
            }

            else -> {
                p1 as Module
                p1.single<PrinterPreferenceStore>(definition = ::PrinterPreferenceDefinition)
                // bind also registers the stub under PrinterContract, so both types resolve to the
                // same single instance.
                p1.single<PrinterContractStub> { PrinterContractStub() } bind PrinterContract::class
            }
        }
    }
}
