/*
 * Keeps the message DAO for callers and, on construction, fetches a MessageCallback from a
 * Bullhorn component built for the given context.
 */
package com.valdano.appandroid.bullhorn.repository

import android.content.Context
import com.valdano.appandroid.bullhorn.datasource.database.dao.BaseEntityDao
import com.valdano.appandroid.bullhorn.datasource.database.dao.MessageDao
import com.valdano.appandroid.bullhorn.injection.component.BullhornComponentFactory
import com.valdano.bullhorn.api.contract.MessageCallback
import com.valdano.bullhorn.api.utility.BullhornLogger
import com.valdano.utility.logger.Logger
import com.valdano.utility.logger.getModuleLogger

class MessageRepository constructor(
    context: Context,
    messageDao: MessageDao,
    messageTopicViewDao: BaseEntityDao
) {

    /**
     * Lazy, so the module logger is looked up only on first use.
     */
    val logger: Logger by lazy {
        getModuleLogger(BullhornLogger::class, null)
    }

    val messageDao: MessageDao

    private var messageContract: MessageCallback? = null

    init {
        this.messageDao = messageDao
        // A component is created from the context on every construction, so the callback is bound
        // once here at init time.
        messageContract = BullhornComponentFactory.createComponent(context).messageCallbackProvider.get()
    }


}
