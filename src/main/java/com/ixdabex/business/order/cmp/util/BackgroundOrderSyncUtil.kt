/*
 * Decides whether the background order sync may run right now, using today's opening hours for the
 * current fulfilment centre. It takes that centre's timing entry for today's weekday and reads its
 * start and end times as minutes after midnight. It widens them by two offsets from the order
 * config store, then checks that the current server time lies in the widened window. Built-in
 * defaults stand in when there is no centre, no timing for today, or no stored offset.
 */
package com.ixdabex.business.order.cmp.util

import com.ixdabex.business.network.servertime.ServerTime
import com.ixdabex.business.order.cmp.config.OrderConfigStore
import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

object BackgroundOrderSyncUtil {

    suspend fun shouldRunOrderBackgroundSync(
        currentFulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
        orderConfigStore: OrderConfigStore
    ): Boolean {
        // A null result is tolerated here: the timing list then becomes empty, so the default
        // hours apply below.
        val fcDetails = currentFulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()

        val timings = fcDetails?.serviceProviderTiming ?: emptyList()
        val now = ServerTime.getCurrentServerTime()

        val today = Instant.fromEpochMilliseconds(now)
            .toLocalDateTime(TimeZone.currentSystemDefault())

        // Timing days are ISO day numbers (Monday = 1)
        val dayTiming = timings.firstOrNull { it.day == today.dayOfWeek.ordinal + 1 }

        // Minutes after midnight, so the default 480 means 08:00; with the default 30-minute lead
        // the window opens at 450, 07:30.
        val startTimeOffset =
            dayTiming?.startTime?.toLong() ?: 480L
        val fetchStartInterval = orderConfigStore.readValueOrDefault(
            defaultValue = 30L,
            OrderConfigStore.backgroundOrderSyncStartOffsetPref
        )
        val startWindow = startTimeOffset - fetchStartInterval

        // The default 1320 means 22:00; adding the default 30-minute lag closes the window at
        // 1350, 22:30.
        val endTimeOffset = dayTiming?.endTime?.toLong() ?: 1320L
        val fetchEndInterval = orderConfigStore.readValueOrDefault(
            defaultValue = 30L,
            OrderConfigStore.backgroundOrderSyncEndOffsetPref
        )
        val endWindow = endTimeOffset + fetchEndInterval // Extend the window past the end time

        val startOfDay = DateTimeUtil.startOfTodayMillis()
        val startWindowMillis = Instant.fromEpochMilliseconds(startOfDay)
            .plus(startWindow, DateTimeUnit.MINUTE)
            .toEpochMilliseconds()

        val endWindowMillis = Instant.fromEpochMilliseconds(DateTimeUtil.startOfTodayMillis())
            .plus(endWindow, DateTimeUnit.MINUTE)
            .toEpochMilliseconds()

        // Both ends are inclusive, so a time exactly on either boundary counts as inside the
        // window.
        val withinWindow = !(now < startWindowMillis || now > endWindowMillis)

        return withinWindow
    }

}
