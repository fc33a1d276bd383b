/*
 * Handles a subsystem's sync callback Task and message dispatch strategy by passing each to calls
 * on d together with a GenericAnchorConstraint. That constraint's single tag joins the subsystem
 * value with a fixed suffix. registerSubsystem hands over the callback first, then has
 * MessageDispatchStrategyFactory build the strategy and hands that over the same way. The two
 * getters query d.f with the same tags and return the first result or null. unregisterSubsystem
 * looks both up and passes whatever it finds to d.i, and each public method logs its subsystem at
 * debug level.
 */
package com.valdano.appandroid.bullhorn.messageCourier.registration

import com.valdano.utility.logger.getModuleLogger
import androidx.compose.ui.input.pointer.util.d
import com.valdano.bullhorn.api.core.BullhornCore
import com.valdano.appandroid.bullhorn.messageCourier.contract.MessageDispatcherContract
import com.valdano.appandroid.bullhorn.messageCourier.contract.SubSystemRegistrationContract
import com.valdano.appandroid.bullhorn.messageCourier.dispatcher.strategy.MessageDispatchStrategy
import com.valdano.appandroid.bullhorn.messageCourier.dispatcher.strategy.factory.MessageDispatchStrategyFactory
import com.valdano.appandroid.genericcodeutility.util.NetworkUtil
import com.valdano.bullhorn.api.contract.Task
import com.valdano.bullhorn.api.datasource.network.model.message.enums.SubsystemType
import com.valdano.bullhorn.api.messageCourier.dispatcher.strategy.MessageDispatchStrategyType
import com.valdano.bullhorn.api.utility.BullhornLogger
import com.valdano.ncore.anchor.generic.GenericAnchorConstraint
import com.valdano.ncore.api.anchor.AnchorType
import com.valdano.utility.logger.Logger

internal object SubSystemRegistrar : SubSystemRegistrationContract {

    /**
     * Suffix for the strategy tag, appended with no separator, so a subsystem value of X gives the
     * tag Xmessage_dispatch_strategy.
     */
    private const val MESSAGE_DISPATCH_STRATEGY = "message_dispatch_strategy"

    /**
     * Suffix for the callback tag, built the same way to give XUpload_message, which keeps a
     * subsystem's callback and strategy under different tags.
     */
    private const val UPLOAD_MESSAGE = "Upload_message"

    /**
     * Built lazily on the first log call rather than when the object initializes.
     */
    private val logger: Logger by lazy {
        SubSystemRegistrar.getModuleLogger(BullhornLogger::class, null)
    }

    /**
     * Builds a fresh constraint on each call; registration and lookup both derive it from the same
     * key, so they pass identical tags for a given subsystem.
     */
    private fun getMessageDispatchStrategyConstraints(subsystem: SubsystemType): GenericAnchorConstraint {
        return GenericAnchorConstraint().apply {
            tags = arrayListOf(getMessageDispatchStrategyKey(subsystem))
        }
    }

    private fun getMessageDispatchStrategyKey(subsystem: SubsystemType): String {
        return subsystem.value + MESSAGE_DISPATCH_STRATEGY
    }

    private fun getSubsystemRegistrationConstraints(subsystem: SubsystemType): GenericAnchorConstraint {
        return GenericAnchorConstraint().apply {
            tags = arrayListOf(getUploadMessageKey(subsystem))
        }
    }

    private fun getUploadMessageKey(subsystem: SubsystemType): String {
        return subsystem.value + UPLOAD_MESSAGE
    }

    /**
     * Called only from registerSubsystem, after the callback has been handed over; the strategy
     * type, dispatcher and network util all go to the factory that builds the strategy.
     */
    private fun registerMessageDispatchStrategy(
        subsystem: SubsystemType,
        messageDispatchStrategyType: MessageDispatchStrategyType,
        messageDispatcherContract: MessageDispatcherContract,
        networkUtil: NetworkUtil
    ) {
        logger.debug("from: registerMessageDispatchStrategy subsystem: $subsystem")
        val strategy: MessageDispatchStrategy = MessageDispatchStrategyFactory.from(
            messageDispatchStrategyType,
            messageDispatcherContract,
            networkUtil
        )
        // BullhornCore.dependencies must be set before any registrar call. Otherwise every method here throws
        // UninitializedPropertyAccessException, and nothing is stored or looked up.
        val bullhornContract = BullhornCore.dependencies
            ?: throw UninitializedPropertyAccessException("lateinit property bullhornContract has not been initialized")
        bullhornContract.getPointerUtil()
        d.h(
            AnchorType.GenericAnchor,
            getMessageDispatchStrategyConstraints(subsystem),
            strategy
        )
    }

