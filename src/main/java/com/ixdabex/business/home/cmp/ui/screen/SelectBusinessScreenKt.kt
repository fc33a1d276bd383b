/*
 * Renders the business-selection screen from the state held in SelectBusinessViewModel.
 * SelectBusinessScreen collects the view model's loading flag and its fetch result, resolves a
 * HomeNavigator from Koin, and hands these, with one remembered sheet state, to
 * SelectBusinessScreenContent. That function branches on the ApiResult: Success gets a Scaffold
 * around the business-list lambda, Loading gets a shimmer, and Error gets a Scaffold around the
 * error lambda. This file never starts a fetch itself; the first fetch begins in the view model's
 * init.
 */
@file:JvmName("SelectBusinessScreenKt")

package com.ixdabex.business.home.cmp.ui.screen

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.interaction.collectIsPressedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.navigation.NavigationLocals
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveScreen
import com.ixdabex.business.home.cmp.model.SelectBERenderData
import com.ixdabex.business.home.compose.ui.component.SelectBusinessShimmer
import com.ixdabex.business.home.cmp.vm.SelectBusinessViewModel
import com.ixdabex.business.home.contract.cmp.HomeNavigator
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storeonboarding.cmp.contract.OnboardingNavigatorFactory
import org.koin.compose.viewmodel.koinViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectBusinessScreen(
    navController: NavController,
    viewModel: SelectBusinessViewModel = koinViewModel()
) {
    // skipPartiallyExpanded = true makes the sheet open straight to full height, with no half-open
    // stop. Remembering the state here keeps one instance across recompositions and gives both
    // AdaptiveScreen slots the same sheet.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This value is passed on as showBEListSheet, so the store sheet for the picked business is composed only
    // while it is true.
    val isLoading = viewModel.isLoading.collectAsState().value
    // Lifecycle-aware collection pauses while the screen is below the started state. The flow
    // starts at ApiResult.Loading, so the first frame shows the shimmer.
    val businessEntitiesRenderData = viewModel.businessEntities.collectAsStateWithLifecycle().value
    // Resolved from Koin at this level and handed to both slots as homeAPI.
    val homeNavigator: HomeNavigator = org.koin.compose.koinInject()

    // Both content lambdas make identical SelectBusinessScreenContent calls, so the screen looks
    // and behaves the same whichever one AdaptiveScreen composes.
    AdaptiveScreen(
        {
            SelectBusinessScreenContent(
                modifier = Modifier.fillMaxHeight(),
                navController = navController,
                viewModel = viewModel,
                bottomSheetState = sheetState,
                showBEListSheet = isLoading,
                businessEntitiesRenderData = businessEntitiesRenderData,
                homeAPI = homeNavigator
            )
        },
        {
            SelectBusinessScreenContent(
                modifier = Modifier.fillMaxHeight(),
                navController = navController,
                viewModel = viewModel,
                bottomSheetState = sheetState,
                showBEListSheet = isLoading,
                businessEntitiesRenderData = businessEntitiesRenderData,
                homeAPI = homeNavigator
            )
        },
        null
    )
}

/**
 * Draws the screen from the current fetch result. Success shows the business list, Loading shows
 * a shimmer, and Error shows a retry screen.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectBusinessScreenContent(
    modifier: Modifier,
    navController: NavController,
    viewModel: SelectBusinessViewModel,
    bottomSheetState: SheetState,
    showBEListSheet: Boolean,
    businessEntitiesRenderData: ApiResult<*, *>,
    homeAPI: HomeNavigator
) {
    // The handler the store sheet reports the chosen store to.
    val navigationHandler = NavigationLocals.LocalNavigationHandler.current
    // Resolved from Koin and passed on to the list lambda; this function does not call it itself.
    val storeOnboardingContract: OnboardingNavigatorFactory = org.koin.compose.koinInject()
    // The view model has one loading flag; it drives both the loading and submitting tints.
    val isLoading = viewModel.isLoading.collectAsState()
    // In both Scaffold branches, the helper returns a composable function that is invoked at once
    // with the Scaffold's inner padding (it). Each branch fully replaces the one before it, so a
    // move from Error back to Loading swaps the retry screen for the shimmer.
    when (businessEntitiesRenderData) {
        is ApiResult.Success -> {
            // The business list, with the store sheet once a business is picked (showBEListSheet).
            Scaffold(
                modifier = modifier,
                content = {
                    SelectBusinessContentLambda(
                        showBEListSheet, viewModel, bottomSheetState, navigationHandler, navController,
                        storeOnboardingContract, isLoading, isLoading, businessEntitiesRenderData,
                    )(it)
                }
            )
        }
        is ApiResult.Loading -> {
            // The shimmer is drawn without a Scaffold, and the modifier passed in (fillMaxHeight
            // from the caller) is not applied to it.
            SelectBusinessShimmer()
        }

        is ApiResult.Error -> {
            // The error lambda receives only the view model. That view model's initBESelectData
            // restarts the fetch and first resets the state to Loading.
            Scaffold(
                modifier = modifier,
                content = {
                    SelectBusinessErrorLambda(viewModel)(it)
                }
            )
        }
    }
}
