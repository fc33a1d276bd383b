/*
 * Wraps a single FlatNode so kotlinx serialization can decode it.
 */
package com.ixdabex.business.staffmanagement.cmp.model.chimera

import com.ixdabex.business.chimera.kmp.model.node.FlatNode
import kotlinx.serialization.Serializable

/**
 * By default the serialized key must match smStaffPermissionList.
 */
@Serializable
internal data class StaffPermissionChimeraResponse(
    val smStaffPermissionList: FlatNode,
)
