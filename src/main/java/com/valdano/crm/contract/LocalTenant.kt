/*
 * One whitelist entry, holding the tenant name read from the JSON "name" key and an optional list
 * of placements.
 */
package com.valdano.crm.contract

import com.google.gson.annotations.SerializedName

data class LocalTenant(

    @SerializedName("name")
    val tenantType: String,

    @SerializedName("supportedPlacements")
    val supportedPlacements: List<String>?
)
