/*
 * Serializable response that carries one FlatNode, read from the fcCreationStoreFilterList field.
 */
package com.ixdabex.business.storeonboarding.cmp.model.network.response

import com.ixdabex.business.chimera.kmp.model.node.FlatNode
import kotlinx.serialization.Serializable

@Serializable
internal data class StoreCategoryChimeraResponse(
    val fcCreationStoreFilterList: FlatNode,
)
