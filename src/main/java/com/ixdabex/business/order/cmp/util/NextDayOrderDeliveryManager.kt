package com.ixdabex.business.order.cmp.util

import com.ixdabex.business.network.servertime.ServerTime
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.storedata.cmp.model.response.Timing
import java.time.DayOfWeek
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.atStartOfDayIn
import kotlinx.datetime.plus
import kotlinx.datetime.toLocalDateTime

/**
 * Helpers to get next day delivery orders time
 */
class NextDayOrderDeliveryManager(
    private val dataStore: CurrentFulfilmentCentreDataStore,
) {

    /**
     * Get store timing from given day of week.
     *
     * @param day Week day value as [DayOfWeek.getValue]
     * @param nextDay If true and the store has no timing for [day], the timing of the first later
     * day is returned, or the earliest day of the week when there is no later one. This is
     * so that if store is closed for that week day, then the next open day can be found.
     */
    suspend fun getStoreTiming(day: Int, nextDay: Boolean): Timing? {
        val fullfillmentOption =
            dataStore.getCurrentFulfilmentCentreDetailsSafely()?.serviceProviderTiming?.sortedWith(TimingDayComparator())
        if (fullfillmentOption.isNullOrEmpty()) return null
        val storeForDay = fullfillmentOption.find { it.day == day }
        if (nextDay && storeForDay == null) {
            // Relies on the sort above, so find returns the nearest later day and first() the
            // earliest one.
            return fullfillmentOption.find { it.day > day } ?: fullfillmentOption.first()
        }
        return storeForDay
    }

    /**
     * Returns, in epoch millis, the store's closing time while it is open, its opening time
     * (moved earlier by [timeDiffInSeconds] minutes) before it opens, or the opening time of the
     * next open day once it has closed. Null if no store timing is known for today.
     */
    suspend fun getTimeToShowNextDayOrders(timeDiffInSeconds: Int): Long? {
        // Server time, not the device clock, decides the current instant; only the time zone comes
        // from the device.
        val now = ServerTime.getCurrentServerTime()
        val instantNow = Instant.fromEpochMilliseconds(now)
        val systemTimeZone = TimeZone.currentSystemDefault()
        val localNow = instantNow.toLocalDateTime(systemTimeZone)
        val currentEpochMillis = instantNow.toEpochMilliseconds()
        val currentDayOfWeek = localNow.dayOfWeek.value
        // Timing start and end times are minutes after this local midnight; for example, startTime
        // 540 with timeDiffInSeconds 30 gives 08:30.
        val startOfDay = localNow.date.atStartOfDayIn(systemTimeZone)

        // With nextDay false, a day with no timing yields null for the whole method, even when a
        // later day is open.
        val currentTiming = getStoreTiming(currentDayOfWeek, nextDay = false)
        // On day 7 this asks for day 8, which no timing can be later than, so it wraps round to
        // the earliest open day of the week.
        val nextTiming = getStoreTiming(currentDayOfWeek + 1, nextDay = true)

        return currentTiming?.let { timing ->
            val openTime = startOfDay
                .plus((timing.startTime - timeDiffInSeconds), DateTimeUnit.MINUTE)
                .toEpochMilliseconds()

            val closeTime = startOfDay
                .plus(timing.endTime, DateTimeUnit.MINUTE)
                .toEpochMilliseconds()

            when {
                // The range is inclusive, so exactly at closeTime the close time itself is
                // returned, not the next opening.
                currentEpochMillis in openTime..closeTime -> closeTime
                currentEpochMillis < openTime -> openTime
                currentEpochMillis > closeTime -> {
                    // If today is the only open day, nextTime.day equals currentDayOfWeek and
                    // daysGap is 7, which gives the same day next week.
                    nextTiming?.let { nextTime ->
                        val daysGap = if (nextTime.day > currentDayOfWeek) {
                            // Example: If today is Monday(1) and next delivery is on Friday(5), daysGap will be calculated as:
                            // nextTime.day(5) - currentDayOfWeek(1) = 4 days
                            nextTime.day - currentDayOfWeek
                        } else {
                            // Example: If today is Friday(5) and next delivery is on Monday(1), daysGap will be calculated as:
                            // nextTime.day(1) + (7 - currentDayOfWeek(5)) = 1 + (7 - 5) = 1 + 2 = 3 days
                            nextTime.day + (7 - currentDayOfWeek)
                        }
                        val nextDayStart =
                            startOfDay.plus(daysGap * 24, DateTimeUnit.HOUR)
                        val nextNextDayOpenTime =
                            nextDayStart.plus((nextTime.startTime - timeDiffInSeconds), DateTimeUnit.MINUTE)
                        nextNextDayOpenTime.toEpochMilliseconds()
                    }
                }
                else -> null
            }
        }
    }

    // Orders timings by their week day.
    private class TimingDayComparator : Comparator<Timing> {
        override fun compare(o1: Timing, o2: Timing): Int {
            return compareValues(o1.day, o2.day)
        }
    }
}
