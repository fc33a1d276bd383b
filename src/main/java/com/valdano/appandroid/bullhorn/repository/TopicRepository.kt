/*
 * Keeps the topic DAO for callers and, during construction, has the singleton Bullhorn component
 * inject its dependencies into this instance.
 */
package com.valdano.appandroid.bullhorn.repository

import android.content.Context
import com.google.gson.Gson
import com.valdano.appandroid.bullhorn.datasource.database.dao.TopicDao
import com.valdano.appandroid.bullhorn.injection.component.BullhornSingletonComponent
import com.valdano.bullhorn.api.datasource.config.BullhornConfigStore
import com.valdano.bullhorn.api.utility.BullhornLogger
import com.valdano.utility.logger.Logger
import com.valdano.utility.logger.getModuleLogger

class TopicRepository constructor(
    context: Context,
    bullhornConfig: BullhornConfigStore,
    gson: Gson?,
    topicDao: TopicDao
) {

    val logger: Logger by lazy {
        getModuleLogger(BullhornLogger::class, null)
    }

    val topicDao: TopicDao

    init {
        this.topicDao = topicDao
        // Injection runs inside init, so the instance is filled in before the constructor returns.
        BullhornSingletonComponent.getInstance(context).inject(this)
    }

}
