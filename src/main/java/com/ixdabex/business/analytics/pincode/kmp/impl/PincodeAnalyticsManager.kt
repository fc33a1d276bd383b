/*
 * Sends analytics events to an EventTracker after stamping them with context held in this
 * instance: unit, listing, session and window ids and the last known connectivity state. The
 * setters update that context, and handleNetworkChanges keeps the connectivity flag current while
 * its coroutine runs. Each track call logs the event name to Crashlytics and as a Sentry
 * breadcrumb. In debug builds it then only logs the properties. Otherwise it adds the context to
 * the builder and forwards the non-null entries.
 */
package com.ixdabex.business.analytics.pincode.kmp.impl

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.ixdabex.business.analytics.pincode.kmp.constants.BooleanAnalyticsConstants
import com.ixdabex.business.analytics.kmp.contract.EventTracker
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.pincode.core.kmm.variant.AppVariant
import com.ixdabex.pincode.core.kmm.variant.BuildType
import io.sentry.Breadcrumb
import io.sentry.Sentry
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import org.koin.core.context.GlobalContext

class PincodeAnalyticsManager(
    private val logger: Logger, private val kmpTracker: EventTracker
) : AnalyticsContract {
    /**
     * These fields are null until they are set. Nulls are dropped before sending, so an unset id
     * leaves its key out of the event.
     */
    private var unitId: String? = null
    private var listingId: String? = null
    private var sessionId: String? = null
    private var windowId: String? = null
    /**
     * This stays null until handleNetworkChanges receives its first callback, and stays null if
     * that method never runs.
     */
    private var networkConnected: Boolean? = null

    override fun track(
        category: PincodeBusinessAnalyticsCategory,
        event: PincodeBusinessAnalyticsEvent,
        properties: AnalyticsInfoBuilder
    ) {
        val message = "Sending Analytics Event: ${event.name}"
        FirebaseCrashlytics.getInstance().log(message)
        Breadcrumb().apply {
            this.message = message
        }.let { Sentry.addBreadcrumb(it) }

        // Debug builds never reach kmpTracker. The logged properties lack the context keys because
        // those are added only in the other branch.
        if (AppVariant.buildType == BuildType.DEBUG) {
            val maskedArgs = properties.attributes
            val maskedEvent = "${category.name}[${event.name}] | $maskedArgs"
            logger.logDebug("KMPAnalyticsManager:: Skipping event in debug mode for", maskedEvent)
        } else {
            // This writes into the caller's builder, so the context values replace any same-named
            // keys the caller set, and the builder still holds them afterwards.
            properties.apply {
                addString(StringAnalyticsConstants.unitId, unitId)
                addString(StringAnalyticsConstants.listingId, listingId)
                addString(StringAnalyticsConstants.sessionId, sessionId)
                addString(StringAnalyticsConstants.windowId, windowId)
                addBoolean(BooleanAnalyticsConstants.isNetworkConnected, networkConnected)
            }.let { argument ->
                val parameters = hashMapOf<String, Any>()
                // Only entries with a value are copied into the non-null map. For example,
                // {pageId=a, unitId=null} becomes {pageId=a}.
                for (entry in argument.attributes.entries) {
                    if (entry.value != null)
                        parameters[entry.key] = entry.value!!
                }

                kmpTracker.trackEvent(category, event, parameters)
            }
        }
    }

    override fun setSessionId(sessionId: String) {
        this.sessionId = sessionId
    }

    override fun setUnitAndListingIds(newUnitId: String, newListingId: String) {
        this.unitId = newUnitId
        this.listingId = newListingId
    }

    /**
     * Only the unit and listing pair is reset. The session and window ids are kept.
     */
    override fun clearIds() {
        unitId = null
        listingId = null
    }

    override fun setWindowId(windowId: String?) {
        this.windowId = windowId
    }

    override suspend fun handleNetworkChanges() {
        // The Context comes from the global Koin container, so Koin must already be started with
        // an Android Context.
        val manager = GlobalContext.get().get<Context>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        callbackFlow {
            val callback = object : ConnectivityManager.NetworkCallback() {
                override fun onAvailable(network: Network) { trySend(true) }
                override fun onLost(network: Network) { trySend(false) }
            }
            // Only the default network is followed, so the flag becomes true when a default
            // network becomes available and false when it is lost.
            manager.registerDefaultNetworkCallback(callback)
            // Collect suspends until the calling coroutine is cancelled. That closes the flow, and
            // awaitClose then unregisters the callback.
            awaitClose { manager.unregisterNetworkCallback(callback) }
        }.collect { networkConnected = it }
    }

}
