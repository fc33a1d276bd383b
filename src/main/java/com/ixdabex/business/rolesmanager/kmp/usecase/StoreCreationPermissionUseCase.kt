/*
 * Decides whether the current user may create a store by fetching the user's BE permissions and
 * looking for one named SELLER_APP_STORE_CREATE, compared without regard to case.
 */
package com.ixdabex.business.rolesmanager.kmp.usecase

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.rolesmanager.kmp.model.Permission
import com.ixdabex.business.rolesmanager.kmp.repository.PermissionRepository

class StoreCreationPermissionUseCase(
    private val permissionRepository: PermissionRepository,
) {

    suspend operator fun invoke(): Boolean {
        return when (val result = permissionRepository.getAllBEPermissionsForUser()) {
            is ApiResult.Success -> {
                result.data.any { it.name.equals("SELLER_APP_STORE_CREATE", ignoreCase = true) }
            }

            is ApiResult.Error -> false

            // Error and Loading both give false, so any result other than success denies store
            // creation.
            ApiResult.Loading -> false
        }
    }
}
