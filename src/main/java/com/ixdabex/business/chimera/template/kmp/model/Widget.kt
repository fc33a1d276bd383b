/*
 * Serializable widget node whose properties all default to null, so JSON that omits fields still
 * decodes.
 */
package com.ixdabex.business.chimera.template.kmp.model

import kotlinx.serialization.Serializable

@Serializable
data class Widget(
    val name: String? = null,
    val id: String? = null,
    val type: String? = null,
    val validFrom: Long? = null,
    val validTill: Long? = null,
    val impressionLimitCount: Int? = null,
    val data: List<WidgetData>? = null,
    val widgets : List<Widget>? = null,
)
