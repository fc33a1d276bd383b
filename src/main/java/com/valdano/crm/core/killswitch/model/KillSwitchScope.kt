/*
 * Abstract Gson model for a scope name and an optional campaign ID.
 */
package com.valdano.crm.core.killswitch.model

import com.google.gson.annotations.SerializedName

abstract class KillSwitchScope(
  @SerializedName("scope") val scope: String?,
  @SerializedName("campaignId") val campaignId: String?
)
