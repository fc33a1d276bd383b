/*
 * Gson data class holding an optional visibilityImportance string, null by default.
 */
package com.valdano.crm.core.model

import com.google.gson.annotations.SerializedName

data class DrawerProperties(
  @SerializedName("visibilityImportance") val visibilityImportance: String? = null
)
