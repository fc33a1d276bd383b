package com.ixdabex.business.order.cmp.notifications

/**
 * Empty class with no members, state or behaviour.
 */
class NotificationsMarker
