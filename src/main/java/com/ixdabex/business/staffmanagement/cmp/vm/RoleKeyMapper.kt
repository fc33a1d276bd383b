/*
 * Maps a Role to its roleKey as a plain (Role) -> String function.
 */
package com.ixdabex.business.staffmanagement.cmp.vm

import com.ixdabex.business.staffmanagement.cmp.model.internal.Role

internal object RoleKeyMapper : (Role) -> String {
    override fun invoke(role: Role): String = role.roleKey
}
