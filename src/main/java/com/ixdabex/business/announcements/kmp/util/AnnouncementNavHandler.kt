package com.ixdabex.business.announcements.kmp.util

import androidx.navigation.NavController
import androidx.navigation.NavHostController

import com.ixdabex.business.announcements.kmp.vm.AnnouncementWebViewModel
import com.ixdabex.business.web.webview.UrlListener

internal class AnnouncementNavHandler(
    private val viewModel: AnnouncementWebViewModel,
    private val navController: NavHostController,
) : UrlListener {

    override fun onUrl(url: String?) {
        // NavController is touched only inside launchMain, never on the calling thread.
        viewModel.taskManager.launchMain {
            handleNavigation(url)
        }
    }

    private fun handleNavigation(navigationUrl: String?) {
        navigationUrl?.let {
            if (navController.isUrlPartOfNav(it)) {
                navController.navigate(it)
            }
        }
    }

    /**
     * Only URLs matching a route in the current graph (as navigate(route) matches it) are followed.
     * Null, blank or unknown URLs are dropped silently.
     */
    private fun NavController.isUrlPartOfNav(url: String): Boolean {
        return url.isNotBlank() && this.graph.matchRouteComprehensive(url, searchChildren = true, searchParent = false, lastVisited = this.graph) != null
    }
}
