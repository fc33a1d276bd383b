/*
 * Wraps a single FlatNode field, isFCCreationAllowed, for kotlinx.serialization encoding and
 * decoding.
 */
package com.ixdabex.business.storedata.cmp.model.response

import com.ixdabex.business.chimera.kmp.model.node.FlatNode
import kotlinx.serialization.Serializable

@Serializable
data class FcFlagResponseData(
  val isFCCreationAllowed : FlatNode
)
