package androidx.work.impl

import com.valdano.appandroid.bullhorn.datasource.network.processor.TopicSyncProcessor
import javax.inject.Provider

/** Optimizer-named provider of a new TopicSyncProcessor from the Bullhorn module [b]. */
class d(private val module: b) : Provider<TopicSyncProcessor> {
    override fun get(): TopicSyncProcessor = TopicSyncProcessor()
}
