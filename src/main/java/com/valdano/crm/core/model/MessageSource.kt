/*
 * Gson data class wrapping a single non-null string under key "value".
 */
package com.valdano.crm.core.model

import com.google.gson.annotations.SerializedName

data class MessageSource(@SerializedName("value") val value: String)
