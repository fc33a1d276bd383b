/*
 * Holds one stored topic: subsystem and storage details, metadata, creation and update times,
 * mutable oldest and latest message pointers, subscription status, last sync time, restore flag,
 * expiry and single-use settings.
 */
package com.valdano.bullhorn.api.datasource.database.entities

data class TopicEntity(
    val topicId: String,
    val subSystemType: String,
    val messageStorageType: String?,
    val messageStorageAddress: String?,
    val topicMetadata: String?,
    val createdTimeStamp: Long,
    val updateTimeStamp: Long,
    var oldestPointer: String?,
    var latestPointer: String?,
    val topicFlags: Set<String>?,
    var topicSubscriptionStatus: String?,
    var lastMessageSyncTime: Long,
    val isRestoreSyncCompleted: Byte,

    val messageExpiry: Long?,
    val singleUse: Boolean?,

    val data: String?,
)
