/*
 * Builds a Koin module whose definitions come from invoking VaultDaoModuleLambda(2) on the
 * module's builder.
 */
package com.ixdabex.business.vault.kmp.di

import com.ixdabex.business.catalog.cmp.navigation.VaultDaoModuleLambda
import org.koin.core.module.Module
import org.koin.dsl.module

public object CatalogNavigationKoinModule {
    public val module: Module =
        module {
            VaultDaoModuleLambda(2).invoke(this)
        }
}
