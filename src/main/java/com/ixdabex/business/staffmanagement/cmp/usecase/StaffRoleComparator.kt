/*
 * Gives each staff member a priority, where lower sorts first; GetAllStaffUseCase uses this to
 * sort its staff list.
 */
package com.ixdabex.business.staffmanagement.cmp.usecase

import com.ixdabex.business.framework.base.permission.RolesRegistry
import com.ixdabex.business.staffmanagement.cmp.model.internal.Staff

// Orders staff whose user id is in the set first, then by the registry order of their first role.
class StaffRoleComparator(private val set: Set<String>): Comparator<Staff> {
    override fun compare(
        o1: Staff,
        o2: Staff
    ): Int {
        val firstStaffPriority = if (set.contains(o1.userId)) {
            0
        } else {
            // An empty role list or a key not in RolesRegistry throws and is caught, which pushes
            // that staff member to the end. An owner gets 0, which ties with the first registry
            // entry.
            try {
                RolesRegistry.valueOf(o1.roles[0].roleKey).ordinal
            } catch (_: Exception) {
                Int.MAX_VALUE
            }
        }
        val secondStaffPriority = if (set.contains(o2.userId)) {
            0
        } else {
            try {
                RolesRegistry.valueOf(o2.roles[0].roleKey).ordinal
            } catch (_: Exception) {
                Int.MAX_VALUE
            }
        }

        return compareValues(
            firstStaffPriority,
            secondStaffPriority
        )
    }
}
