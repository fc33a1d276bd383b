package com.valdano.appandroid.bullhorn.constants

import com.valdano.bullhorn.api.core.BullhornEndpoints

/**
 * Each URL is captured from BullhornEndpoints when this object is first accessed.
 */
internal object SyncUrls {
    val syncMessageUploadUrl = BullhornEndpoints.messageSyncUrl
    val syncUserTopicUrl = BullhornEndpoints.topicSyncUrl
    val syncMessageDownloadUrl = BullhornEndpoints.syncUrl
    val restoreMessageDownloadUrl = BullhornEndpoints.restoreUrl
}
