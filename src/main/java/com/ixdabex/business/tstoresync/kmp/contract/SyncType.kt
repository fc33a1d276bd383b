package com.ixdabex.business.tstoresync.kmp.contract

/** The sync units; each has its own source, pointers and handlers. */
enum class SyncType {
    ORDERS,
    INSTORE_ORDERS,
    PAY_BILL,
    DISPUTE
}
