/*
 * Moves focus to whichever composable the given FocusRequester is attached to.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.compose.ui.focus.FocusRequester
import kotlinx.coroutines.CoroutineScope

/**
 * Requests focus through the given [FocusRequester].
 */
internal class LeftSectionFocusEffect(
    private val focusRequester: FocusRequester,
) {
    suspend operator fun invoke(coroutineScope: CoroutineScope) {
        // Compose throws if the requester is not yet attached to a composable, so call this only
        // after composition.
        focusRequester.requestFocus()
    }
}
