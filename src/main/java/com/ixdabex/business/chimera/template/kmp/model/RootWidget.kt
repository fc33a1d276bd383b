/*
 * Serializable top-level container whose child list of Widget entries is required and non-null.
 */
package com.ixdabex.business.chimera.template.kmp.model

import kotlinx.serialization.Serializable

@Serializable
data class RootWidget(
    val name : String,
    val id : String,
    val type : String,
    val widgets: List<Widget>,
)
