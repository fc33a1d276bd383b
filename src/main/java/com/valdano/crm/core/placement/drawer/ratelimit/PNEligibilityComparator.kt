/*
 * Orders drawer message rows for rate-limited posting. It reads each row's intent type from its
 * meta through the eligibility handler, then falls back to send time.
 */
package com.valdano.crm.core.placement.drawer.ratelimit

import com.valdano.crm.core.model.NotificationIntentType
import com.valdano.crm.db.view.NotificationDrawerMessageView
import java.util.Comparator

class PNEligibilityComparator(private val eligibilityHandler: PNEligibilityHandler) :
    Comparator<NotificationDrawerMessageView> {

    // Same intent type: earlier sent first (rows carry no priority); otherwise informational messages sort after the rest.
    override fun compare(o1: NotificationDrawerMessageView, o2: NotificationDrawerMessageView): Int {
        // Both rows' meta is parsed again on every comparison, so a sort repeats this parsing many
        // times per row.
        val o1IntentType = eligibilityHandler.parseMessageMeta(o1.meta).communicationIntentType
        val o2IntentType = eligibilityHandler.parseMessageMeta(o2.meta).communicationIntentType
        return if (o1IntentType == o2IntentType) {
            o1.sentAt.compareTo(o2.sentAt)
        } else {
            // The subject is the INFORMATIONAL name, and the intent types differ here, so at most
            // one branch matches: informational o1 against promotional o2 returns 1.
            when (NotificationIntentType.INFORMATIONAL.name) {
                o1IntentType -> 1
                o2IntentType -> -1
                else -> o1.sentAt.compareTo(o2.sentAt)
            }
        }
    }
}
