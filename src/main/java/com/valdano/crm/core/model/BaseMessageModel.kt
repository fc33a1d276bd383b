package com.valdano.crm.core.model

import com.google.gson.annotations.SerializedName

/**
 * The version picks the model class when a message is read or written.
 */
abstract class BaseMessageModel(@SerializedName("version") val version: Int)
