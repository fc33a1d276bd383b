/*
 * Describes one selectable entry by id and title, plus whether it is accepting orders.
 */
package com.ixdabex.business.home.cmp.model

data class SelectFCRenderData(
    val id: String,
    val title: String,
    val isAcceptingOrders: Boolean,
)
