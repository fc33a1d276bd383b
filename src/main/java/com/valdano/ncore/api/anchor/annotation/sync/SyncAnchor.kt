package com.valdano.ncore.api.anchor.annotation.sync

/**
 * Marks a sync anchor; its enums say what the synced data is and when it syncs.
 */
annotation class SyncAnchor {
    enum class SyncDataNature { LIVE_DATA }

    enum class SyncMode { ONLY_ON_APP_START }
}
