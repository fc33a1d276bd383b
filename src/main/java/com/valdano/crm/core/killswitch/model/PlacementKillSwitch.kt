/*
 * Scope whose name is fixed to "PLACEMENT", adding an optional set of placement strings.
 */
package com.valdano.crm.core.killswitch.model

import com.google.gson.annotations.SerializedName

class PlacementKillSwitch(
  campaignId: String?,
  @SerializedName("placements") val placements: Set<String>?
) : KillSwitchScope("PLACEMENT", campaignId)
