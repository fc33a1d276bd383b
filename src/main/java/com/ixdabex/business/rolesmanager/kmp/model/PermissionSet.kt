/*
 * Closed set of permission states: either none at all, or two separate string sets named fc and
 * be.
 */
package com.ixdabex.business.rolesmanager.kmp.model

sealed class PermissionSet {
    object NoPermissions : PermissionSet()
    class FcBePermissions(
        val fcPermissions: Set<String>,
        val bePermissions: Set<String>
    ) : PermissionSet()
}
