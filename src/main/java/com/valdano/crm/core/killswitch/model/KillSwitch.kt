/*
 * Abstract Gson model pairing a nullable mode string with a nullable KillSwitchScope.
 */
package com.valdano.crm.core.killswitch.model

import com.google.gson.annotations.SerializedName

abstract class KillSwitch(
  @SerializedName("mode") val mode: String?,
  @SerializedName("killSwitchScope") val scope: KillSwitchScope?,
)
