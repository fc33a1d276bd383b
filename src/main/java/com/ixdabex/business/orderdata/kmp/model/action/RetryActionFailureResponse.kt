/*
 * Serializable failure response that declares no properties of its own beyond its base.
 */
package com.ixdabex.business.orderdata.kmp.model.action

import kotlinx.serialization.Serializable

@Serializable
class RetryActionFailureResponse : BaseActionFailureResponse()
