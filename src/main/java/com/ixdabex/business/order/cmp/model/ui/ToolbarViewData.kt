/*
 * Serializable toolbar text with a title and an optional subtitle that defaults to null.
 */
package com.ixdabex.business.order.cmp.model.ui

import kotlinx.serialization.Serializable

@Serializable
data class ToolbarViewData(val title: String, val subTitle: String? = null)
