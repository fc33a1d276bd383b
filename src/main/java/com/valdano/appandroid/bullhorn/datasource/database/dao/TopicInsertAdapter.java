/*
 * Binds a TopicEntity into the sixteen placeholders of the topic insert, in the same order as the
 * column list. Strings, the expiry and singleUse become NULL when absent, while the two
 * timestamps, the sync time and the restore flag are always bound as numbers. Flags are turned
 * into one string by StringSetConverter. TopicUpdateAdapter reuses this bind for its first sixteen
 * SET values, so any change to the order here changes both statements.
 */
package com.valdano.appandroid.bullhorn.datasource.database.dao;

import com.valdano.appandroid.bullhorn.datasource.database.BullhornDatabase;
import com.valdano.bullhorn.api.datasource.database.entities.TopicEntity;
import com.valdano.bullhorn.api.typeConverter.StringSetConverter;

@SuppressWarnings("unchecked")
public final class TopicInsertAdapter extends androidx.room.EntityInsertionAdapter {
    /**
     * TopicUpdateAdapter builds this adapter with null here, so bind must keep working without
     * this field.
     */
    public final TopicDaoImpl __topicDaoImpl;

    public TopicInsertAdapter(TopicDaoImpl topicDao, BullhornDatabase __db) {
        super(__db);
        this.__topicDaoImpl = topicDao;
    }

    @Override
    public final String createQuery() {
        // OR REPLACE means a topic whose key already exists is deleted and rewritten with every
        // column taken from the new entity.
        return "INSERT OR REPLACE INTO `topic` (`topicId`,`subSystemType`,`messageStorageType`,`messageStorageAddress`,`topicMetadata`,`topicCreatedTimeStamp`,`topicUpdateTimeStamp`,`oldestPointer`,`latestPointer`,`topicFlags`,`topicSubscriptionStatus`,`lastMessageSyncTime`,`isRestoreSyncCompleted`,`messageExpiry`,`singleUse`,`data`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void bind(androidx.sqlite.db.SupportSQLiteStatement statement, Object o) {
        TopicEntity value = (TopicEntity) o;
        if (value.getTopicId() == null) {
            statement.bindNull(1);
        } else {
            statement.bindString(1, value.getTopicId());
        }
        if (value.getSubSystemType() == null) {
            statement.bindNull(2);
        } else {
            statement.bindString(2, value.getSubSystemType());
        }
        if (value.getMessageStorageType() == null) {
            statement.bindNull(3);
        } else {
            statement.bindString(3, value.getMessageStorageType());
        }
        if (value.getMessageStorageAddress() == null) {
            statement.bindNull(4);
        } else {
            statement.bindString(4, value.getMessageStorageAddress());
        }
        if (value.getTopicMetadata() == null) {
            statement.bindNull(5);
        } else {
            statement.bindString(5, value.getTopicMetadata());
        }
        // These two timestamps are bound unguarded as longs, unlike the nullable expiry at 14.
        statement.bindLong(6, value.getCreatedTimeStamp());
        statement.bindLong(7, value.getUpdateTimeStamp());
        if (value.getOldestPointer() == null) {
            statement.bindNull(8);
        } else {
            statement.bindString(8, value.getOldestPointer());
        }
        if (value.getLatestPointer() == null) {
            statement.bindNull(9);
        } else {
            statement.bindString(9, value.getLatestPointer());
        }
        // The flag set is stored as one string column, and a null result stores NULL.
        final String _tmp = StringSetConverter.serialize(value.getTopicFlags());
        if (_tmp == null) {
            statement.bindNull(10);
        } else {
            statement.bindString(10, _tmp);
        }
        if (value.getTopicSubscriptionStatus() == null) {
            statement.bindNull(11);
        } else {
            statement.bindString(11, value.getTopicSubscriptionStatus());
        }
        statement.bindLong(12, value.getLastMessageSyncTime());
        // The restore flag is bound as an integer.
        statement.bindLong(13, value.isRestoreSyncCompleted());
        if (value.getMessageExpiry() == null) {
            statement.bindNull(14);
        } else {
            statement.bindLong(14, value.getMessageExpiry().longValue());
        }
        // The three-state Boolean maps true to 1, false to 0, and null to NULL.
        final Integer _tmp_1;
        if (value.getSingleUse() == null) {
            _tmp_1 = null;
        } else {
            _tmp_1 = value.getSingleUse() ? 1 : 0;
        }
        if (_tmp_1 == null) {
            statement.bindNull(15);
        } else {
            statement.bindLong(15, _tmp_1.intValue());
        }
        // The free-form data string is the last column; null stores NULL.
        if (value.getData() == null) {
            statement.bindNull(16);
        } else {
            statement.bindString(16, value.getData());
        }
    }
}
