/*
 * Serializable status tag holding a display name plus background and text color strings.
 */
package com.ixdabex.business.catalog.cmp.chimera

import kotlinx.serialization.Serializable

@Serializable
data class StatusTagMeta(val displayName: String, val backgroundColor: String, val textColor: String)
