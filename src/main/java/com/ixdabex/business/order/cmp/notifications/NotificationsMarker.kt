package com.ixdabex.business.order.cmp.notifications

/**
 * Holds no state. OrderComponent calls onResume then checkStatus when the app resumes; nothing in
 * the tree says what either does, so both do nothing.
 */
class NotificationsMarker {
    fun onResume() = Unit

    fun checkStatus() = Unit
}
