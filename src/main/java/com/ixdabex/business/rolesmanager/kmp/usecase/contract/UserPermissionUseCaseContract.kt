/*
 * Declares operations to refresh user permissions, reporting success, and to clear them.
 */
package com.ixdabex.business.rolesmanager.kmp.usecase.contract

interface UserPermissionUseCaseContract {
    suspend fun refreshUserPermissions(): Boolean
    suspend fun clearUserPermissions()
}
