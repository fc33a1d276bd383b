/*
 * Gson data class wrapping an optional KillSwitch with a createdAt Long value.
 */
package com.valdano.crm.core.killswitch.model

import com.google.gson.annotations.SerializedName

data class ZencastKillSwitchMeta(
  @SerializedName("killSwitch") val killSwitch: KillSwitch?,
  @SerializedName("createdAt") val createdAt: Long
)
