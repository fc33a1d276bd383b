/*
 * Serializable request body that wraps an add-more-evidence context as an ActionInitRequest
 * subtype.
 */
package com.ixdabex.business.order.cmp.disputes.model.network.request

import kotlinx.serialization.Serializable

@Serializable
data class AddMoreEvidenceInitRequest(val requestContext: AddMoreEvidenceRequestContext): ActionInitRequest()
