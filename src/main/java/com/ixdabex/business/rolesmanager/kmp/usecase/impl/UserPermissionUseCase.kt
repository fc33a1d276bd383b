package com.ixdabex.business.rolesmanager.kmp.usecase.impl

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.rolesmanager.kmp.datastore.AllUserPermissionDataStore
import com.ixdabex.business.rolesmanager.kmp.model.AllUserPermission
import com.ixdabex.business.rolesmanager.kmp.model.Permission
import com.ixdabex.business.rolesmanager.kmp.model.PermissionResult
import com.ixdabex.business.rolesmanager.kmp.repository.PermissionRepository
import com.ixdabex.business.rolesmanager.kmp.usecase.contract.UserPermissionUseCaseContract
import kotlinx.coroutines.flow.Flow

class UserPermissionUseCase(
    private val permissionRepository: PermissionRepository,
    private val dataStore: AllUserPermissionDataStore,
) : UserPermissionUseCaseContract {

    /**
     * Starts as NoPermissions, so hasPermissions returns false until permissionFlow is collected
     * and UserPermissionFlowCollector stores a result with both lists non-empty.
     */
    var permissionResult: PermissionResult = PermissionResult.NoPermissions

    /**
     * Each collection subscribes to the data store again and updates permissionResult as values
     * arrive.
     */
    val permissionFlow: Flow<PermissionResult> = UserPermissionFlow(
        source = dataStore.getPermissionAsFlow(),
        useCase = this,
    )

    override suspend fun refreshUserPermissions(): Boolean {
        // Both calls always run one after the other, even when the first fails.
        val feCall = permissionRepository.getAllFCPermissionsForUser()
        val beCall = permissionRepository.getAllBEPermissionsForUser()

        // Both must succeed; if either fails nothing is written and the previously stored
        // permissions stay.
        return if (feCall is ApiResult.Success<List<Permission>> && beCall is ApiResult.Success<List<Permission>>) {
            val permission = AllUserPermission(
                userFCPermissionsList = feCall.data,
                userBEPermissionsList = beCall.data,
            )
            dataStore.setValue(
                permission,
                AllUserPermissionDataStore.PermissionKeys.allUserPermissionKey
            )
            true
        } else {
            false
        }
    }

    override suspend fun clearUserPermissions() {
        dataStore.clearData()
    }

    // Only the FC permissions are checked; requested names are compared in lower case.
    fun hasPermissions(
        permissions: List<String>,
    ): Boolean {
        return when (val result = this.permissionResult) {
            is PermissionResult.AllPermission -> {
                val hasAllFcPermissions = result.fcPermissions.containsAll(permissions.map { it.lowercase() })
                hasAllFcPermissions
            }
            PermissionResult.NoPermissions -> false
        }
    }

}
