/*
 * Serializable wrapper holding one FlatNode, decoded from the fcCreateServiceabilityConfigData
 * field of a response.
 */
package com.ixdabex.business.storeonboarding.cmp.model.network.response

import com.ixdabex.business.chimera.kmp.model.node.FlatNode
import kotlinx.serialization.Serializable

@Serializable
internal data class ServiceabilityChimeraResponse(
    val fcCreateServiceabilityConfigData: FlatNode,
)
