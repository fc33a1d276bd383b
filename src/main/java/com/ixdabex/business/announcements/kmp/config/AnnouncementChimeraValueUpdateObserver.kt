/*
 * Routes remote-config events from the shared event bus into local stores. init starts two
 * collections over the same event stream, each filtered by its own key list and handed to its own
 * collector object. Announcement payloads are decoded and saved only when they differ from what
 * the store already holds. Web view config payloads are decoded, re-encoded with the store's own
 * Json and written under a fixed key. The injected dependencies are resolved lazily on first use,
 * so Koin must be started before init runs.
 */
package com.ixdabex.business.announcements.kmp.config

import com.ixdabex.business.chimera.kmp.publicapi.ChimeraEvent
import com.ixdabex.business.chimera.kmp.publicapi.ChimeraEventBus
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject

internal object AnnouncementChimeraValueUpdateObserver: KoinComponent {

    private val infoDataStore: AnnouncementInfoDataStore by inject()

    private val logger: Logger by inject()

    private val taskManager: TaskManager by inject()

    private val json: Json by inject()

    private val webViewDataStore: WebViewDataStore by inject()

    // Lazy initialisers the resource suppliers construct; each resolves one dependency from Koin.
    class InfoDataStoreProvider(private val owner: KoinComponent) : () -> AnnouncementInfoDataStore {
        override fun invoke() = owner.getKoin().get<AnnouncementInfoDataStore>()
    }
    class WebViewDataStoreProvider(private val owner: KoinComponent) : () -> WebViewDataStore {
        override fun invoke() = owner.getKoin().get<WebViewDataStore>()
    }
    class TaskManagerProvider(private val owner: KoinComponent) : () -> TaskManager {
        override fun invoke() = owner.getKoin().get<TaskManager>()
    }
    class LoggerProvider(private val owner: KoinComponent) : () -> Logger {
        override fun invoke() = owner.getKoin().get<Logger>()
    }

    /**
     * Events are routed by membership in this list, so adding a key here sends its events through
     * the announcement decoding and saving path.
     */
    private val announcementKeys = listOf(
        "announcementInfo"
    )

    private val webViewConfigKeys = listOf(
        "webview_config"
    )

    /**
     * The two key lists share no entries, so each event reaches at most one of the two collectors.
     */
    internal fun init() {
        // The event bus never completes, so each collection runs in its own task
        taskManager.launchDefault {
            ChimeraEventBus.events
                .filter {
                    it.configKey in announcementKeys
                }
                .collect(
                    AnnouncementInfoCollector
                )
        }
        taskManager.launchDefault {
            ChimeraEventBus.events
                .filter {
                    it.configKey in webViewConfigKeys
                }.collect(
                    WebViewConfigCollector
                )
        }
    }



    /**
     * Persist announcement data and, when it should be loaded from cache and has a URL,
     * schedule the popup caching task
     */
    private suspend fun saveAndCacheAnnouncementPopup(data: AnnouncementInfoData) {
        infoDataStore.saveAnnouncementInfo(data)
        // Both conditions must hold; for example, a blank or whitespace-only url skips scheduling
        // even when shouldLoadWhenCached is true.
        if (data.shouldLoadWhenCached && data.url.isNotBlank()) {
            // The popup caching task currently does no work
            taskManager.launchMain {
            }
        }
    }

    private suspend fun handleReceivedConfig(message: String) {
        // A message that fails to decode is logged and does not propagate out of the collector.
        try {
            val receivedData = json.decodeFromString(
                AnnouncementInfoData.serializer(), message
            )
            val cachedData = infoDataStore.getAnnouncementInfo()
            // An equal payload returns before saving, so the store is written only when nothing is
            // cached yet or the decoded value differs from the cached one.
            if(cachedData != null && receivedData == cachedData) {
                return
            }
            saveAndCacheAnnouncementPopup(receivedData)
        } catch (e: Exception) {
            // e.message can be null, in which case the logged text is the string "null".
            logger.logError("announcement-chimera-observer", e.message.toString())
        }

    }

    /**
     * Helper object to collect announcements only received values
     */
    private object AnnouncementInfoCollector : FlowCollector<ChimeraEvent> {
        override suspend fun emit(value: ChimeraEvent) {
            handleReceivedConfig(value.rawConfig)
        }
    }

    private object WebViewConfigCollector : FlowCollector<ChimeraEvent> {
        override suspend fun emit(value: ChimeraEvent) {
            // Only IllegalArgumentException is caught here. kotlinx SerializationException is a
            // subclass of it, so malformed JSON is logged and the event is skipped without writing
            // anything.
            val deserialize = try {
                json.decodeFromString(WebViewConfigData.serializer(), value.rawConfig)
            } catch (e: IllegalArgumentException) {
                logger.logError("announcement-chimera-observer", e.message.toString())
                return
            }
            // Decoding and then re-encoding means the stored string comes from
            // webViewDataStore.json rather than being the raw event text.
            webViewDataStore.setValue(
                webViewDataStore.json.encodeToString(WebViewConfigData.serializer(), deserialize),
                key = WebViewDataStore.webViewConfigKey
            )
        }

    }
}
