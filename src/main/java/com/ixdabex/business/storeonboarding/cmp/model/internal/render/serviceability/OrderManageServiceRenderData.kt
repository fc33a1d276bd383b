/*
 * Groups a service type's texts and radius options with a mutable selected flag.
 */
package com.ixdabex.business.storeonboarding.cmp.model.internal.render.serviceability

data class OrderManageServiceRenderData(
    val type: OrderServiceManagedType,
    val title: String,
    val description: String,
    val deliveryRadiusList: List<OrderDeliveryRadiusRenderData>,
    var selected: Boolean,
)
