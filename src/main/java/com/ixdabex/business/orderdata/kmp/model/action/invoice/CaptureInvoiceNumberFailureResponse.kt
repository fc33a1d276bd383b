/*
 * Serializable failure response for invoice number capture, adding no fields beyond its base
 * class.
 */
package com.ixdabex.business.orderdata.kmp.model.action.invoice

import com.ixdabex.business.orderdata.kmp.model.action.BaseActionFailureResponse
import kotlinx.serialization.Serializable

@Serializable
class CaptureInvoiceNumberFailureResponse : BaseActionFailureResponse()
