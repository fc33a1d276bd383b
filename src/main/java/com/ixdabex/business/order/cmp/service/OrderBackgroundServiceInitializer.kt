/*
 * Ties background order work to app state through job fields shared on the foreground handler and
 * the publisher. Construction starts a collector that cancels and clears both jobs whenever
 * appStateFlowHolder emits true. Calling init() on Android starts a second collector that, on each
 * RESUMED state, starts whichever of the two jobs is null. It also launches a one-off cleanup
 * unless cleanupDone is set.
 */
package com.ixdabex.business.order.cmp.service

import com.ixdabex.business.deviceinformation.contract.DeviceInformationContract
import com.ixdabex.business.framework.base.kmp.appState.AppState
import com.ixdabex.business.framework.base.kmp.appState.AppStateTracker
import com.ixdabex.business.utility.taskmanager.TaskManager

class OrderBackgroundServiceInitializer(
    private val foregroundHandler : OrderForegroundServiceHandler,
    private val localPnPublisher : OrderBackgroundLocalPNPublisher,
    private val deviceInfo : DeviceInformationContract,
    private val appStateFlowHolder: AppStateFlowHolder,
    private val taskManager: TaskManager,
) {
    init {
        taskManager.launchDefault {
            appStateFlowHolder.stateFlow.collect {
                if(it){
                    foregroundHandler.job?.cancel()
                    // Nulling matters because the RESUMED path checks for null, not for an active
                    // job, so a cancelled job left here would block any restart.
                    foregroundHandler.job = null
                    localPnPublisher.job?.cancel()
                    localPnPublisher.job = null
                }
            }
        }
    }

    fun init(){
        // On other platforms init() starts nothing, so the jobs are never launched here.
        if (deviceInfo.getPlatform() == "ANDROID") {
            taskManager.launchDefault {
                AppStateTracker.state.collect  collect@{
                    if (it != AppState.RESUMED) {
                        return@collect
                    }
                    if (foregroundHandler.job == null) {
                        foregroundHandler.job = foregroundHandler.taskManager.launchDefault {
                            foregroundHandler.observeBackgroundSync()
                        }
                    }
                    if (localPnPublisher.job == null) {
                        localPnPublisher.job = localPnPublisher.taskManager.launchDefault {
                            PublishNewOrdersTask(localPnPublisher).run()
                        }
                        // Cleanup is launched apart from the publisher job, so cancelling that job
                        // does not cancel it.
                        if (!localPnPublisher.cleanupDone) {
                            localPnPublisher.taskManager.launchDefault {
                                CleanupOrdersTask(localPnPublisher).run()
                            }
                        }
                    }
                }
            }
        }

    }

}
