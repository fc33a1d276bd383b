/*
 * Destination typed GLOBAL_RESTRICTED, and Gson reads and writes its private globalInboxName field
 * as well.
 */
package com.valdano.crm.core.model

import com.google.gson.annotations.SerializedName

class GlobalRestrictedDestination(@SerializedName("globalInboxName") private val globalInboxName: String) :
  MessageDestination(DestinationType.GLOBAL_RESTRICTED.name)
