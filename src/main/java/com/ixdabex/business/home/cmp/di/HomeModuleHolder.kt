package com.ixdabex.business.home.cmp.di

import com.ixdabex.business.catalog.cmp.actions.CatalogMultiActionHandler
import org.koin.core.module.Module

// The module's definitions are registered by the shared declaration block.
val homeModule: Module = Module(false).also { module ->
    CatalogMultiActionHandler(3).invoke(module)
}
