/*
 * Fetches FC and BE permissions, saves both together as one JSON value in the data store, and
 * exposes them through permissionFlow. Collecting that flow converts each stored value into a
 * PermissionSet and writes it to permissionResult, which hasPermissions then reads without
 * suspending. So hasPermissions reflects only values the flow has already delivered to a
 * collector.
 */
package com.ixdabex.business.rolesmanager.kmp.usecase.impl

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.rolesmanager.kmp.datastore.AllUserPermissionDataStore
import com.ixdabex.business.rolesmanager.kmp.model.AllUserPermission
import com.ixdabex.business.rolesmanager.kmp.model.Permission
import com.ixdabex.business.rolesmanager.kmp.model.PermissionSet
import com.ixdabex.business.rolesmanager.kmp.repository.PermissionRepository
import com.ixdabex.business.rolesmanager.kmp.usecase.contract.UserPermissionUseCaseContract
import kotlinx.coroutines.flow.Flow
import kotlinx.serialization.json.Json
import kotlinx.serialization.encodeToString

class UserPermissionUseCase(
    private val permissionRepository: PermissionRepository,
    private val dataStore: AllUserPermissionDataStore,
) : UserPermissionUseCaseContract {

    /**
     * Set by UserPermissionFlowCollector on each emission and starts as NoPermissions.
     */
    var permissionResult: PermissionSet = PermissionSet.NoPermissions

    val permissionFlow: Flow<PermissionSet> = UserPermissionFlow(
        source = dataStore.getPermissionAsFlow(),
        useCase = this,
    )

    override suspend fun refreshUserPermissions(): Boolean {
        val feCall = permissionRepository.getAllFCPermissionsForUser()
        // The two calls run one after the other, and the second runs even if the first failed.
        val beCall = permissionRepository.getAllBEPermissionsForUser()

        return if (feCall is ApiResult.Success<List<Permission>> && beCall is ApiResult.Success<List<Permission>>) {
            val permission = AllUserPermission(
                userFCPermissionsList = feCall.data,
                userBEPermissionsList = beCall.data,
            )
            // Only the stored value changes here, and permissionFlow reads from that value, since
            // this method never sets permissionResult.
            dataStore.setValue(
                Json.encodeToString(permission),
                AllUserPermissionDataStore.PermissionKeys.ALL_USER_PERMISSION_KEY
            )
            true
        } else {
            // If either call fails, this returns false and writes nothing, so the stored
            // permissions stay as they were.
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
            is PermissionSet.FcBePermissions -> {
                // With FC permissions {"a","b"}, a request of ["A"] passes, and an empty request
                // list always passes.
                val hasAllFcPermissions = result.fcPermissions.containsAll(permissions.map { it.lowercase() })
                hasAllFcPermissions
            }
            PermissionSet.NoPermissions -> false
        }
    }

}
