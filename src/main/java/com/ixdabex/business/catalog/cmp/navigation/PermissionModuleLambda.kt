/*
 * Applies one of several configuration bodies to the untyped argument p, chosen by the id given at
 * construction. The bodies set a navigation argument default, set network request attributes,
 * register permission bindings in Koin, or leave a URL builder as it is. Each branch casts p to
 * the type it expects, so a mismatched argument throws ClassCastException, and invoke always
 * returns Unit.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.navigation.NavArgumentBuilder
import com.ixdabex.business.network.constant.NetworkAttributeKeys
import com.ixdabex.business.rolesmanager.kmp.UserPermissionSyncHandler
import com.ixdabex.business.rolesmanager.kmp.repository.PermissionRepository
import com.ixdabex.business.rolesmanager.kmp.usecase.StoreCreationPermissionUseCase
import com.ixdabex.business.rolesmanager.kmp.usecase.contract.UserPermissionUseCaseContract
import com.ixdabex.business.rolesmanager.kmp.usecase.impl.UserPermissionUseCase
import io.ktor.http.URLBuilder
import io.ktor.util.Attributes
import org.koin.core.module.Module
import org.koin.dsl.bind

class PermissionModuleLambda(val id: Int) : (Any?) -> Any? {
    override fun invoke(p: Any?): Any? {
        // id selects which of the merged lambda bodies runs
        when (id) {
            0 -> {
                (p as NavArgumentBuilder).apply {
                    defaultValue = ""
                }
            }

            1 -> {
                (p as Attributes).apply {
                    put(NetworkAttributeKeys.disableTokenKey, true)
                    put(NetworkAttributeKeys.disableChecksumKey, true)
                }
            }

            2 -> {
                (p as Module).apply {
                    // Each single is created lazily, once per Koin container, and get() resolves
                    // constructor dependencies from the same graph on first request, so the order
                    // of these registrations does not matter.
                    single<PermissionRepository> { PermissionRepository(get()) }
                    // The bind also registers this instance under UserPermissionUseCaseContract,
                    // so requests for either type get the same object.
                    single<UserPermissionUseCase> { UserPermissionUseCase(get(), get()) } bind UserPermissionUseCaseContract::class
                    single<UserPermissionSyncHandler> { UserPermissionSyncHandler(get(), get(), get()) }
                    single<StoreCreationPermissionUseCase> { StoreCreationPermissionUseCase(get()) }
                }
            }

            // An empty URL block: the builder is left as it is.
            else -> p as URLBuilder
        }
        return Unit
    }
}
