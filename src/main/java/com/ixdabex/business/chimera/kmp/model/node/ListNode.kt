package com.ixdabex.business.chimera.kmp.model.node

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * "LIST" is the wire value of "type"; [nodes] are the ids of the child nodes, in order.
 */
@SerialName("LIST")
@Serializable
data class ListNode(val nodes: List<String>) : Node()
