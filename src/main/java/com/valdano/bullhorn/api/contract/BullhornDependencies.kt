package com.valdano.bullhorn.api.contract

import androidx.camera.camera2.impl.a
import androidx.compose.ui.input.pointer.util.d
import com.valdano.appandroid.genericcodeutility.util.NetworkUtil
import com.ixdabex.business.crm.legacy.bullhorn.contract.NoOpAnalyticsTracker

/**
 * Supplies the collaborators listed below, including the NetworkUtil used for connectivity state.
 */
interface BullhornDependencies {
    fun getLegacyBullhornContract(): NoOpAnalyticsTracker
    fun getPointerUtil(): d
    fun getCameraController(): a
    fun getNetworkUtil(): NetworkUtil
    /** The signed-in user whose topics and messages are synced; null when nobody is signed in. */
    suspend fun getUserId(): String?
}
