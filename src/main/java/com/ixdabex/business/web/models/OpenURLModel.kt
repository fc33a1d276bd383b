/*
 * Serializable holder for a URL to open, its title, and whether it is external.
 */
package com.ixdabex.business.web.models

import kotlinx.serialization.Serializable

@Serializable
data class OpenURLModel(
    val url: String,
    val title: String,
    val isExternal: Boolean
)
