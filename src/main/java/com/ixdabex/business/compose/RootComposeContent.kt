/*
 * Draws the root screen as a full-size box with the themed background and medium rounded corners.
 * The box stacks an announcement pop-up container, a NavHost that starts at the model's initial
 * route, and a floating toast view pinned to the bottom centre. The NavHost takes its enter and
 * exit transitions and its route graph from lambda objects, which are called with the NavHost's
 * own scopes.
 */
package com.ixdabex.business.compose

import androidx.compose.animation.EnterTransition
import androidx.compose.animation.ExitTransition
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import com.ixdabex.business.announcements.kmp.ui.AnnouncementPopUpUiContainer
import com.ixdabex.business.catalog.cmp.navigation.CatalogNavLambda
import com.ixdabex.business.catalog.cmp.navigation.NavHostLambda
import com.ixdabex.business.catalog.cmp.actions.ScreenCallbackLambda
import com.ixdabex.business.cmp.model.RootComposeViewInitializationData
import com.ixdabex.business.cmp.toast.ToastConsumer
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

internal class RootComposeContent(
    private val navController: NavHostController,
    private val model: RootComposeViewInitializationData,
    private val toastConsumer: ToastConsumer
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val initialRoute = model.initialRoute
        // Box draws its children in declaration order, so the toast appears above the NavHost and
        // the NavHost appears above the announcement container.
        Box(
            modifier = Modifier.fillMaxSize().background(
                color = ExtendedColorPalette.background,
                shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium)
            ),
            contentAlignment = Alignment.TopStart
        ) {
            AnnouncementPopUpUiContainer(navController, null)
            // The two transition lambdas are created once and kept across recompositions, while
            // the graph builder is rebuilt only when navController changes.
            val enter = remember { CatalogNavLambda(kind = 2) }
            val exit = remember { NavHostLambda(kind = 2) }
            val graph = remember(navController) { ScreenCallbackLambda(navController = navController, kind = 2) }
            // The casts throw ClassCastException if a transition lambda returns anything other
            // than the expected transition type.
            NavHost(
                navController = navController,
                startDestination = initialRoute,
                enterTransition = { enter(this) as EnterTransition },
                exitTransition = { exit(this) as ExitTransition },
                builder = { graph(this) },
            )
            // The padding leaves no gap at the top and a larger gap at the bottom than at the
            // sides.
            FloatingToastView(
                toastConsumer = toastConsumer,
                modifier = Modifier.padding(
                    start = PincodeBusinessThemeV2.spacing.medium,
                    top = 0.dp,
                    end = PincodeBusinessThemeV2.spacing.medium,
                    bottom = PincodeBusinessThemeV2.spacing.large
                ).align(Alignment.BottomCenter)
            )
        }
    }
}
