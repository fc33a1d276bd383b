/*
 * Registers one shared AllUserPermissionDataStore in Koin, built under a fixed store name from the
 * Context already in the graph.
 */
package com.ixdabex.business.rolesmanager.kmp.di

import com.ixdabex.business.rolesmanager.kmp.datastore.AllUserPermissionDataStore
import android.content.Context

object DataStoreModule {
    val module = org.koin.dsl.module {
        single {
            AllUserPermissionDataStore("allUserPermissionsCMP", get<Context>())
        }
    }
}
