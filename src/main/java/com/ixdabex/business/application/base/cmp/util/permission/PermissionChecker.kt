/*
 * Answers whether every given permission name is held, with fc and be checked separately.
 */
package com.ixdabex.business.application.base.cmp.util.permission

interface PermissionChecker {
    fun allFcPermitted(permissions: ArrayList<String>): Boolean
    fun allBePermitted(permissions: ArrayList<String>): Boolean
}
