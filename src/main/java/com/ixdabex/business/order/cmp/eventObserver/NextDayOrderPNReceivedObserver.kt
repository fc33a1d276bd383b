/*
 * Links the notification bus to the next-day nudge: init starts one long-running collection, and
 * every bus event runs NextDayOrderPNReceivedInit.
 */
package com.ixdabex.business.order.cmp.eventObserver

import com.ixdabex.business.framework.base.kmp.notification.NotificationBus
import com.ixdabex.business.order.cmp.preference.NextDayOrderNudgePreferenceStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.get

/**
 * Each deferred next-day order push (an event on NotificationBus) stores the nudge timestamp.
 */
internal object NextDayOrderPNReceivedObserver : KoinComponent {
    /**
     * Each call starts another collector, so calling init twice makes every event run the handler
     * twice.
     */
    fun init() {
        get<TaskManager>().launchDefault {
            NotificationBus.readOnlyEvents.collect { NextDayOrderPNReceivedInit.run(get<NextDayOrderNudgePreferenceStore>()) }
        }
    }
}
