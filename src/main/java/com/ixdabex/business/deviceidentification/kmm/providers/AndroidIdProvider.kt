/*
 * Reads Settings.Secure.ANDROID_ID from the given context's content resolver, running in the
 * TaskManager io scope's context. Any exception raised by the read is turned into an
 * IdGenerationException whose repairable flag is left false.
 */
package com.ixdabex.business.deviceidentification.kmm.providers

import android.annotation.SuppressLint
import android.content.Context
import android.provider.Settings
import com.ixdabex.business.deviceidentification.kmm.exception.IdGenerationException
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.withContext

class AndroidIdProvider(
    private val taskManager: TaskManager
) {
    /**
     * This function will provide ANDROID_ID in an Async and safe way.
     *
     */
    @SuppressLint("HardwareIds")
    suspend fun provideAndroidId(context: Context): String = withContext(taskManager.ioScope().coroutineContext) {
        try {
            Settings.Secure.getString(context.contentResolver, Settings.Secure.ANDROID_ID)
        } catch (e: Exception) {
            // The cause is stored as originalException. AndroidIDDeviceIdProvider catches this
            // type separately, reports it, and rethrows it without wrapping it again.
            throw IdGenerationException(e)
        }
    }
}
