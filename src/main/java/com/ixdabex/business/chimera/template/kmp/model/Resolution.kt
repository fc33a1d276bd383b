/*
 * Serializable record in which only isRequired must be supplied; isAsync defaults to false and
 * every other field to null.
 */
package com.ixdabex.business.chimera.template.kmp.model

import kotlinx.serialization.Serializable

@Serializable
data class Resolution(
    val isRequired: Boolean,
    val vertical: String?=null,
    val type: String?=null,
    val subType: String?=null,
    val isAsync: Boolean=false,
    val method: String? = null
)
