/*
 * Brings up the Bullhorn SDK by giving it the app's dependency contract and building its injection
 * component. It then publishes lazily created API providers, cache suppliers, an anchor registry
 * and endpoint paths into the SDK's shared static state. Two flags gate the work. This object's
 * own flag makes a repeat call return at once. BullhornCore's flag skips the whole setup block
 * when the core is already marked initialized. The HTTP client and logger are used only by the
 * supplier for the network request handle.
 */
package com.ixdabex.business.crm.legacy.bullhorn.core

import android.content.Context
import com.ixdabex.business.crm.legacy.bullhorn.contract.BullhornNetworkRequestHandle
import com.ixdabex.business.utility.logger.Logger
import com.valdano.cache.PhonePeCache
import com.valdano.bullhorn.api.serialize.GsonProvider
import dagger.internal.DoubleCheck
import io.ktor.client.HttpClient
import com.valdano.appandroid.bullhorn.anchor.AnchorRegistry
import com.valdano.appandroid.bullhorn.api.BullhornApiProviders
import com.valdano.appandroid.bullhorn.injection.component.BullhornComponentFactory
import com.valdano.bullhorn.api.contract.BullhornDependencies
import com.valdano.bullhorn.api.contract.BullhornEntityType
import com.valdano.bullhorn.api.core.BullhornCore
import com.valdano.bullhorn.api.core.BullhornEndpoints
import com.valdano.bullhorn.api.datasource.config.BullhornConfigProvider
import com.valdano.bullhorn.api.datasource.network.model.message.enums.SubsystemType
import com.valdano.ncore.api.anchor.Anchors
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Initializes the Bullhorn module once.
 *
 * This class:
 * 1. Registers the contract implementation with BullhornCore
 * 2. Wires the Bullhorn API providers from the injection component
 * 3. Registers the Bullhorn anchor
 * 4. Configures Bullhorn endpoints for the entity type
 *
 */
class BullhornInitializerImpl(
    private val context: Context,
    private val contractImpl: BullhornDependencies,
    private val httpClient: HttpClient,
    private val logger: Logger,
) : BullhornInitializer {

    /**
     * Set only at the very end and never reset, so this instance does its setup at most once in
     * sequential use.
     */
    private val initialized = AtomicBoolean(false)

    override fun initialize() {
        // A call made after an earlier one has finished returns here without touching the SDK.
        if (initialized.get()) {
            return
        }

        val startTime = System.currentTimeMillis()

        // Register the contract
        BullhornCore.getInstance()
        // Assigning the contract here means it takes effect even when the core is already
        // initialized and the block below is skipped.
        BullhornCore.dependencies = contractImpl

        val bullhornCore = BullhornCore.getInstance()

        // The component's provider fields feed the API providers below.
        val bullhornConfig = BullhornComponentFactory.createComponent(context)

        // Dagger's DoubleCheck.lazy wraps each provider without calling it, so each object is
        // created on the first get() and the same instance is returned afterwards.
        val bullhornApiProviders = BullhornApiProviders().apply {
            messageProviderApiContract = DoubleCheck.lazy(bullhornConfig.messageTopicProvider)
            syncPollingProvider = DoubleCheck.lazy(bullhornConfig.syncPollingApiProvider)
            bullhornSyncApiContract = DoubleCheck.lazy(bullhornConfig.messageCallbackProvider)
            changePublisherProvider = DoubleCheck.lazy(bullhornConfig.changePublisherProvider)
            graphicsProvider = DoubleCheck.lazy(bullhornConfig.messageCourierServiceProvider)
            topicApiContract = DoubleCheck.lazy(bullhornConfig.topicConsumerProvider)
            noOpContractProvider = DoubleCheck.lazy(bullhornConfig.pollDependencyProvider)
        }

        // Initialize BullhornCore if not already done
        if (!bullhornCore.initialized.get()) {
            BullhornCore.dependencies = contractImpl
            // The core is marked before the remaining steps run, so if one of them throws, a retry
            // finds the flag set and skips this whole block.
            bullhornCore.initialized.set(true)

            BullhornConfigProvider.getInstance(context)

            val configProvider = BullhornConfigProvider.getInstance(context)

            // The SDK's request builder reads its Gson and its request handle from these keys.
            GsonProvider.getInstance()
            // The lambda reads GsonProvider.gsonInstance each time it runs, not at registration.
            PhonePeCache.registerSupplier(7) { GsonProvider.gsonInstance }
            // Each run of this lambda builds a new handle that shares this initializer's HTTP
            // client and logger.
            PhonePeCache.registerSupplier(8) { BullhornNetworkRequestHandle(httpClient, GsonProvider.gsonInstance, logger) }

            // Attach BullhornApi
            bullhornCore.setBullhornApi(bullhornApiProviders)
            contractImpl.getPointerUtil()

            val anchorRegistry = AnchorRegistry()
            // Holding Anchors.lock serializes this add with any other code synchronized on that
            // lock.
            synchronized(Anchors.lock) {
                Anchors.registries.add(anchorRegistry)
            }

            // Configure endpoints for the entity type
            val entityType = BullhornEntityType.USER
            // entityType is fixed to USER, so the common paths are used. For example, syncUrl
            // becomes apis/bullhorn/common/sync/v1, and messageSyncUrl gets the same value.
            // usesPathParam keeps whatever value it already held.
            when (entityType) {
                BullhornEntityType.USER -> {
                    BullhornEndpoints.basePath = "apis/bullhorn/common"
                    BullhornEndpoints.syncUrl = BullhornEndpoints.basePath + "/sync/v1"
                    BullhornEndpoints.topicSyncUrl = BullhornEndpoints.basePath + "/topics/sync/v1"
                    BullhornEndpoints.messageSyncUrl = BullhornEndpoints.basePath + "/sync/v1"
                    BullhornEndpoints.restoreUrl = BullhornEndpoints.basePath + "/restore/v1"
                    BullhornEndpoints.pathParamKey = ""
                    BullhornEndpoints.subsystemTypes = arrayOf(SubsystemType.P2P, SubsystemType.MERCHANT)
                }
                // Merchant paths carry a {merchantUserId} placeholder named by pathParamKey, turn
                // usesPathParam on and list no subsystem types.
                BullhornEntityType.MERCHANT -> {
                    BullhornEndpoints.basePath = "apis/bullhorn"
                    BullhornEndpoints.syncUrl = BullhornEndpoints.basePath + "/merchants/sync/v2/{merchantUserId}"
                    BullhornEndpoints.topicSyncUrl =
                        BullhornEndpoints.basePath + "/merchants/topics/sync/v2/{merchantUserId}"
                    BullhornEndpoints.messageSyncUrl =
                        BullhornEndpoints.basePath + "/merchants/sync/v2/{merchantUserId}"
                    BullhornEndpoints.restoreUrl = BullhornEndpoints.basePath + "/merchants/restore/v2/{merchantUserId}"
                    BullhornEndpoints.pathParamKey = "merchantUserId"
                    BullhornEndpoints.usesPathParam = true
                    BullhornEndpoints.subsystemTypes = emptyArray()
                    SubsystemType.Companion
                }
                else -> {}
            }
        }
        // This runs even when the setup block was skipped, so an already-initialized core still
        // leaves this instance marked done.
        initialized.set(true)
    }
}
