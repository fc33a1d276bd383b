/*
 * Adapts a ComposableLambda to a plain function taking a Composer and an Int. It either skips the
 * group or runs the content between optional trace markers.
 */
package com.ixdabex.business.designsystem.theme

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

class ThemeContentLambda(private val content: ComposableLambda) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Skip the content when nothing changed and the composer allows skipping
        if ((changed and 3) == 2 && composer.skipping) {
            // Taken when the low two bits of changed are 2 and the composer is skipping. For
            // example, 6 and 3 equals 2.
            composer.skipToGroupEnd()
        } else {
            if (isTraceInProgress()) {
                traceEventStart(
                    1333192140,
                    changed,
                    -1,
                    "com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2.<anonymous> (PincodeBusinessThemeV2.kt:26)"
                )
            }
            // The caller's changed flags are not passed on, because content always receives 0.
            content.invoke(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
