/*
 * Serializable marker base for successful action responses; it declares no fields of its own.
 */
package com.ixdabex.business.orderdata.kmp.model.action

import kotlinx.serialization.Serializable

@Serializable
abstract class BaseActionSuccessResponse: BaseActionResponseData()
