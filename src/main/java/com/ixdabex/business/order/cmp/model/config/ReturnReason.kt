/*
 * Serializable return reason with a code, localizable display text and two display flags.
 */
package com.ixdabex.business.order.cmp.model.config

import com.ixdabex.business.framework.base.kmp.model.LocalizableData
import kotlinx.serialization.Serializable

/**
 * If either flag is missing from decoded input, shouldShow becomes true and showElaborateReason
 * becomes false.
 */
@Serializable
data class ReturnReason(
    val code: String,
    val displayText: LocalizableData,
    val shouldShow: Boolean = true,
    val showElaborateReason: Boolean = false
)
