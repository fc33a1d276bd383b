package com.valdano.appandroid.bullhorn.datasource.database.entities

/**
 * Plain value holder pairing a topic id with its two sync pointers.
 */
data class SyncPointerEntity(
    val topicId: String?,
    val oldestPointer: String?,
    val latestPointer: String?
)
