/*
 * Immutable carrier for one topic's oldest and latest message pointers, its last sync time, and a
 * restore-completion flag stored as a Byte.
 */
package com.valdano.appandroid.bullhorn.datasource.network.processor

class TopicUpdateForMessage(val topicId: String,
                            val oldestPointer: String?,
                            val latestPointer: String?,
                            val lastSyncTime: Long,
                            val isRestoreSyncCompleted: Byte
)
