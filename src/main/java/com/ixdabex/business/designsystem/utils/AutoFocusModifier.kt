/*
 * Requests input focus once for the modified composable, depending on the window's width class.
 * applyTo reads the current adaptive window info and picks whether to focus from the two flags. If
 * not, it returns the modifier untouched. Otherwise it chains a remembered FocusRequester onto it
 * and fires requestFocus from a one-time LaunchedEffect.
 */
package com.ixdabex.business.designsystem.utils

import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.window.core.layout.WindowWidthSizeClass

class AutoFocusModifier(
    private val focusWhenCompact: Boolean,
    private val focusWhenExpanded: Boolean
) {
    @Composable
    fun applyTo(modifier: Modifier): Modifier {
        val adaptive = currentWindowAdaptiveInfo()
        // Only COMPACT counts as compact; every other width class falls to the non-compact branch.
        val isCompact = adaptive.windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT

        // With neither flag set, focus is requested on every window size.
        val shouldFocus = when {
            focusWhenCompact && focusWhenExpanded -> true
            // For example, focusWhenCompact alone on an expanded window gives false, so the
            // modifier comes back unchanged.
            focusWhenCompact -> isCompact
            focusWhenExpanded -> !isCompact
            else -> true
        }

        if (!shouldFocus) return modifier

        val focusRequester = remember { FocusRequester() }
        var applied by remember { mutableStateOf(false) }

        // Keyed on Unit, so the request runs once when this effect enters composition, not on
        // recomposition.
        LaunchedEffect(Unit) {
            if (!applied) {
                focusRequester.requestFocus()
                applied = true
            }
        }

        // requestFocus needs this focusRequester modifier attached to a node; the effect runs
        // after this composition is applied, so the target exists by then.
        return modifier.then(Modifier.focusRequester(focusRequester))
    }
}
