/*
 * Builds the app's root navigation graph from each area's destinations. Nested navigation blocks
 * group an area's screens under one route name, so navigating to that name opens the block's start
 * destination. Standalone composables register the playground, dev, attendance and web view
 * screens directly. Deep links attached to routes let incoming URIs land on those screens. The
 * catalog and order areas are added last through their own extension functions, on the same
 * builder and controller.
 */
package com.ixdabex.business.compose

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import androidx.navigation.compose.navigation
import com.ixdabex.business.catalog.cmp.navigation.MultiRouteComposable
import com.ixdabex.business.dev.playground.navigation.DevPlaygroundGraph
import com.ixdabex.business.home.cmp.navigation.BusinessDeepLinkRoute
import com.ixdabex.business.home.cmp.navigation.BusinessGraphComposable
import com.ixdabex.business.home.cmp.navigation.HomeDeepLinkRoute
import com.ixdabex.business.home.cmp.navigation.HomeRouteComposable
import com.ixdabex.business.home.cmp.navigation.StoreSettingsRouteComposable
import com.ixdabex.business.login.navigation.loginDestinationContent
import com.ixdabex.business.playground.cmp.navigation.PlaygroundGraph
import com.ixdabex.business.profile.cmp.navigation.ProfileDestinationLambda
import com.ixdabex.business.profile.cmp.navigation.ProfileRoute
import com.ixdabex.business.profile.cmp.ui.screen.AppStackScreen
import com.ixdabex.business.staffmanagement.cmp.navigation.Route as StaffRoute
import com.ixdabex.business.staffmanagement.cmp.navigation.manageStaffRoute
import com.ixdabex.business.staffmanagement.cmp.navigation.manageStaffScreen
import com.ixdabex.business.printer.cmp.navigation.PrinterComposableRoute
import com.ixdabex.business.printer.cmp.navigation.PrinterLandingRoute
import com.ixdabex.business.storeonboarding.cmp.navigation.OnboardingNavigation
import com.ixdabex.business.storeonboarding.cmp.navigation.Route as OnboardingRoute
import com.ixdabex.business.catalog.cmp.navigation.catalogGraph
import com.ixdabex.business.order.cmp.navigation.orderGraph
import com.ixdabex.business.attendance.cmp.navigation.attendanceHomeContent
import com.ixdabex.business.web.navigation.WebViewGraphContent
import com.ixdabex.business.web.navigation.WebViewRoute

/**
 * The root graph: each area's destinations under the graph name the code navigates to.
 * Graphs of areas still out of the build are added here as their destinations come in.
 */
internal fun NavGraphBuilder.rootNavGraph(nav: NavController) {
    // The login graph starts at the phone screen; the otp screen is not the start destination, so
    // it is reached by its own route.
    navigation(startDestination = "login/phone", route = "login") {
        // Most destinations build a content lambda from the controller and invoke it with the
        // composable scope and the back stack entry.
        composable("login/phone") { MultiRouteComposable(nav, 1)(this, it) }
        composable("login/otp", content = loginDestinationContent(nav))
    }
    // Route objects keep a route string together with its deep-link patterns, so both are
    // registered from one source.
    val landing = HomeDeepLinkRoute.LandingRoute.ROUTE
    val storeSettings = HomeDeepLinkRoute.StoreSettingsRoute.ROUTE
    // Landing is the start destination, so navigating to home shows it.
    navigation(startDestination = landing.route, route = "home") {
        composable(landing.route, deepLinks = landing.deepLinks) { HomeRouteComposable(nav)(this, it) }
        composable(storeSettings.route, deepLinks = storeSettings.deepLinks) { StoreSettingsRouteComposable(nav)(this, it) }
    }
    val selectBusiness = BusinessDeepLinkRoute.SelectBusinessRoute.ROUTE
    navigation(startDestination = selectBusiness.route, route = "business") {
        composable(selectBusiness.route, deepLinks = selectBusiness.deepLinks) { BusinessGraphComposable(nav)(this, it) }
    }
    navigation(startDestination = ProfileRoute.ProfileRouteImpl.route, route = "profile") {
        // Here the content is a property read off the controller and passed as is, not a lambda
        // that is invoked.
        composable(ProfileRoute.ProfileRouteImpl.route, deepLinks = ProfileRoute.ProfileRouteImpl.deepLinks, content = nav.ProfileDestinationLambda)
    }
    // Top-level destinations outside any nested graph, each reached by its own route.
    composable(AppStackScreen.Playground.route) { PlaygroundGraph.PlaygroundDestination(nav).invoke(this, it) }
    composable("devplayground/home") { DevPlaygroundGraph.DevPlaygroundScreenOne(nav)(this, it) }
    composable("network_test") { DevPlaygroundGraph.DevPlaygroundScreenTwo(nav)(this, it) }
    composable("feature_environment") { DevPlaygroundGraph.DevPlaygroundScreenThree(nav)(this, it) }
    // attendanceHomeContent takes no controller, so it is passed directly as the content.
    composable("attendance", content = attendanceHomeContent)
    // The all-staff screen is the start destination; the manage-staff screen is reached by its own
    // route.
    navigation(startDestination = StaffRoute.AllStaffScreen.route, route = "staff_management") {
        composable(StaffRoute.AllStaffScreen.route, content = manageStaffScreen(nav))
        composable(StaffRoute.ManageStaffScreen.route, content = manageStaffRoute(nav))
    }
    val printerLanding = PrinterLandingRoute.DefaultPrinterLandingRoute
    navigation(startDestination = printerLanding.route, route = "printer") {
        // The printer route exposes a Content function that takes only the back stack entry.
        composable(printerLanding.route, deepLinks = printerLanding.deepLinks) { PrinterComposableRoute(nav).Content(it) }
    }
    // The start route comes from the onboarding Route type, while the address search and edit
    // routes are plain strings.
    navigation(startDestination = OnboardingRoute.FcCreationRoute.route, route = "onboarding") {
        composable(OnboardingRoute.FcCreationRoute.route) { OnboardingNavigation.OnboardingScreenDestination(nav)(this, it) }
        composable("onboarding/fc_creation_address_search") { OnboardingNavigation.AddressSearchDestination(nav)(this, it) }
        composable("onboarding/fc_creation_address_edit") { OnboardingNavigation.AddressEditDestination(nav)(this, it) }
    }
    composable(WebViewRoute.GenericWebViewScreenRoute.route) { WebViewGraphContent(nav)(this, it) }
    // The catalog and order areas register their destinations through extensions on this builder,
    // using the same controller.
    catalogGraph(nav)
    orderGraph(nav)
}
