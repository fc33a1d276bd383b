/*
 * Serializable role with a display name, a key and a mutable checked flag.
 */
package com.ixdabex.business.staffmanagement.cmp.model.internal

import kotlinx.serialization.Serializable

@Serializable
data class Role(
    val displayName: String,
    val roleKey: String,
    var isChecked: Boolean = false
)