    /**
     * Returns the first entry d.f gives for the strategy tag, cast to MessageDispatchStrategy. Any
     * further matches are ignored, and an empty result gives null.
     */
    override fun getMessageDispatchStrategy(subsystem: SubsystemType): MessageDispatchStrategy? {
        logger.debug("from: getMessageDispatchStrategy subsystem: $subsystem")
        val bullhornContract = BullhornCore.dependencies
            ?: throw UninitializedPropertyAccessException("lateinit property bullhornContract has not been initialized")
        bullhornContract.getPointerUtil()
        val registeredMessageDispatchStrategies = d.f(
            AnchorType.GenericAnchor.code,
            getMessageDispatchStrategyConstraints(subsystem)
        )
        return if (registeredMessageDispatchStrategies.isNotEmpty()) {
            registeredMessageDispatchStrategies[0] as MessageDispatchStrategy
        } else {
            null
        }
    }

    override fun getSubSystemCallback(subsystem: SubsystemType): Task? {
        logger.debug("from: getSubSystemCallback subsystem: $subsystem")
        val bullhornContract = BullhornCore.dependencies
            ?: throw UninitializedPropertyAccessException("lateinit property bullhornContract has not been initialized")
        bullhornContract.getPointerUtil()
        val subsystemSyncCallbacks = d.f(
            AnchorType.GenericAnchor.code,
            getSubsystemRegistrationConstraints(subsystem)
        )
        // Same rule as the strategy lookup: first match or null, and the cast fails if the stored
        // entry is not an Task.
        return if (subsystemSyncCallbacks.isNotEmpty()) {
            subsystemSyncCallbacks[0] as Task
        } else {
            null
        }
    }

    /**
     * The callback goes to d.h before the strategy is built, so an exception from the factory or
     * the second d.h leaves the callback call already made.
     */
    override fun registerSubsystem(
        subsystem: SubsystemType,
        messageDispatchStrategyType: MessageDispatchStrategyType,
        callback: Task,
        messageDispatcherContract: MessageDispatcherContract,
        networkUtil: NetworkUtil
    ) {
        logger.debug("from: registerSubsystem subsystem: $subsystem")
        val bullhornContract = BullhornCore.dependencies
            ?: throw UninitializedPropertyAccessException("lateinit property bullhornContract has not been initialized")
        bullhornContract.getPointerUtil()
        // Register callback for subsystem
        d.h(
            AnchorType.GenericAnchor,
            getSubsystemRegistrationConstraints(subsystem),
            callback
        )
        registerMessageDispatchStrategy(subsystem, messageDispatchStrategyType, messageDispatcherContract, networkUtil)
    }

    /**
     * Each removal runs only when its lookup finds an entry. An unregistered subsystem therefore
     * causes only the two lookups, which still need BullhornCore.dependencies set. Only the first match of each tag is
     * removed.
     */
    override fun unregisterSubsystem(subsystem: SubsystemType) {
        // The callback lookup runs before the strategy lookup, and each removal passes only the
        // found object to d.i, without its tag.
        val subSystemCallback: Task? = getSubSystemCallback(subsystem)
        logger.debug("from: unregisterSubsystem subsystem: $subsystem subSystemCallback: $subSystemCallback")
        subSystemCallback?.let {
            val bullhornContract = BullhornCore.dependencies
                ?: throw UninitializedPropertyAccessException("lateinit property bullhornContract has not been initialized")
            bullhornContract.getPointerUtil()
            val type = AnchorType.GenericAnchor
            d.i(type, it)
        }
        // Looked up afresh rather than kept from registration, so removal acts on whatever the
        // strategy tag's first match is at this moment.
        getMessageDispatchStrategy(subsystem)?.let {
            val bullhornContract = BullhornCore.dependencies
                ?: throw UninitializedPropertyAccessException("lateinit property bullhornContract has not been initialized")
            bullhornContract.getPointerUtil()
            d.i(AnchorType.GenericAnchor, it)
        }
    }
}
