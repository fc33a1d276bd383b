/*
 * Denies every permission list, even an empty one, so every check against it fails.
 */
package com.ixdabex.business.application.base.cmp.util.permission

internal object NonePermissionChecker : PermissionChecker {
    override fun allFcPermitted(permissions: ArrayList<String>): Boolean = false
    override fun allBePermitted(permissions: ArrayList<String>): Boolean = false
}
