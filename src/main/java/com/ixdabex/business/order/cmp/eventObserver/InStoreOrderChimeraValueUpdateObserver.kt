/*
 * Keeps in-store order settings in the config store from JSON config payloads. init starts a
 * default task on the task manager that collects update subscriptions, and handleReceivedConfig
 * decodes a payload and writes its parts to the store. The task manager and store are resolved on
 * first use through KoinComponentHolder, while logger and Json come from this object's own Koin
 * lookups.
 */
package com.ixdabex.business.order.cmp.eventObserver

import androidx.compose.runtime.internal.StabilityInferred
import com.ixdabex.business.order.cmp.config.InStoreOrdersConfigStore
import com.ixdabex.business.order.cmp.model.config.InStoreOrdersConfigData
import com.ixdabex.business.order.cmp.model.config.ReturnReasonsConfig
import com.ixdabex.business.utility.logger.Logger
import kotlin.LazyThreadSafetyMode
import kotlinx.serialization.json.Json
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

@StabilityInferred(parameters = 0)
internal object InStoreOrderChimeraValueUpdateObserver : KoinComponent {

    val logger: Logger by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    private val json: Json by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get() }

    /**
     * The outer lazy wraps a synchronized lazy built from the initializer, so value.value resolves
     * the task manager once, on first access.
     */
    private val taskManager = lazy {
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, TaskManagerInitializer(KoinComponentHolder))
    }

    private val configStore = lazy {
        lazy(LazyThreadSafetyMode.SYNCHRONIZED, ConfigStoreInitializer(KoinComponentHolder))
    }

    val configKeys = listOf("inStoreOrdersConfig")

    fun init() {
        taskManager.value.value.launchDefault { InStoreUpdateSubscription.collectUpdates() }
    }

    suspend fun handleReceivedConfig(
        jsonString: String,
    ) {
        try {

            // A decode failure jumps to the catch, so neither key is written, and a failure
            // storing return reasons also skips the barcode write.
            val data = json.decodeFromString<InStoreOrdersConfigData>(jsonString)

            // Handle return reasons
            configStore.value.value.setValue(
                value = json.encodeToString(
                    ReturnReasonsConfig
                        .serializer(),
                    data.inStoreItemReturnReasons,
                ),
                key = InStoreOrdersConfigStore.itemCancelReasonsPref
            )

            // Handle barcode time
            configStore.value.value.setValue(
                value = data.InStoreOrderBarcodeTimeInMs,
                key = InStoreOrdersConfigStore.barcodeTimePref,
            )

        } catch (e: Exception) {
            logger.logError(
                tag = "InStoreOrderChimeraValueUpdateObserver",
                message = e.message ?: e.toString()
            )
        }
    }
}
