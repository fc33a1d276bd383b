/*
 * Wires the permission repository, use cases and sync handler into Koin as singletons, each
 * resolving its constructor arguments by type from the same graph.
 */
package com.ixdabex.business.rolesmanager.kmp.di

import com.ixdabex.business.rolesmanager.kmp.UserPermissionSyncHandler
import com.ixdabex.business.rolesmanager.kmp.repository.PermissionRepository
import com.ixdabex.business.rolesmanager.kmp.usecase.StoreCreationPermissionUseCase
import com.ixdabex.business.rolesmanager.kmp.usecase.contract.UserPermissionUseCaseContract
import com.ixdabex.business.rolesmanager.kmp.usecase.impl.UserPermissionUseCase
import org.koin.dsl.bind

object RolesManagerModule {
    val module = org.koin.dsl.module {
        single {
            PermissionRepository(get())
        }
        // One instance under both types: attendance, root and store selection inject the class.
        single {
            UserPermissionUseCase(get(), get())
        } bind UserPermissionUseCaseContract::class
        single {
            // Its three arguments are matched by type against registered definitions, so each one
            // resolves to a shared instance, not a fresh object.
            UserPermissionSyncHandler(get(), get(), get())
        }
        single {
            // Like the other singles, this one is built on first request and reused after that.
            StoreCreationPermissionUseCase(get())
        }
    }
}
