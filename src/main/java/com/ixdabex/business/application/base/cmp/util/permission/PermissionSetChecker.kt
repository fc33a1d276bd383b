/*
 * Grants a list only when every name in it is in the matching set. An empty list always passes,
 * and matching is exact and case-sensitive.
 */
package com.ixdabex.business.application.base.cmp.util.permission

class PermissionSetChecker(
    val fcPermissions: Set<String>,
    val bePermissions: Set<String>,
) : PermissionChecker {
    override fun allFcPermitted(permissions: ArrayList<String>): Boolean =
        fcPermissions.containsAll(permissions)

    override fun allBePermitted(permissions: ArrayList<String>): Boolean =
        bePermissions.containsAll(permissions)
}
