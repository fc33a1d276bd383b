/*
 * Message destination kinds: user-restricted, global public or restricted, and unknown.
 */
package com.valdano.crm.core.model

enum class DestinationType { USER_RESTRICTED, GLOBAL_PUBLIC, GLOBAL_RESTRICTED, UNKNOWN }
