/*
 * Renders permissionContent only when the current user holds every required fc and be permission,
 * and permissionDenied otherwise. The checker comes from LocalUserPermission. With no
 * UserPermissionResolver above it, the default checker denies everything, so permissionDenied
 * shows even when both required lists are empty.
 */
package com.ixdabex.business.application.base.cmp.util.permission

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ixdabex.business.framework.base.kmp.permission.PermissionRegistry
import java.util.Locale

@Composable
fun PermissionSpecificComposable(
    requiredFcPermissions: List<PermissionRegistry>,
    requiredBePermissions: List<PermissionRegistry> = emptyList(),
    permissionDenied: @Composable () -> Unit = {},
    permissionContent: @Composable () -> Unit,
) {
    val permissionChecker = LocalUserPermission.current

    // Keyed on the list and the checker, so permissions that arrive later are checked again.
    val fcPermits = remember(requiredFcPermissions, permissionChecker) {
        // Locale.ROOT keeps the lowercasing the same on every device locale. The granted sets must
        // hold lowercase names for entries to match.
        permissionChecker.allFcPermitted(ArrayList(requiredFcPermissions.map {
            it.name.lowercase(
                Locale.ROOT
            )
        }))
    }

    val bePermits = remember(requiredBePermissions, permissionChecker) {
        permissionChecker.allBePermitted(ArrayList(requiredBePermissions.map {
            it.name.lowercase(
                Locale.ROOT
            )
        }))
    }

    if (fcPermits && bePermits) {
        permissionContent()
    } else {
        permissionDenied()
    }
}
