/*
 * Holds the process-wide CRM core, reached through the companion's getInstance, with late-set
 * collaborators and an initialisation flag, and reacts to changes in user login state.
 */
package com.valdano.crm.api

import com.valdano.crm.core.anchor.callbacks.UserStateCallbacks
import com.valdano.crm.core.datasource.config.CRMNotificationsConfigProcessor
import com.valdano.crm.core.impl.PlacementStateRecorder
import com.valdano.kotlin.extension.lock.SingletonHolderWithoutArgs
import java.util.concurrent.atomic.AtomicBoolean

class CRMCore {


    internal lateinit var coreImpl : PlacementStateRecorder

    val isInitialised = AtomicBoolean(false)

    lateinit var userLoginStateConsumer : UserStateCallbacks

    lateinit var datasourceConfig : CRMNotificationsConfigProcessor



    companion object : SingletonHolderWithoutArgs<CRMCore>({ CRMCore() })

     /**
      * userLoginStateConsumer must be assigned before this runs, or the lateinit access throws;
      * LOGIN and LOGOUT both force FCM re-registration, and any other type runs the user-swap
      * database cleanup.
      */
     suspend fun handleUserState( type: UserStateType) {

        userLoginStateConsumer.run {
            when(type) {
                UserStateType.LOGIN -> {
                    fcmRegistrationHelper.forceRegisterFCM()
                }
                UserStateType.LOGOUT -> {
                    fcmRegistrationHelper.forceRegisterFCM()
                }

                else -> {
                    dbCleanupHelper.performCleanupOnUserSwapped()
                }
            }
        }

    }

}
