/*
 * Supplies a new G1, built with no arguments, on each get call after asking the message and topic
 * repository providers for instances.
 */
package com.valdano.appandroid.bullhorn.injection.module

import androidx.compose.ui.graphics.G1
import com.valdano.appandroid.bullhorn.repository.MessageRepository
import com.valdano.appandroid.bullhorn.repository.TopicRepository
import javax.inject.Provider

internal class MessageCourierServiceFactory(
    private val module : ContextHolder,
    private val messageRepositoryProvider : Provider<MessageRepository>,
    private val topicRepositoryProvider : Provider<TopicRepository>
)  : Provider<G1> {
    override fun get(): G1 {
        val messageRepository = messageRepositoryProvider.get()
        val topicRepository = topicRepositoryProvider.get()
        // Nothing is cached here, so every call yields a distinct G1.
        return G1()
    }
}
