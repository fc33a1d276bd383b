package com.valdano.appandroid.bullhorn.constants

import com.valdano.bullhorn.api.core.BullhornConfig

/**
 * Each URL is captured from BullhornConfig when this object is first accessed.
 */
internal object SyncUrls {
    val syncMessageUploadUrl = BullhornConfig.SYNC_MESSAGE_UPLOAD_URL
    val syncUserTopicUrl = BullhornConfig.SYNC_USER_TOPIC_URL
    val syncMessageDownloadUrl = BullhornConfig.SYNC_MESSAGE_DOWNLOAD_URL
    val restoreMessageDownloadUrl = BullhornConfig.RESTORE_MESSAGE_DOWNLOAD_URL
}
