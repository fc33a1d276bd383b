/*
 * Abstract destination whose type string is serialized under the JSON key "type".
 */
package com.valdano.crm.core.model

import com.google.gson.annotations.SerializedName

abstract class MessageDestination(@SerializedName("type") val type: String)
