/*
 * A serializable mutable map of decline reasons that forwards every map operation to a map created
 * with each instance.
 */
package com.ixdabex.business.order.cmp.model.config

import kotlinx.serialization.Serializable

@Serializable
class DeclineReasonsUIText : MutableMap<String, DeclineReason> by mutableMapOf()
