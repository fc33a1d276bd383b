package com.ixdabex.business.tstoresync.kmp.model.enum_

/** Which sync pass fetched a batch: the first full pass, a delta pass or a missing-entity pass. */
enum class TStoreSyncType {
    ONE_TIME,
    DELTA,
    MISSING
}
