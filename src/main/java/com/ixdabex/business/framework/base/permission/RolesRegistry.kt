package com.ixdabex.business.framework.base.permission

/** Staff role keys in display priority order (StaffRoleComparator sorts by ordinal). */
enum class RolesRegistry {
    PINCODE_SELLER_BUSINESS_PINCODE_INTERNAL,
    PINCODE_SELLER_BUSINESS_MANAGER,
}
