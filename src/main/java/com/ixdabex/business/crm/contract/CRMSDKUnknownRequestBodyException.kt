/*
 * Signals that the CRM library handed over a device-info request body that could not be used.
 */
package com.ixdabex.business.crm.contract

class CRMSDKUnknownRequestBodyException(
    override val message: String = "Got an unknown request body from CRM SDK"
) : Exception(message)
