/*
 * Room row for the messageDataStore table, holding optional data text keyed by message id.
 */
package com.valdano.appandroid.bullhorn.datasource.database.entities

import androidx.annotation.NonNull
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "messageDataStore")
class MessageDataStoreEntity {
    @PrimaryKey @NonNull
    var messageId = ""
    var data: String? = null
}
