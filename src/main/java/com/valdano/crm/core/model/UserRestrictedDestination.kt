/*
 * Destination typed USER_RESTRICTED, serializing its private mailboxName field under
 * "mailboxName".
 */
package com.valdano.crm.core.model

import com.google.gson.annotations.SerializedName

class UserRestrictedDestination(@SerializedName("mailboxName") private val mailboxName: String) :
  MessageDestination(DestinationType.USER_RESTRICTED.name)
