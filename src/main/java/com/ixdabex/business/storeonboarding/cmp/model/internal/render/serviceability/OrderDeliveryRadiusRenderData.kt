/*
 * Holds one delivery radius option, with a selected flag changeable in place.
 */
package com.ixdabex.business.storeonboarding.cmp.model.internal.render.serviceability

data class OrderDeliveryRadiusRenderData(
    val radius: Int,
    val isOther: Boolean,
    var selected: Boolean,
)
