/*
 * Variant-selected configuration action: variant 0 gives a NavArgumentBuilder an empty-string
 * default, and any other variant treats the argument as a Koin module and registers
 * notification-playground bindings.
 */
package com.ixdabex.business.catalog.cmp.navigation

import android.content.Context
import androidx.navigation.NavArgumentBuilder
import com.ixdabex.business.playground.cmp.ConnectivityChecker
import com.ixdabex.business.playground.cmp.vm.NotificationPlaygroundViewModel
import org.koin.core.module.Module
import org.koin.core.module.dsl.viewModel

class NavArgumentOrModuleConfig(
    private val variant: Int,
) : (Any) -> Unit {
    override fun invoke(param1: Any)  {
        when (variant) {
            0 -> {
                val builder = param1 as NavArgumentBuilder
                builder.defaultValue = ""
            }
            else -> {
                // An argument that is not a Module throws ClassCastException at this cast.
                val module = param1 as Module
                // The seven get() calls resolve constructor dependencies from Koin when the view
                // model is created, not at registration.
                module.viewModel { NotificationPlaygroundViewModel(get(), get(), get(), get(), get(), get(), get()) }
                module.single<ConnectivityChecker> { ConnectivityChecker(get<Context>()) }
            }
        }
    }
}
