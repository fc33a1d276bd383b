/*
 * Declares a Koin module with one singleton HomeConfigPreferenceStore made by
 * CatalogSingleFactory; the cast throws if another type comes back.
 */
package com.ixdabex.business.home.cmp.di

import com.ixdabex.business.catalog.cmp.di.CatalogSingleFactory
import com.ixdabex.business.home.cmp.chimera.HomeConfigPreferenceStore
import org.koin.core.module.Module
import org.koin.dsl.module

val chimeraModule: Module = module {
    single<HomeConfigPreferenceStore> { params -> CatalogSingleFactory(1).invoke(this, params) as HomeConfigPreferenceStore }
}
