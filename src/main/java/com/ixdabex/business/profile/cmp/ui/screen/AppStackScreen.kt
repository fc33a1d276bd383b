package com.ixdabex.business.profile.cmp.ui.screen

import androidx.navigation.NavController

/** App-level screens that profile opens by route. */
enum class AppStackScreen(val route: String) {
    Playground("playground/notification"),
    DevPlayground("devplayground/home"),
}

fun NavController.navigateTo(screen: AppStackScreen) = navigate(screen.route)
