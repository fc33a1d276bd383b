/*
 * Declares the Dagger graph built from CrmModule: provision methods hand out the CRM core's
 * processors, callbacks and helpers, and the inject methods fill the members of objects
 * constructed elsewhere. Initializer's companion is a SingletonHolder whose creator builds the
 * generated DaggerCrmComponent, so callers such as BullhornSyncDataSource's holder reach the graph
 * through Initializer.getInstance(context) instead of building it themselves.
 */
package com.valdano.crm.core.injection

import android.content.Context
import com.google.android.gms.measurement.internal.c0
import com.valdano.crm.core.anchor.callbacks.FcmRegistrationHelperProvider
import com.valdano.crm.core.anchor.callbacks.UserStateCallbacks
import com.valdano.crm.core.anchor.callbacks.appinstruction.AppInstructionHandler
import com.valdano.crm.core.datasource.bullhorn.BullhornSyncDataSource
import com.valdano.crm.core.datasource.config.CRMNotificationsConfigProcessor
import com.valdano.crm.core.datasource.fcm.PhonePeFirebaseMessagingService
import com.valdano.crm.core.datasource.fcm.registration.FcmRegistrationHelper
import com.valdano.crm.core.impl.ConnectionPoolCleaner
import com.valdano.crm.core.impl.ContractHolder
import com.valdano.crm.core.impl.PlacementStateRecorder
import com.valdano.crm.core.injection.module.CrmModule
import com.valdano.crm.core.processor.CrmProcessorContext
import com.valdano.kotlin.extension.lock.SingletonHolder
import dagger.Component

/**
 * Every binding that the provision and inject methods need has to be reachable from CrmModule, or
 * Dagger's generation fails.
 */
@Component(modules = [CrmModule::class])
internal interface CoreComponent {
    /**
     * The service arrives already constructed, so Dagger only sets its injectable members and does
     * not build it.
     */
    fun injectFcmService(fcmServiceInstance: PhonePeFirebaseMessagingService)

    fun configStore(): CRMNotificationsConfigProcessor

    fun connectionPool(): ConnectionPoolCleaner

    fun userState(): UserStateCallbacks

    fun eventLogger(): c0

    fun appInstructionCallbacks(): AppInstructionHandler

    /**
     * Fills the members of an instance created outside the graph; nothing is returned.
     */
    fun injectBullhornSource(bullhornSyncManager: BullhornSyncDataSource)

    fun anchorCallbacks(): FcmRegistrationHelperProvider

    fun fcmRegistrationHelper(): FcmRegistrationHelper

    fun processor(): CrmProcessorContext

    fun placementStateRecorder(): PlacementStateRecorder

    fun contractHolder(): ContractHolder

    class Initializer {
        /**
         * Only applicationContext reaches CrmModule, so the graph never keeps the Activity or
         * Service context that a caller passes in.
         */
        companion object : SingletonHolder<CoreComponent, Context>(
            { context -> DaggerCrmComponent(CrmModule(context.applicationContext)) }
        )
    }
}
