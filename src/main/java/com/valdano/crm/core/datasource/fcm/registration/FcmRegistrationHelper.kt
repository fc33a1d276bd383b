package com.valdano.crm.core.datasource.fcm.registration

import android.content.Context
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.messaging.FirebaseMessaging
import com.valdano.appandroid.baseframework.api.analytics.AnalyticsTracker
import com.valdano.crm.contract.NetworkApi
import com.valdano.crm.core.ZencastUtils
import com.valdano.crm.core.datasource.config.CRMConfigProvider
import com.valdano.crm.core.utility.CrmLogger
import java.util.HashMap
import kotlin.coroutines.suspendCoroutine

class FcmRegistrationHelper(
    val context: Context,
    configProvider: CRMConfigProvider,
    val analyticsManagerContract: AnalyticsTracker,
    val networkContract: NetworkApi,
    val fcmRepository: FcmRegistrationManager
) {
    val preferences = configProvider.preferences

    /**
     * Registers the given FCM token, fetching one from Firebase if none is given.
     * @param fcmToken The FCM token to register; if null, a token is fetched.
     */
    suspend fun forceRegisterFCM(fcmToken: String?) {
        CrmLogger.instance.logDebug("forceRegisterGCM(token) called, token=$fcmToken")
        // Clear the stored token first, so an aborted or failed attempt leaves it empty. A token
        // is stored again only after the server accepts it.
        preferences.putFcmToken("")

        // A token passed in is used as is; only a null one triggers a Firebase fetch.
        val token = fcmToken ?: fetchFcmToken()

        if (token == null) {
            // If we still don't get a token, don't execute the API call.
            return
        }

        // Log event
        logRegistrationEvent("initiated", token)
        CrmLogger.instance.logDebug("registerDevice($token) called and User verified = ${fcmRepository.userInfoProvider.isUserLoggedIn()}")
        // Execute the API call
        val registered = fcmRepository.callRegisterDevice(token, fcmRepository.userInfoProvider.isUserLoggedIn())

        // On failure nothing is saved, so the token stays empty and the last recorded app version
        // stays unchanged.
        if (!registered) {
            // If registration fails.
            CrmLogger.instance.logDebug("device register failed")
            // Log event
            logRegistrationEvent("failure", token)
            return
        }

        // If registration success, save values
        CrmLogger.instance.logDebug("device register successful")

        // Token and app version code are saved together, and only after a successful registration.
        preferences.putFcmToken(token)
        val currentVersion = ZencastUtils.getVersionCode(context)
        preferences.putLastFcmTokenAppVersion(currentVersion)

        // Log event
        logRegistrationEvent("success", token)
    }

    /**
     * Force registers the FCM token after checking that Play Services are available.
     */
    suspend fun forceRegisterFCM() {
        CrmLogger.instance.logDebug("forceRegisterGCM() called")
        // The token is cleared even when Play Services turn out to be unavailable below.
        preferences.putFcmToken("")

        val resultCode = GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context)

        // Any result other than SUCCESS stops here, including states the user could resolve. No
        // token is fetched or registered.
        if (resultCode != ConnectionResult.SUCCESS) {
            CrmLogger.instance.logDebug("Play Services are not available: $resultCode")
            return
        }

        forceRegisterFCM(null)
    }

    /**
     * Suspends until Firebase returns the current FCM token, or null if the task failed.
     */
    private suspend fun fetchFcmToken(): String? = suspendCoroutine { continuation ->
        // Fetch FCM token from Firebase Messaging
        val instanceID = FirebaseMessaging.getInstance()
        // The listener may fire on another thread. suspendCoroutine allows exactly one resume,
        // which FcmTokenListener makes.
        val taskInstance = instanceID.token

        // Add listener for completion
        taskInstance.addOnCompleteListener(FcmTokenListener(continuation))
    }

    /**
     * Log GCM registration event.
     *
     * @param status Status string, either "initiated" or "success" or "failure".
     * @param token GCM token value that was registered.
     */
    fun logRegistrationEvent(status: String, token: String) {
        val attributes: HashMap<String, String?> = HashMap()
        attributes["gcmToken"] = token
        analyticsManagerContract.logEvent("GCM_REGISTRATION", status, attributes)
    }
}
