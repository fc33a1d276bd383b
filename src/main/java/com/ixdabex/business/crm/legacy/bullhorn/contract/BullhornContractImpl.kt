/*
 * Answers Bullhorn's dependency requests, building a new object on most calls and reading the user
 * ID from the preference store.
 */
package com.ixdabex.business.crm.legacy.bullhorn.contract

import android.content.Context
import androidx.camera.camera2.impl.a
import androidx.compose.ui.input.pointer.util.d
import com.valdano.appandroid.genericcodeutility.util.NetworkUtil
import com.valdano.bullhorn.api.contract.BullhornDependencies
import com.ixdabex.pincode.core.kmm.CorePreferenceStore

/**
 * Implementation of [BullhornDependencies] that supplies the objects Bullhorn requests from the app.
 */
internal class BullhornContractImpl(
    private val context: Context,
    private val preferenceStore: CorePreferenceStore,
) : BullhornDependencies {

    /**
     * Returns a tracker that drops every event.
     */
    override fun getLegacyBullhornContract(): NoOpAnalyticsTracker {
        return NoOpAnalyticsTracker()
    }

    override fun getPointerUtil(): d = d()

    override fun getCameraController(): a = a()

    /**
     * Builds a fresh NetworkUtil from the stored context on each call.
     */
    override fun getNetworkUtil(): NetworkUtil {
        return NetworkUtil(context)
    }

    /**
     * Suspends while the store reads the encrypted user ID; a null result is returned as is.
     */
    override suspend fun getUserId(): String? = preferenceStore.getEncryptedUserId()
}
