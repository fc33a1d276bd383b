package com.ixdabex.business.staffmanagement.cmp.repository

/**
 * Has no members, so it serves only as a type to depend on.
 */
internal interface StaffRepository
