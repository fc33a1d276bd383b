package com.ixdabex.business.catalog.cmp.di

import com.ixdabex.business.catalog.cmp.chimera.CatalogChimeraPreferenceStore
import com.ixdabex.business.catalog.cmp.util.ImageCompressorHolder
import org.koin.core.module.Module

/**
 * Declarations of the catalog DI module.
 */
val catalogModuleDeclaration: Module.() -> Unit = {
    single<CatalogChimeraPreferenceStore>(definition = ChimeraBindingFactory())

    single<ImageCompressorHolder>(definition = CatalogUtilFactory())
}
