/*
 * Enumerates the Int-valued analytics keys, each using its own declared name as keyName, so
 * renaming a constant also changes the key string it exposes.
 */
package com.ixdabex.business.analytics.pincode.kmp.constants

import com.ixdabex.business.analytics.kmp.constant.IntAnalyticsKeys

enum class IntAnalyticsConstants : IntAnalyticsKeys {
    orderCount,
    itemsCount,
    amount,
    quantity,
    originalQuantity,
    modifiedQuantity,
    deliveryFee,
    discount,
    incomingOrderCount,
    acceptedOrderCount,
    categoryCount,
    subcategoryCount,
    liveCount,
    oosCount,
    packingOrderCount,
    rtdCount,
    ofdCount,
    oldMrp,
    mrp,
    purchasePrice,
    oldSellingPrice,
    sellingPrice,
    oldMaxOrderQuantity,
    maxOrderQuantity,
    disputesCount,
    imageCount,
    position,
    index,
    activeIssues,
    resolvedIssues,
    uploadedCount,
    failedCount,
    notificationVolumeLevel,
    mediaVolumeLevel,
    ringerMode,
    batteryLevel,
    distance,
    pastSalesCount,
    totalSales,
    initialQty,
    finalQty,
    listingItemsCount,
    unitItemsCount;

    /**
     * Derived from name, so batteryLevel yields "batteryLevel"; keys never repeat because enum
     * constant names are unique.
     */
    override val keyName: String = name

    companion object
}
