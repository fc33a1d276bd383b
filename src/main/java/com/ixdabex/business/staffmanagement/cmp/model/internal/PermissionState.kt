/*
 * Pairs a piece of text with a flag saying whether access is granted.
 */
package com.ixdabex.business.staffmanagement.cmp.model.internal

data class PermissionState(
    val permissionText : String,
    val hasAccess : Boolean,
)
