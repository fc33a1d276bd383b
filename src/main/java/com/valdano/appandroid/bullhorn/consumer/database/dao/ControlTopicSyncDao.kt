/*
 * Declares a DAO for ControlTopicSyncEntity rows that gets all its insert operations from
 * InsertDao.
 */
package com.valdano.appandroid.bullhorn.consumer.database.dao

import com.valdano.appandroid.bullhorn.consumer.database.entity.ControlTopicSyncEntity
import com.valdano.appandroid.bullhorn.datasource.database.dao.InsertDao

internal abstract class ControlTopicSyncDao : InsertDao<ControlTopicSyncEntity>()
