package com.ixdabex.business.tstoresync.kmp.anchor

/**
 * Qualifier names of the four sync pointer stores (orders, in-store orders, disputes, pay bill),
 * as they are registered in Koin.
 */
object TStoreSyncCacheDBConstants {
    const val ONE_TIME_SYNC_START_POINTER_DATA_STORE_NAME = "ORDERS"
    const val ONE_TIME_SYNC_PRICE_PINCODE_MAPPING_POINTER_STORE_NAME = "INSTORE_ORDERS"
    const val ONE_TIME_SYNC_POINTER_STORE_NAME = "DISPUTES"
    const val ONE_TIME_SYNC_PRICE_TYPE_HIERARCHY_POINTER_STORE_NAME = "PAY_BILL"
}
