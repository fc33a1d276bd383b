/*
 * Returns a configuration block chosen by variant. Every branch returns Unit, and a p1 of the
 * wrong type throws ClassCastException at the cast.
 */
package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavArgumentBuilder
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.printer.component.analytics.PrinterAnalytics
import com.ixdabex.business.printer.cmp.vm.PrinterSettingsViewModel
import io.ktor.client.request.HttpRequestBuilder
import org.koin.core.module.Module

public class DefaultConfigLambda(public val variant: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (variant) {
            // Variants 0 and 1 only check the argument's type and change nothing.
            0 -> {
                p1 as String
                Unit
            }

            1 -> {
                p1 as AnalyticsInfoBuilder
                Unit
            }

            2 -> {
                p1 as NavArgumentBuilder
                p1.defaultValue = ""
                Unit
            }

            // Registers two entries in a Koin module: one shared PrinterAnalytics, and a
            // PrinterSettingsViewModel built anew on each lookup. All eight of the view model's
            // constructor arguments are resolved from the container.
            3 -> {
                p1 as Module
                p1.single<PrinterAnalytics> { PrinterAnalytics(get()) }
                p1.factory<PrinterSettingsViewModel> { PrinterSettingsViewModel(get(), get(), get(), get(), get(), get(), get(), get()) }
                Unit
            }

            // 4 and above are empty configuration blocks (a request, an extension config).
            4 -> { p1 as HttpRequestBuilder; Unit }

            else -> Unit
        }
    }
}
