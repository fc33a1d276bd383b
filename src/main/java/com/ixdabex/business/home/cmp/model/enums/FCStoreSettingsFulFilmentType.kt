package com.ixdabex.business.home.cmp.model.enums

import com.ixdabex.business.home.cmp.HomeFeatureDependencies
import org.jetbrains.compose.resources.StringResource

/**
 * How a store's orders reach the buyer; type is the value the store details carry.
 */
enum class FCStoreSettingsFulFilmentType(val type: String) {
    DELIVERY("DELIVERY"),
    BUYER_DELIVERY("BUYER_DELIVERY");

    val title: StringResource
        get() = if (this == DELIVERY) HomeFeatureDependencies.tvDeliveryTitle.value else HomeFeatureDependencies.tvBuyerDeliveryTitle.value
}
