package com.ixdabex.business.framework.base.kmp.permission

/** Permissions a screen can require; checked by name, lower-cased (PermissionSpecificComposable). */
enum class PermissionRegistry {
    ASSET_LEVEL_ROLE_ASSIGNMENT,
}
