package com.ixdabex.business.orderdata.kmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.network.servertime.ServerTime
import com.ixdabex.business.orderdata.kmp.model.order.OrderInfo
import com.ixdabex.business.tstoresync.kmp.contract.TStoreSuccessfulSyncData
import com.ixdabex.business.tstoresync.kmp.model.enum_.TStoreSyncType
import com.ixdabex.business.vault.kmp.entity.OrderEntity
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Builds the same payload shape as InStoreOrderSyncAnalytics, but for OrderEntity, under the ORDER
 * category and its own events.
 */
class OrderSyncAnalytics(
    private val tracker: AnalyticsContract,
    private val json: Json,
) {

    private suspend fun getAnalyticsInfo(
        storeId: Long,
        orderUuids: List<OrderEntity>,
        syncType: TStoreSyncType,
        syncData: TStoreSuccessfulSyncData?,
    ): String {
        // Each order becomes its "|"-separated state string. Entries are split by ",", and fields
        // within one entry by "|". An empty list gives "".
        val orderUUIds = orderUuids.joinToString(separator = ",", transform = OrderEntityFormatter())
        // When syncData is null, as on the missing-order path, newSyncTime is -1 and hasNextPage
        // is false.
        val orderInfo = OrderInfo(
            currentTime = ServerTime.getCurrentServerTime(),
            syncStartTime = storeId,
            newSyncTime = syncData?.newSyncTime ?: -1,
            hasNextPage = syncData?.hasNextPage ?: false,
            tStoreSyncType = syncType.name,
            orders = orderUUIds,
        )

        return json.encodeToString(orderInfo)
    }

    suspend fun logMissingOrderSuccessfullySynced(
        syncStartTimeInMicroSeconds: Long,
        orders: List<OrderEntity>,
        tStoreSyncType: TStoreSyncType,
    ) {
        val analyticsInfo = getAnalyticsInfo(
            storeId = syncStartTimeInMicroSeconds,
            orderUuids = orders,
            syncType = tStoreSyncType,
            syncData = null,
        )
        val mapOfValue = AnalyticsEventFactory.create {
            put(StringAnalyticsConstants.orderData, analyticsInfo)
        }

        tracker.track(
            category = PincodeBusinessAnalyticsCategory.ORDER,
            event = PincodeBusinessAnalyticsEvent.MISSING_ORDERS_SYNC_SUCCESSFUL,
            properties = mapOfValue,
        )
    }

    /**
     * Unlike the missing-order event, this one records the real newSyncTime and hasNextPage.
     */
    suspend fun logOrderSuccessfullySynced(
        syncStartTimeInMicroSeconds: Long,
        orders: List<OrderEntity>,
        tStoreSyncType: TStoreSyncType,
        successfulSyncData: TStoreSuccessfulSyncData,
    ) {
        val analyticsInfo = getAnalyticsInfo(
            storeId = syncStartTimeInMicroSeconds,
            orderUuids = orders,
            syncType = tStoreSyncType,
            syncData = successfulSyncData,
        )
        val mapOfValue = AnalyticsEventFactory.create {
            put(StringAnalyticsConstants.orderData, analyticsInfo)
        }

        tracker.track(
            category = PincodeBusinessAnalyticsCategory.ORDER,
            event = PincodeBusinessAnalyticsEvent.ORDERS_SYNC_SUCCESSFUL,
            properties = mapOfValue,
        )
    }
}
