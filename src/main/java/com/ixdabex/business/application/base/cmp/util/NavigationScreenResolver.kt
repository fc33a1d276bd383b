package com.ixdabex.business.application.base.cmp.util

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import com.ixdabex.business.application.base.cmp.navigation.NavigationLocals.LocalNavigationHandler
import com.ixdabex.business.application.base.cmp.registry.NavItem

/**
 * Generic navigation screen resolver.
 * This component resets navigation to the specified NavItem when the screen is displayed.
 *
 * It also makes the content focusable and requests focus for it.
 *
 * @param navItem The NavItem to reset to.
 * @param content The content of the screen.
 */
@Composable
fun NavigationScreenResolver(
    navItem: NavItem,
    content: @Composable () -> Unit
) {
    val navigationResetHandler = LocalNavigationHandler.current
    // remember keeps one FocusRequester across recompositions, so the requester attached to the
    // Box is the same one that requestFocus is called on.
    val focusRequester = remember { FocusRequester() }
    
    // Reset navigation to the given item once
    LaunchedEffect(Unit) {
        // Keyed on Unit, this runs once each time the screen enters composition. A later change of
        // navItem does not reset navigation again. Focus is requested after the Box is attached.
        navigationResetHandler.resetTo(navItem)
        // Request focus for the content
        focusRequester.requestFocus()
    }
    
    // Make content focusable
    Box(
        modifier = Modifier
            .focusRequester(focusRequester)
            .focusable()
    ) {
        content()
    }
}
