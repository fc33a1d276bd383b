/*
 * Declares the suspend operations behind staff management. The five server operations return
 * ApiResult with a String error side. The Chimera and role-list lookups return plain lists, which
 * gives callers no error channel.
 */
package com.ixdabex.business.staffmanagement.cmp.repository

import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.staffmanagement.cmp.model.network.AddRoleRequest
import com.ixdabex.business.staffmanagement.cmp.model.network.AllUsers
import com.ixdabex.business.staffmanagement.cmp.model.network.DeleteUserRequest
import com.ixdabex.business.staffmanagement.cmp.model.network.EditRoleRequest
import com.ixdabex.business.staffmanagement.cmp.model.network.StaffPermission
import com.ixdabex.business.staffmanagement.cmp.model.network.StaffRole
import com.ixdabex.business.staffmanagement.cmp.model.network.StaffRolesPermission

/**
 * The store's staff: users and their roles from the server, permission and role display lists
 * from config.
 */
interface StaffRepository {
    suspend fun getAllUsersForStore(): ApiResult<AllUsers, String>

    suspend fun getAllRoles(): ApiResult<List<StaffRole>, String>

    /**
     * Takes a nullable request, as updateRole does. What a null request leads to is left to the
     * implementation.
     */
    suspend fun addRole(request: AddRoleRequest?): ApiResult<Boolean, String>

    suspend fun updateRole(request: EditRoleRequest?): ApiResult<Boolean, String>

    /**
     * Unlike addRole and updateRole, this needs a non-null request.
     */
    suspend fun deleteUser(request: DeleteUserRequest): ApiResult<Boolean, String>

    suspend fun getStaffPermissionListFromChimera(): List<StaffPermission>

    suspend fun getStaffRolesPermissionFromChimera(): List<StaffRolesPermission>

    suspend fun getRolesList(): List<StaffRole>
}
