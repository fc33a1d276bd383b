/*
 * kotlinx.serialization payload holding one required fcId string, with no default value.
 */
package com.ixdabex.business.storedata.cmp.model.request

import kotlinx.serialization.Serializable

@Serializable
data class FcBeFetchRequestBody(
    val fcId: String
)
