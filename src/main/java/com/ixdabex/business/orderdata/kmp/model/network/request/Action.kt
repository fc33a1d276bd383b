/*
 * Sealed base for request actions; JSON names each subclass in a "type" field.
 */
package com.ixdabex.business.orderdata.kmp.model.network.request

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonClassDiscriminator

@Serializable
@JsonClassDiscriminator("type")
sealed class Action
