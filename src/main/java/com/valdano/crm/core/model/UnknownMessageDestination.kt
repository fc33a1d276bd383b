/*
 * A MessageDestination whose type is the name of DestinationType.UNKNOWN.
 */
package com.valdano.crm.core.model

class UnknownMessageDestination : MessageDestination(DestinationType.UNKNOWN.name)
