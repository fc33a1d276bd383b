/*
 * Destination typed GLOBAL_PUBLIC, with its private globalInboxName field still serialized by
 * Gson.
 */
package com.valdano.crm.core.model

import com.google.gson.annotations.SerializedName

class GlobalPublicDestination(@SerializedName("globalInboxName") private val globalInboxName: String) :
  MessageDestination(DestinationType.GLOBAL_PUBLIC.name)
