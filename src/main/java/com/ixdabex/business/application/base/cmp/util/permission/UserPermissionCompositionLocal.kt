/*
 * Makes a PermissionSetChecker built from the user's fc and be sets available to all composables
 * inside content through LocalUserPermission. Code outside any resolver sees
 * NonePermissionChecker.
 */
package com.ixdabex.business.application.base.cmp.util.permission

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf

val LocalUserPermission = staticCompositionLocalOf<PermissionChecker> { NonePermissionChecker }

@Composable
fun UserPermissionResolver(
    fcPermissions: Set<String>,
    bePermissions: Set<String>,
    content: @Composable () -> Unit,
) {
    // Keyed on both sets, so a new checker, and fresh results in PermissionSpecificComposable,
    // appears only when a set changes.
    val permissionChecker = remember(fcPermissions, bePermissions) {
        PermissionSetChecker(
            fcPermissions,
            bePermissions
        )
    }
    CompositionLocalProvider(
        LocalUserPermission provides permissionChecker
    ) {
        content()
    }
}
