/*
 * Turns epoch-millisecond timestamps into display strings and computes day boundaries, all in the
 * device's current system time zone, which each call reads afresh. The timestamp formatters
 * convert millis to a LocalDateTime, then pass it to formatDate and formatTime. Those two fill in
 * a pattern string by plain text replacement rather than a locale-aware formatter, so day and
 * month names always come out in English.
 */
package com.ixdabex.business.framework.base.kmp.util

import kotlinx.datetime.Clock
import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus
import kotlinx.datetime.toInstant
import kotlinx.datetime.toLocalDateTime

object DateTimeUtil {

    fun formatRelativeDateTime(
        dateFormat: String,
        timeFormat: String,
        timestamp: Long?
    ): String? {
        if (timestamp == null) return null
        val tz = TimeZone.currentSystemDefault()
        val instant = Instant.fromEpochMilliseconds(timestamp)
        val localDateTime = instant.toLocalDateTime(tz)

        val now = Clock.System.now().toLocalDateTime(tz)

        // The date is compared field by field with today and then with the next calendar date.
        // Anything else, including yesterday, falls to the "date, time" branch, for example "05
        // Nov, 09:15 AM" with the default patterns.
        return when {
            (now.year == localDateTime.year &&
                    now.monthNumber == localDateTime.monthNumber &&
                    now.dayOfMonth == localDateTime.dayOfMonth) ->
                "Today ${formatTime(localDateTime, timeFormat)}"

            (now.date.plus(1, DateTimeUnit.DAY).let { tomorrow ->
                tomorrow.year == localDateTime.year &&
                        tomorrow.monthNumber == localDateTime.monthNumber &&
                        tomorrow.dayOfMonth == localDateTime.dayOfMonth
            }) -> {
                "Tomorrow ${formatTime(localDateTime, timeFormat)}"
            }

            else -> "${formatDate(localDateTime, dateFormat)}, ${formatTime(
                localDateTime,
                timeFormat
            )}"
        }
    }

    /**
     * The time pattern is fixed to 12-hour "hh:mm a"; only the date pattern can be changed.
     */
    fun formatRelativeDateTimeDefault(
        timestamp: Long?,
        dateFormat: String = "dd MMM"
    ): String? = formatRelativeDateTime(dateFormat, "hh:mm a", timestamp)

    /**
     * @param format The desired date format (e.g., "dd MMM, yyyy")
     * @param timestamp The timestamp in milliseconds since epoch
     * @return Formatted date string or null if timestamp is null or formatting fails
     */
    fun formatTimestamp(format: String, timestamp: Long?): String? {
        if (timestamp == null) return null
        // Exceptions from conversion or formatting become null here, while formatRelativeDateTime
        // lets them propagate.
        return try {
            val tz = TimeZone.currentSystemDefault()
            val instant = Instant.fromEpochMilliseconds(timestamp)
            val localDateTime = instant.toLocalDateTime(tz)

            formatDate(localDateTime, format)
        } catch (e: Exception) {
            null
        }
    }

    fun formatTimestampShort(timestamp: Long?): String? {
        if (timestamp == null) return null
        return try {
            val tz = TimeZone.currentSystemDefault()
            val instant = Instant.fromEpochMilliseconds(timestamp)
            val localDateTime = instant.toLocalDateTime(tz)

            // Format like "15 Nov, 12:00 PM"
            "${formatDate(localDateTime, "dd MMM")}, ${formatTime(localDateTime, "hh:mm a")}"
        } catch (e: Exception) {
            null
        }
    }

    fun formatDate(dateTime: LocalDateTime, format: String): String {
        // Supports: dd, MM, MMM, yyyy, E
        val dayOfWeek = dateTime.dayOfWeek.name.lowercase()
            .replaceFirstChar { it.uppercase() }
        val day = dateTime.dayOfMonth.toString().padStart(2, '0')
        val monthName = dateTime.month.name.lowercase()
            .replaceFirstChar { it.uppercase() }
        val monthNum = (dateTime.month.ordinal + 1).toString().padStart(2, '0')
        val year = dateTime.year.toString()

        // Replacement order matters: "MMM" must be replaced before "MM", or "MMM" would become the
        // month number followed by a stray "M". Each token is replaced wherever it appears, so a
        // literal E or dd in the pattern is replaced too. Names come from enum constant names, so
        // MONDAY becomes "Mon".
        var result = format
        result = result.replace("E", dayOfWeek.take(3))  // Mon, Tue, etc.
        result = result.replace("dd", day)                // 05, 15, etc.
        result = result.replace("MMM", monthName.take(3)) // Jan, Feb, etc.
        result = result.replace("MM", monthNum)           // 01, 02, etc.
        result = result.replace("yyyy", year)             // 2025, etc.

        return result
    }

    fun formatTime(dateTime: LocalDateTime, format: String): String {
        // Supports: hh, mm, a
        val hour = dateTime.hour
        // Hours 0 and 12 both map to 12, so 00:05 gives "12:05 AM" and 13:30 gives "01:30 PM".
        val hour12 = if (hour % 12 == 0) 12 else hour % 12
        val minute = dateTime.minute.toString().padStart(2, '0')
        val amPm = if (hour < 12) "AM" else "PM"

        var result = format
        result = result.replace("hh", hour12.toString().padStart(2, '0'))
        result = result.replace("mm", minute)
        // Any lowercase "a" left in the pattern becomes the AM/PM marker.
        result = result.replace("a", amPm)

        return result
    }

    fun endOfTodayMillis(): Long {
        val tz = TimeZone.currentSystemDefault()
        val today = Clock.System.now().toLocalDateTime(tz).date
        // This is the last millisecond of today in local time, converted back to an instant
        // through the same zone.
        val endOfDay = LocalDateTime(today, LocalTime(23, 59, 59, 999_000_000))
        return endOfDay.toInstant(tz).toEpochMilliseconds()
    }

    fun startOfTodayMillis(): Long {
        val tz = TimeZone.currentSystemDefault()
        val today = Clock.System.now().toLocalDateTime(tz).date
        val startOfDay = LocalDateTime(today, LocalTime(0, 0, 0, 0))
        return startOfDay.toInstant(tz).toEpochMilliseconds()
    }

    fun startOfTomorrowMillis(): Long {
        val tz = TimeZone.currentSystemDefault()
        val today = Clock.System.now().toLocalDateTime(tz).date
        // Adding one calendar day lets the date library handle month and year rollovers.
        val tomorrow = today.plus(1, DateTimeUnit.DAY)
        val automatedStart = LocalDateTime(tomorrow, LocalTime(0, 0, 0, 0))
        return automatedStart.toInstant(tz).toEpochMilliseconds()
    }

    /**
     * Formats minutes of the day (0–1439) as a 12-hour time string like "02:30 PM".
     */
    fun formatMinutesOfDay(minutesOfDay: Int): String {
        val hours = minutesOfDay / 60
        val minutes = minutesOfDay % 60
        val amPm = if (hours < 12) "AM" else "PM"
        // Only hour 0 is remapped and hours above 12 are shifted, so 0 gives "12:00 AM", 750 gives
        // "12:30 PM" and 870 gives "02:30 PM".
        val hour12 = when {
            hours == 0 -> 12
            hours > 12 -> hours - 12
            else -> hours
        }
        val hourStr = hour12.toString().padStart(2, '0')
        val minuteStr = minutes.toString().padStart(2, '0')
        return "$hourStr:$minuteStr $amPm"
    }

}
