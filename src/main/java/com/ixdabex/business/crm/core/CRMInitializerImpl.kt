/*
 * Brings up the CRM SDK in a fixed order. The legacy Bullhorn initializer runs first, and the
 * Bullhorn core must then report itself initialized, or init throws. Only the first successful
 * call wires contracts, profile and Bullhorn core into CrmRegistry and stores core component
 * results on crmCore. Each call that gets past the Bullhorn check then launches a task that
 * delivers a locally built notification config to crmCore.datasourceConfig.
 */
package com.ixdabex.business.crm.core

import android.content.Context
import com.valdano.bullhorn.api.core.BullhornCore
import com.valdano.crm.api.CRMCore
import com.valdano.crm.contract.AppComponents
import com.valdano.crm.contract.CRMNotificationsConfigModel
import com.valdano.crm.contract.CoolOffWindow
import com.valdano.crm.contract.DailyGlobalLimit
import com.valdano.crm.contract.LocalTenant
import com.valdano.crm.contract.SleepingWindow
import com.valdano.crm.contract.model.ZencastProfile
import com.valdano.crm.core.CrmRegistry
import com.valdano.crm.core.injection.CoreComponent
import com.valdano.crm.exception.ClassNotInitialisedException
import com.ixdabex.business.crm.legacy.bullhorn.core.BullhornInitializer
import com.ixdabex.business.utility.taskmanager.TaskManager

class CRMInitializerImpl(
    val context: Context,
    val contractProvider: AppComponents,
    val crmCore: CRMCore,
    val taskManager: TaskManager,
    val legacyBullhornCore: BullhornInitializer,
) : CRMInitializer {
    @Throws(ClassNotInitialisedException::class)
    override fun init() {

        legacyBullhornCore.initialize()

        val zencastProfile = ZencastProfile()
        val bullhornCore = BullhornCore.getInstance()

        // CRM core depends on an initialised Bullhorn core
        if (!bullhornCore.initialized.get()) {
            throw ClassNotInitialisedException(BullhornCore::class.java)
        }

        val isInitialised = crmCore.isInitialised
        // The shared flag makes later init calls skip the wiring, so the registry and crmCore
        // fields are set only once. The flag is set only after every step succeeds, so a throw
        // partway through leaves it false.
        if (!isInitialised.get()) {
            CrmRegistry.crmContracts = contractProvider
            CrmRegistry.zencastProfile = zencastProfile
            CrmRegistry.bullhornCore = bullhornCore
            val coreComponent = CoreComponent.Initializer.getInstance(context)
            // The results of the other accessor calls are discarded. Only the placement state
            // recorder, the config store and the user state are kept on crmCore.
            coreComponent.contractHolder()
            coreComponent.connectionPool()
            crmCore.coreImpl = coreComponent.placementStateRecorder()
            coreComponent.processor()
            coreComponent.anchorCallbacks()
            coreComponent.appInstructionCallbacks()
            crmCore.datasourceConfig = coreComponent.configStore()
            coreComponent.eventLogger()
            crmCore.userLoginStateConsumer = coreComponent.userState()
            coreComponent.fcmRegistrationHelper()
            isInitialised.set(true)
        }

        // This runs outside the guarded block, so every init call delivers the config again. On
        // the first call, datasourceConfig has already been assigned above.
        taskManager.launchDefault {
            val configModel = getCRMNotificationsConfigModel()
            crmCore.datasourceConfig.onConfigReceived(configModel)
        }

    }

    // Local notification config: build-expiry tenant shown in drawer and inbox, no limits or windows
    private fun getCRMNotificationsConfigModel(): CRMNotificationsConfigModel {
        val tenants = HashMap<String, LocalTenant>()
        val dailyGlobalLimit = DailyGlobalLimit(false, Int.MAX_VALUE)
        val coolOffWindow = CoolOffWindow(false, 0)
        // A single tenant keyed T3 is added, so the returned map always has exactly one entry.
        tenants["T3"] = LocalTenant("BUILD_EXPIRY", listOf("DRAWER", "INBOX"))
        return CRMNotificationsConfigModel(
            tenants,
            true,
            dailyGlobalLimit,
            coolOffWindow,
            SleepingWindow(0L, 0L)
        )
    }
}
