/*
 * Holds the service namespace and client app type, each with a default value.
 */
package com.valdano.crm.contract.model

data class ZencastProfile(
    val serviceNameSpace: String = "zencast",
    val clientAppTypeIdentifier: String = "PINCODE_BUSINESS"
)
