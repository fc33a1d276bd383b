package com.valdano.appandroid.bullhorn.datasource.sync.poll

import android.content.Context
import com.valdano.utility.logger.getModuleLogger
import com.google.gson.Gson
import com.valdano.appandroid.bullhorn.repository.TopicRepository
import com.valdano.bullhorn.api.datasource.config.BullhornConfigStore
import com.valdano.bullhorn.api.utility.BullhornLogger
import com.valdano.taskmanager.api.TaskManager
import com.valdano.utility.logger.Logger
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BullhornPollManager(
        context: Context,
        repository: TopicRepository?,
        coreConfig: BullhornConfigStore,
        gson: Gson?
) {
    /**
     * This holds a Lazy, not a Logger; logger.value builds the logger once, on first access, with
     * no tag.
     */
    val logger = lazy<Logger> { getModuleLogger(BullhornLogger::class, null) }

    /** Runs [poll] now and then every [POLL_INTERVAL_MILLIS] for as long as the process lives. */
    fun startPolling(poll: suspend () -> Unit) {
        TaskManager.taskIO.launch {
            while (true) {
                try { poll() } catch (e: Exception) { logger.value.error("from: poll", e) }
                delay(POLL_INTERVAL_MILLIS)
            }
        }
    }

    companion object {
        const val POLL_INTERVAL_MILLIS = 10_000L
    }

}
