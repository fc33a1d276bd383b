/*
 * Receives Firebase Cloud Messaging callbacks for data messages, token refreshes and dropped
 * messages. A data message is logged and passed to the event sink on the calling thread. Then, on
 * a background IO task, its "payload" entry is Base64-decoded, gunzipped and parsed with Gson into
 * a ZencastMessage. The message is tracked, its authorisedFor value is applied, and it is handed
 * to the message handler tagged as FCM. Each failure stage reports trackNotificationPostFailure
 * with its own reason: empty_data, decompression_error, json_malformed or malformed. All
 * dependencies are Lazy and injected in onCreate, so no callback may use them before injection.
 */
package com.valdano.crm.core.datasource.fcm

import android.util.Base64
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker
import com.valdano.crm.contract.EventSink
import com.valdano.crm.contract.InfoProviders
import com.valdano.crm.contract.Refreshable
import com.valdano.crm.core.ZencastUtils
import com.valdano.crm.core.api.ZencastMessageHandler
import com.valdano.crm.core.datasource.fcm.registration.FcmRegistrationHelper
import com.valdano.crm.core.injection.CoreComponent
import com.valdano.crm.core.model.ZencastMessage
import com.valdano.crm.core.processor.ZencastDataSource
import com.valdano.crm.core.utility.CrmLogger
import com.valdano.taskmanager.api.TaskManager
import dagger.Lazy
import java.io.BufferedReader
import java.io.ByteArrayInputStream
import java.io.IOException
import java.io.InputStreamReader
import java.util.zip.GZIPInputStream
import javax.inject.Inject
import kotlinx.coroutines.launch

class PhonePeFirebaseMessagingService : FirebaseMessagingService() {

    /**
     * Each injected field is lateinit and is set only by injectFcmService in onCreate. Lazy defers
     * building each dependency until its first get().
     */
    @Inject
    lateinit var gson: Lazy<Gson>
    @Inject
    lateinit var appInfoProvider: Lazy<InfoProviders.Marker>
    @Inject
    lateinit var userInfoProvider: Lazy<InfoProviders.Flags>
    @Inject
    lateinit var zencastDataProcessorApi: Lazy<ZencastMessageHandler>
    @Inject
    lateinit var analyticsContract: Lazy<AnalyticsTracker>
    @Inject
    lateinit var fcmTokenRefreshListener: Lazy<Refreshable>
    @Inject
    lateinit var fcmRegistrationHelper: Lazy<FcmRegistrationHelper>
    @Inject
    lateinit var fcmDataListener: Lazy<EventSink>


