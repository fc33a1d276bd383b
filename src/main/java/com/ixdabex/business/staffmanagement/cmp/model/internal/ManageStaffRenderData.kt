/*
 * Groups roles, a nullable name and phone number, and an optional string-to-text-list map.
 */
package com.ixdabex.business.staffmanagement.cmp.model.internal

data class ManageStaffRenderData(
    val roles: List<Role>,
    val name: String?,
    val phoneNumber: String?,
    val permissionCopyText: Map<String, List<String>>?,
)
