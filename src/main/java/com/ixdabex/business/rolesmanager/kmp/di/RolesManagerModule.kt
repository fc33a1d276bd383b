package com.ixdabex.business.rolesmanager.kmp.di

import com.ixdabex.business.rolesmanager.kmp.UserPermissionSyncHandler
import com.ixdabex.business.rolesmanager.kmp.repository.PermissionRepository
import com.ixdabex.business.rolesmanager.kmp.usecase.StoreCreationPermissionUseCase
import com.ixdabex.business.rolesmanager.kmp.usecase.contract.UserPermissionUseCaseContract
import com.ixdabex.business.rolesmanager.kmp.usecase.impl.UserPermissionUseCase

object RolesManagerModule {
    val module = org.koin.dsl.module {
        single {
            PermissionRepository(get())
        }
        // Bound under the contract type only, so consumers must inject
        // UserPermissionUseCaseContract; a request for the concrete class finds no definition.
        single<UserPermissionUseCaseContract> {
            UserPermissionUseCase(get(), get())
        }
        single {
            UserPermissionSyncHandler(get(), get(), get())
        }
        single {
            StoreCreationPermissionUseCase(get())
        }
    }
}
