/*
 * Renders a count of seconds in one coarse unit (seconds, minutes, hours or whole days), with an
 * optional "+" prefix.
 */
package com.ixdabex.business.framework.base.kmp.util

object DurationFormatter {

    /**
     * Formats duration in seconds to human-readable format
     */
    fun formatDuration(seconds: Long, shouldShowPlus: Boolean): String {
        // Hours are taken from the remainder after whole days, so they stay below 24.
        val days = seconds / 86400
        val hours = (seconds % 86400) / 3600
        val minutes = (seconds % 3600) / 60
        val remainingSeconds = seconds % 60

        val hh = hours.toString().padStart(2, '0')
        val mm = minutes.toString().padStart(2, '0')
        val ss = remainingSeconds.toString().padStart(2, '0')

        val prefix = if (shouldShowPlus) "+" else ""

        // Each branch keeps only its two largest units: 3725 gives "01:02 hrs", dropping the 5
        // seconds, and 90061 gives "1 day".
        return when {
            days == 0L && hours == 0L && minutes == 0L -> {
                "${prefix}00:$ss secs"
            }

            days == 0L && hours == 0L && minutes > 0 -> {
                "$prefix$mm:$ss mins"
            }

            days == 0L && hours > 0 -> {
                "$prefix$hh:$mm hrs"
            }

            else -> {
                if (days == 1L) "$prefix$days day" else "$prefix$days days"
            }
        }
    }

}
