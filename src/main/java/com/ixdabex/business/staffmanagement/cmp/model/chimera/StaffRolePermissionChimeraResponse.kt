/*
 * Wraps a single FlatNode so kotlinx serialization can decode it.
 */
package com.ixdabex.business.staffmanagement.cmp.model.chimera

import com.ixdabex.business.chimera.kmp.model.node.FlatNode
import kotlinx.serialization.Serializable

/**
 * The property has no default, so decoding fails if smStaffRolesPermissionList is missing.
 */
@Serializable
internal data class StaffRolePermissionChimeraResponse(
    val smStaffRolesPermissionList: FlatNode,
)
