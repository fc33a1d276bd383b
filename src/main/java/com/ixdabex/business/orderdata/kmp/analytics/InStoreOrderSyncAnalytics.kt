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
import com.ixdabex.business.vault.kmp.entity.InStoreOrderEntity
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Sends sync-success events for in-store orders. Each event carries one OrderInfo, JSON-encoded
 * into a single string.
 */
class InStoreOrderSyncAnalytics(
    private val tracker: AnalyticsContract,
    private val json: Json,
) {

    private suspend fun getAnalyticsInfo(
        storeId: Long,
        orderUuids: List<InStoreOrderEntity>,
        syncType: TStoreSyncType,
        syncData: TStoreSuccessfulSyncData?,
    ): String {
        // Joins the UUIDs with commas and no spaces. An empty list gives an empty string, not a
        // missing field.
        val orderUUIds = orderUuids.joinToString(separator = ",") { it.id }
        // With no sync data, newSyncTime is -1 and hasNextPage is false. The missing-order path
        // always passes null.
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

    /**
     * Missing orders have no sync cursor, so this payload always carries the -1/false defaults.
     */
    suspend fun logMissingOrderSuccessfullySynced(
        syncStartTimeInMicroSeconds: Long,
        orders: List<InStoreOrderEntity>,
        tStoreSyncType: TStoreSyncType,
    ) {
        val analyticsInfo = getAnalyticsInfo(
            storeId = syncStartTimeInMicroSeconds,
            orderUuids = orders,
            syncType = tStoreSyncType,
            syncData = null,
        )

        // The whole encoded OrderInfo goes into the one orderInfo field as JSON text.
        val mapOfValue = AnalyticsEventFactory.create {
            put(StringAnalyticsConstants.orderData, analyticsInfo)
        }

        tracker.track(
            category = PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
            event = PincodeBusinessAnalyticsEvent.IN_STORE_MISSING_ORDERS_SYNC_SUCCESSFUL,
            properties = mapOfValue,
        )
    }

    /**
     * This path passes the real newSyncTime and hasNextPage from syncData.
     */
    suspend fun logOrderSuccessfullySynced(
        syncStartTimeInMicroSeconds: Long,
        orders: List<InStoreOrderEntity>,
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
            category = PincodeBusinessAnalyticsCategory.IN_STORE_ORDER,
            event = PincodeBusinessAnalyticsEvent.IN_STORE_ORDERS_SYNC_SUCCESSFUL,
            properties = mapOfValue,
        )
    }
}
