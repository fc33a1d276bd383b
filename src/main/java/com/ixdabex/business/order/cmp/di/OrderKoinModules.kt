package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.catalog.cmp.navigation.CatalogNavigationLambda
import org.koin.core.module.Module

object OrderKoinModules {
    // The definitions are registered by the shared declaration lambda, variant 3.
    val orderModule: Module

    init {
        val declarations = CatalogNavigationLambda(3)
        // Passing false leaves definitions lazy unless they opt into creation at start.
        val module = Module(false)
        declarations.invoke(module)
        orderModule = module
    }
}