    override fun onCreate() {
        super.onCreate()

        // Must run before any callback reads the injected fields, or they throw
        // UninitializedPropertyAccessException.
        CoreComponent.Initializer.getInstance(this)
            .injectFcmService(this)
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {

        // A message with no data entries, such as a notification-only push, is reported as
        // empty_data and goes no further.
        if (remoteMessage.data.isEmpty()) {
            ZencastUtils.trackNotificationPostFailure(
                analyticsContract.get(),
                reason = "empty_data"
            )
            return
        }

        CrmLogger.instance.logDebug(
            "GCM Bundle received " + gson.get().toJson(
                remoteMessage.data
            )
        )

        CrmLogger.instance.logDebug(remoteMessage.data.toString())
        // The sink receives the raw data map on the callback thread, before and regardless of
        // whether background decoding later succeeds.
        fcmDataListener.get()?.send(
            context = this,
            message = remoteMessage.data
        )

        // process received data in background thread
        TaskManager.taskIO.launch {
            decompressAndProcessData(remoteMessage.data)
        }
    }

    override fun onNewToken(token: String) {
        CrmLogger.instance.logDebug("New Token value received in PhonePeFirebaseMessagingService")
        // The listener is notified at once, while re-registration of the new token is launched
        // separately on taskHT and does not block this callback.
        fcmTokenRefreshListener.get()?.refresh()
        TaskManager.taskHT.launch {
            val handler = fcmRegistrationHelper.get()
            handler.forceRegisterFCM(token)
        }
    }

    override fun onDeletedMessages() {
        // Logged with no attributes; the dropped messages themselves are not recovered here.
        analyticsContract.get().logEvent("FCM", "DELETED_MESSAGES_TRIGGERED", null)
    }

    private suspend fun convertAndProcessZencastData(pushMesg: String) {

        try {
            // The result is checked for a missing id or missing messageData before any other use.
            // A JsonSyntaxException is reported here as json_malformed; other exceptions propagate
            // to the caller.
            val message = gson.get().fromJson(pushMesg, ZencastMessage::class.java)
            if (message.messageId.isNullOrEmpty() || message.messageData == null) {
                CrmLogger.instance.logDebug("Malformed push message bundle. Ignoring!")
                ZencastUtils.trackNotificationPostFailure(
                    analyticsContract.get(),
                    reason = "malformed",
                    message = message
                )
                return
            }
            trackNotificationReceived(message)
            handleAuthorisedFor(message)
            zencastDataProcessorApi.get().handleMessages(listOf(message), ZencastDataSource.FCM)
        } catch (e: JsonSyntaxException) {
            ZencastUtils.trackNotificationPostFailure(
                analyticsContract.get(),
                reason = "json_malformed"
            )
        }
    }

    /**
     * Updates the user state only when authorisedFor is non-empty, so a message without it leaves
     * the current state unchanged. It returns true in every case.
     */
    private fun handleAuthorisedFor(message: ZencastMessage): Boolean {
        CrmLogger.instance.logDebug("message.authorisedFor = " + message.authorisedFor)
        if (!message.authorisedFor.isNullOrEmpty()) {
            userInfoProvider.get().setState(message.authorisedFor)
        }
        return true
    }


    private fun trackNotificationReceived(message: ZencastMessage) {
        // Optional keys are added only when their value is non-empty, so absent fields never
        // appear as empty strings.
        val notificationFields: HashMap<String, Any?> = hashMapOf()
        if (message.messageId.isNotEmpty()) {
            notificationFields["Id"] = message.messageId
        }
        message.groupingKey?.takeIf {
            it.isNotEmpty()
        }?.also {
            notificationFields["notificationId"] = it
        }

        message.messageData.campaignId.takeIf {
            !it.isNullOrEmpty()
        }?.also {
            notificationFields["campaignId"] = it
        }
        message.messageData.notificationType.takeIf {
            !it.isNullOrEmpty()
        }?.also {
            notificationFields["notificationType"] = it
        }

        message.messageData.utmSource.takeIf {
            !it.isNullOrEmpty()
        }?.also {
            notificationFields["utm_source"] = it
        }

        // inForeground and source are always present, unlike the optional keys above.
        val foreground = appInfoProvider.get().inForeground
        notificationFields.put("inForeground", foreground)
        notificationFields.put("source", "FCM")
        // silent: carries sync data but no placements to show
        notificationFields.put(
            "silent",
            message.messageData.placements.isNullOrEmpty() && !message.messageData.syncSections.isNullOrEmpty()
        )

        analyticsContract.get().logEvent(
            "NOTIFICATIONS",
            "NOTIFICATION_RECEIVED",
            notificationFields
        )
    }

    private suspend fun decompressAndProcessData(data: Map<String, String>) {
        // Only the "payload" entry is decoded; other entries of the data map are used only for
        // logging and the event sink.
        val payload = data["payload"]
        if (payload.isNullOrEmpty()) {
            ZencastUtils.trackNotificationPostFailure(
                analyticsContract.get(),
                reason = "empty_data"
            )
            return
        }

        try {
            val decompressedData = StringBuilder()
            // Invalid base64 throws IllegalArgumentException, not IOException. It skips the
            // decompression_error event and is reported by the outer catch.
            val inflatedBytes = Base64.decode(payload, Base64.DEFAULT)
            try {
                val gis =
                    GZIPInputStream(ByteArrayInputStream(inflatedBytes))
                // InputStreamReader uses the platform default charset to decode the gunzipped
                // bytes.
                val bf = BufferedReader(InputStreamReader(gis))
                try {
                    var line: String?
                    while (bf.readLine().also { line = it } != null) {
                        decompressedData.append(line)
                    }
                } finally {
                    // Closing in finally releases both streams even when reading fails partway
                    // through.
                    gis.close()
                    bf.close()
                }
            } catch (e: IOException) {
                ZencastUtils.trackNotificationPostFailure(
                    analyticsContract.get(),
                    reason = "decompression_error"
                )
                // Returns here so that a decompression failure is reported once, as
                // decompression_error, and not again as malformed by the outer catch.
                return
            }
            CrmLogger.instance.logDebug("after decompress : $decompressedData")
            // Only JsonSyntaxException is reported inside this call; any other failure from
            // parsing or handling is reported in the outer catch.
            convertAndProcessZencastData(decompressedData.toString())
        } catch (e: Throwable) {
            // processing failures are reported as malformed
            ZencastUtils.trackNotificationPostFailure(
                analyticsContract.get(),
                reason = "malformed"
            )
        }
    }

}
