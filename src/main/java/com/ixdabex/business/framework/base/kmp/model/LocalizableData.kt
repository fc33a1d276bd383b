/*
 * Serializable text value: an optional key, nullable by default, alongside a required default
 * value string.
 */
package com.ixdabex.business.framework.base.kmp.model

import kotlinx.serialization.Serializable

@Serializable
data class LocalizableData(
    var key: String? = null,
    var defaultValue: String
)
