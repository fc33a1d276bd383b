/*
 * Registers CoreDatabase as a Koin single, so CoreDatabaseFactory builds it once on first request
 * and every consumer shares that instance.
 */
package com.ixdabex.business.vault.kmp.di

import com.ixdabex.business.catalog.cmp.actions.CoreDatabaseFactory
import com.ixdabex.business.vault.kmp.database.CoreDatabase
import org.koin.core.module.Module
import org.koin.dsl.module

public object CoreDatabaseKoinModule {
    public val module: Module =
        module {
            single<CoreDatabase>(definition = CoreDatabaseFactory())
        }
}
