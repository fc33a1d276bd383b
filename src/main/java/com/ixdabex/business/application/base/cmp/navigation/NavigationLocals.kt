package com.ixdabex.business.application.base.cmp.navigation

import androidx.compose.runtime.staticCompositionLocalOf
import com.ixdabex.business.application.base.cmp.registry.NavItem

/**
 * Provides navigation context through composition locals
 */
object NavigationLocals {

    /**
     * Local composition for navigation operations (navigateTo, resetTo).
     *
     * Uses staticCompositionLocalOf and falls back to a no-op handler
     * when no handler is provided.
     */
    val LocalNavigationHandler = staticCompositionLocalOf<NavigationHandler> {
        // Without a provided handler, navigation calls are silently dropped instead of failing, so
        // a missing provider shows up only as nothing happening.
        NoOpNavigationHandler()
    }

    /**
     * No-op implementation used when no handler is provided
     */
    class NoOpNavigationHandler : NavigationHandler {
        override fun navigateTo(route: String?) {
        }

        override fun resetTo(navItem: NavItem) {
        }
    }
}
