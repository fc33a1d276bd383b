/*
 * Watches the Chimera event bus for "disputeConfig" events and saves their contents to local
 * preferences. init starts a collector through TaskManager's launchDefault. Each matching raw
 * payload is decoded into DisputeConfig, and its two maps are re-encoded as JSON strings and
 * written under separate keys. TaskManager and DisputeConfigPreferences are looked up in Koin only
 * when first needed, so their definitions must be registered before init runs and before the first
 * matching event arrives.
 */
package com.ixdabex.business.order.cmp.disputes.config

import com.ixdabex.business.chimera.kmp.publicapi.ChimeraEventBus
import com.ixdabex.business.order.cmp.disputes.model.config.DisputeConfig
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.KoinScopeComponent

internal object DisputeChimeraValueUpdateObserver : KoinComponent {

    /**
     * The outer lazy defers building the inner one, and the inner one resolves TaskManager from
     * Koin only on first use. Nothing is looked up before init runs.
     */
    private val taskManagerLazy: Lazy<Lazy<TaskManager>> = lazy { lazy(TaskManagerProvider(this)) }
    /**
     * The store is resolved with the first decoded payload, not at init, through the same
     * nested-lazy scheme as the task manager.
     */
    private val preferenceStoreLazy: Lazy<Lazy<DisputeConfigPreferences>> =
        lazy { lazy(DisputeConfigStoreProvider(this)) }

    fun init() {
        taskManagerLazy.value.value.launchDefault {
            ChimeraEventBus.events.collect { event ->
                if (event.configKey == "disputeConfig") {
                    // Events with any other config key are ignored.
                    storeData(event.rawConfig)
                }
            }
        }
    }

    private suspend fun storeData(payload: String) {
        // Extra payload fields are ignored. Malformed JSON or a missing field skips this payload,
        // so collection goes on.
        val disputeConfig: DisputeConfig = try {
            Json { ignoreUnknownKeys = true }.decodeFromString(payload)
        } catch (e: IllegalArgumentException) {
            return
        }
        // The two writes are separate calls, so a reader between them can see the new reasons
        // alongside the older type info.
        preferenceStoreLazy.value.value.setValue(
            value = Json.encodeToString(disputeConfig.disputeRejectRefundReasonsV2),
            key = DisputeConfigPreferences.rejectRefundReasonsV2Key
        )

        preferenceStoreLazy.value.value.setValue(
            value = Json.encodeToString(disputeConfig.disputeTypeInfo),
            key = DisputeConfigPreferences.disputeTypeInfoKey
        )
    }

    /**
     * This object is not a KoinScopeComponent, so both providers resolve from the global Koin
     * container.
     */
    private class TaskManagerProvider(private val component: KoinComponent) : () -> TaskManager {
        override fun invoke(): TaskManager =
            if (component is KoinScopeComponent) component.scope.get() else component.getKoin().get()
    }

    class DisputeConfigStoreProvider(
        private val component: KoinComponent
    ) : () -> DisputeConfigPreferences {
        override fun invoke(): DisputeConfigPreferences =
            if (component is KoinScopeComponent) component.scope.get() else component.getKoin().get()
    }
}
