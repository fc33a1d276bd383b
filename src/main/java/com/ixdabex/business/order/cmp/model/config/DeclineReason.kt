/*
 * A serializable decline reason: display text, plus optional localizable data that defaults to
 * null when absent.
 */
package com.ixdabex.business.order.cmp.model.config

import com.ixdabex.business.framework.base.kmp.model.LocalizableData
import kotlinx.serialization.Serializable

@Serializable
data class DeclineReason(
    val uiText: String,
    val localizableText: LocalizableData? = null,
)
