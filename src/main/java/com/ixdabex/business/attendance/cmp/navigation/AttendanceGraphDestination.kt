/*
 * Supplies the composable content for the attendance destination. It resolves the screen's view
 * model through Koin and renders the attendance screen inside the resolver for the home navigation
 * item.
 */
package com.ixdabex.business.attendance.cmp.navigation

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.navigation.NavBackStackEntry
import com.ixdabex.business.application.base.cmp.registry.NavItem
import com.ixdabex.business.application.base.cmp.util.NavigationScreenResolver
import com.ixdabex.business.attendance.cmp.ui.screen.AttendanceScreen
import com.ixdabex.business.attendance.cmp.vm.AttendanceScreenViewModel
import org.koin.compose.viewmodel.koinViewModel

// Content of the attendance destination, shown under the home navigation item.
internal val attendanceHomeContent: @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit = {
    val vm: AttendanceScreenViewModel = koinViewModel<AttendanceScreenViewModel>()
    NavigationScreenResolver(NavItem.HOME) {
        // The view model is obtained outside the resolver lambda and handed to the screen as a
        // parameter.
        AttendanceScreen(vm)
    }
}
