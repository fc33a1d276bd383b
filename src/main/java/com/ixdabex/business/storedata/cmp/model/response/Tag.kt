/*
 * Serializable list of Values; a missing field decodes to an empty list, while an explicit null
 * stays null.
 */
package com.ixdabex.business.storedata.cmp.model.response

import kotlinx.serialization.Serializable

@Serializable
data class Tag(val values: List<Values>? = emptyList())
