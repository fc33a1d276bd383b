/*
 * Derives a device id from the platform ANDROID_ID. The raw value goes through
 * DeviceIdEncoder.buildDeviceId, is hashed with SHA-256, Base64 encoded with the URL-safe alphabet
 * and no padding, stripped of non-alphanumerics, and then stored through SavedDeviceIdProvider.
 * Failures while fetching or encoding are reported remotely and surface as IdGenerationException.
 * The work runs in the TaskManager io scope's context.
 */
package com.ixdabex.business.deviceidentification.kmm.providers

import android.content.Context
import android.util.Base64
import com.ixdabex.business.deviceidentification.kmm.exception.IdGenerationException
import com.ixdabex.business.deviceidentification.kmm.util.DeviceIdEncoder
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.logger.remote.RemoteErrorReporter
import com.ixdabex.business.utility.taskmanager.TaskManager
import java.security.DigestException
import java.security.MessageDigest
import kotlinx.coroutines.withContext

class AndroidIDDeviceIdProvider(
    private val context: Context,
    private val androidIdProvider: AndroidIdProvider,
    private val taskManager: TaskManager,
    private val savedDeviceIdProvider: SavedDeviceIdProvider,
    private val logger: Logger,
    private val remoteLogger: RemoteErrorReporter
) : DeviceIdProvider {

    /**
     * Saves the id; a failure is only reported, not rethrown.
     */
    private suspend fun updateDeviceIdCache(deviceId: String) {
        // Only IllegalStateException is swallowed here. Any other exception reaches
        // provideDeviceId's outer catch, and because deviceId is already set by then, the id is
        // still returned.
        try {
            savedDeviceIdProvider.updateDeviceId(deviceId)
        } catch (e: IllegalStateException) {
            remoteLogger.reportException(e)
        }
    }

    /**
     * This function will encode ANDROID_ID to deviceID.
     * If a later step fails after the id was already computed, that id is still returned.
     */
    override suspend fun provideDeviceId(): String {
        // Declared outside the try so the outer catch can tell whether hashing finished. It stays
        // null until the Base64 step succeeds.
        var deviceId: String? = null
        return withContext(taskManager.ioScope().coroutineContext) {
            try {
                val initialVal = withContext(taskManager.ioScope().coroutineContext) {
                    try {
                        DeviceIdEncoder.buildDeviceId(androidIdProvider.provideAndroidId(context))
                    } catch (e: IdGenerationException) {
                        remoteLogger.reportException(e)
                        // Rethrown as is, so an IdGenerationException is not wrapped a second
                        // time.
                        throw e
                    } catch (e: Exception) {
                        val idGenerationException = IdGenerationException(e)
                        remoteLogger.reportException(idGenerationException)
                        throw idGenerationException
                    }
                }
                val pw = initialVal.toByteArray()
                val hash = try {
                    // SHA-256 gives 32 bytes. Unpadded Base64 of 32 bytes is 43 characters.
                    MessageDigest.getInstance("SHA-256").digest(pw)
                } catch (e: CloneNotSupportedException) {
                    throw DigestException("Couldn't create digest")
                }
                deviceId = Base64.encodeToString(hash, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING);

                // The URL-safe alphabet adds '-' and '_', and both are removed here. A
                // 43-character encoding containing two such characters therefore becomes 41
                // characters long.
                deviceId = "[^A-Za-z0-9]".toRegex().replace(deviceId!!, "")

                updateDeviceIdCache(deviceId!!)

                deviceId!!
            } catch (exception: Exception) {
                val idGenerationException = IdGenerationException(exception)
                // A non-empty id is returned despite the failure. The wrapped exception is thrown
                // only when no id was computed, and this catch does not report it remotely.
                if (deviceId?.isNotEmpty() == true) {
                    deviceId!!
                } else {
                    throw idGenerationException
                }
            }
        }
    }
}
