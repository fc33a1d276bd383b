/*
 * Wraps a serializable list of pairs, each a string with an integer.
 */
package com.ixdabex.business.order.cmp.model.ui

import kotlinx.serialization.Serializable

@Serializable
internal data class PackedStateModifiedItems(val data: List<Pair<String, Int>>)
