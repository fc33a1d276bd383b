/*
 * Serializable holder for the list of return reasons decoded from configuration data.
 */
package com.ixdabex.business.order.cmp.model.config

import kotlinx.serialization.Serializable

@Serializable
data class ReturnReasonsConfig(val reasons: List<ReturnReason>)
