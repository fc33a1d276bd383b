package com.valdano.appandroid.bullhorn.datasource.database.dao;

import com.valdano.appandroid.bullhorn.datasource.database.BullhornDatabase;
import com.valdano.bullhorn.api.datasource.database.entities.TopicEntity;

/**
 * Sixteen columns are bound in SQL order. createdTimeStamp and updateTimeStamp fill
 * `topicCreatedTimeStamp` and `topicUpdateTimeStamp`.
 */
@SuppressWarnings("unchecked")
public final class TopicInsertAdapter extends androidx.room.f {
    public final TopicDaoImpl __topicDaoImpl;

    public TopicInsertAdapter(TopicDaoImpl topicDao, BullhornDatabase __db) {
        super(__db);
        this.__topicDaoImpl = topicDao;
    }

    @Override
    public final String createQuery() {
        return "INSERT OR REPLACE INTO `topic` (`topicId`,`subSystemType`,`messageStorageType`,`messageStorageAddress`,`topicMetadata`,`topicCreatedTimeStamp`,`topicUpdateTimeStamp`,`oldestPointer`,`latestPointer`,`topicFlags`,`topicSubscriptionStatus`,`lastMessageSyncTime`,`isRestoreSyncCompleted`,`messageExpiry`,`singleUse`,`data`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
    }

    @Override
    public final void e(androidx.sqlite.db.f statement, Object o) {
        TopicEntity value = (TopicEntity) o;
        if (value.topicId == null) {
            statement.u(1);
        } else {
            statement.I(1, value.topicId);
        }
        if (value.subSystemType == null) {
            statement.u(2);
        } else {
            statement.I(2, value.subSystemType);
        }
        if (value.messageStorageType == null) {
            statement.u(3);
        } else {
            statement.I(3, value.messageStorageType);
        }
        if (value.messageStorageAddress == null) {
            statement.u(4);
        } else {
            statement.I(4, value.messageStorageAddress);
        }
        if (value.topicMetadata == null) {
            statement.u(5);
        } else {
            statement.I(5, value.topicMetadata);
        }
        // Primitive fields are bound without a null check. Boxed ones such as messageExpiry take
        // the null branch.
        statement.q(6, value.createdTimeStamp);
        statement.q(7, value.updateTimeStamp);
        if (value.oldestPointer == null) {
            statement.u(8);
        } else {
            statement.I(8, value.oldestPointer);
        }
        if (value.latestPointer == null) {
            statement.u(9);
        } else {
            statement.I(9, value.latestPointer);
        }
        // The flag set goes through the converter, and the result is checked for null before
        // binding.
        final String _tmp = __topicDaoImpl.typeConverter.fromStringSet(value.topicFlags);
        if (_tmp == null) {
            statement.u(10);
        } else {
            statement.I(10, _tmp);
        }
        if (value.topicSubscriptionStatus == null) {
            statement.u(11);
        } else {
            statement.I(11, value.topicSubscriptionStatus);
        }
        statement.q(12, value.lastMessageSyncTime);
        statement.q(13, value.isRestoreSyncCompleted);
        if (value.messageExpiry == null) {
            statement.u(14);
        } else {
            statement.q(14, value.messageExpiry.longValue());
        }
        // singleUse maps true to 1, false to 0, and null to a NULL column.
        final Integer _tmp_1;
        if (value.singleUse == null) {
            _tmp_1 = null;
        } else {
            _tmp_1 = value.singleUse ? 1 : 0;
        }
        if (_tmp_1 == null) {
            statement.u(15);
        } else {
            statement.q(15, _tmp_1.intValue());
        }
        if (value.data == null) {
            statement.u(16);
        } else {
            statement.I(16, value.data);
        }
    }
}
