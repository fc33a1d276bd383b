/*
 * Serializable success response for invoice number capture; success defaults to true, so callers
 * building it may omit the argument.
 */
package com.ixdabex.business.orderdata.kmp.model.action.invoice

import com.ixdabex.business.orderdata.kmp.model.action.BaseActionSuccessResponse
import kotlinx.serialization.Serializable

@Serializable
data class CaptureInvoiceNumberSuccessResponse(val success: Boolean = true) :
    BaseActionSuccessResponse()
