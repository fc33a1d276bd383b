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
import com.ixdabex.business.application.base.cmp.navigation.LocalNavigationLocals
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveScreen
import com.ixdabex.business.home.cmp.model.SelectBERenderData
import com.ixdabex.business.home.compose.ui.component.SelectBusinessShimmer
import com.ixdabex.business.home.cmp.vm.SelectBusinessViewModel
import com.ixdabex.business.home.contract.cmp.HomeNavigator
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import org.koin.compose.viewmodel.koinViewModel

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun SelectBusinessScreen(
    navController: NavController,
    viewModel: SelectBusinessViewModel = koinViewModel()
) {
    // Skipping the partial state makes the sheet open straight to full height and never rest
    // half-open.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // This value is passed on as showBEListSheet, so the business list sheet is composed only
    // while it is true.
    val isLoading = viewModel.isLoading.collectAsState().value
    val businessEntitiesRenderData = viewModel.businessEntities.collectAsStateWithLifecycle().value
    val homeNavigator: HomeNavigator = org.koin.compose.koinInject()

    // Both slots pass identical arguments to SelectBusinessScreenContent; a change to one should
    // be mirrored in the other.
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
 * Draws the screen from the current fetch result. Success shows the business sheet, Loading shows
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
    // Supplies setAddBETitle, which is called before each navigation to the add-business screen.
    val sideEffectContract = LocalNavigationLocals.current
    // Remembered so the same source, and the hover and press state collected from it, persists
    // across recompositions.
    val interactionSource = remember { MutableInteractionSource() }
    val isHovered by interactionSource.collectIsHoveredAsState()
    val isPressed by interactionSource.collectIsPressedAsState()
    val storeOnboardingContract: AnalyticsContract = org.koin.compose.koinInject()
    when (businessEntitiesRenderData) {
        is ApiResult.Success -> {
            Scaffold(
                modifier = modifier,
                content = {
                    Column(
                        modifier = Modifier
                            .padding(8.dp)
                    ) {
                        // When this is false, the Success branch renders only an empty padded
                        // column.
                        if (showBEListSheet) {
                        // The dismiss request is a no-op, so the sheet stays up for as long as
                        // showBEListSheet is true. Empty WindowInsets means the sheet applies no
                        // system insets. The edit and load callbacks store the business in
                        // viewModel.business before navigating. They differ only in the title set
                        // and the editBusiness flag.
                        ModalBottomSheet(
                            onDismissRequest = {},
                            sheetState = bottomSheetState,
                            shape = RoundedCornerShape(
                                topStart = 16.dp,
                                topEnd = 16.dp,
                            ),
                            windowInsets = WindowInsets(),
                            content = {
                                BEList(
                                    businessEntitiesRenderData,
                                    onEditClicked = { business ->
                                        viewModel.business = business
                                        sideEffectContract.setAddBETitle(AddBusinessTitle.EDIT)
                                        navController.navigateToAddBusiness(editBusiness = true)
                                    },
                                    onLoadButtonClicked = { business ->
                                        viewModel.business = business
                                        sideEffectContract.setAddBETitle(AddBusinessTitle.LOAD)
                                        navController.navigateToAddBusiness()
                                    },
                                    onBusinessClicked = { businessRendata ->
                                        businessRendata?.let {
                                            // A null item is ignored. Otherwise the selection is
                                            // stored first, then tracked, then navigation happens.
                                            viewModel.business = it
                                            // The event carries the selected store's name under
                                            // "storeName".
                                            val event = AnalyticsEventFactory.create {
                                                mapOf(
                                                    "storeName" to it.businessName
                                                )
                                            }
                                            storeOnboardingContract.track(
                                                PincodeBusinessAnalyticsCategory.STORE_SWITCH,
                                                PincodeBusinessAnalyticsEvent.BUSINESS_ENTITY_SELECTED,
                                                event
                                            )
                                            // Navigation happens after the event is tracked, in
                                            // the same click.
                                            navController.navigate(
                                                HomeNavGraph.OnBoarding.Onboarding
                                            )
                                        }
                                    },
                                    onAddBusinessClicked = {
                                        navController.navigateToAddBusiness()
                                    },
                                    isHovered = isHovered,
                                    isPressed = isPressed
                                )
                            }
                        )
                        }
                    }
                }
            )
        }

        is ApiResult.Loading -> {
            // Loading is the view model's initial state and is set again at the start of every
            // fetch, so a retry also shows this shimmer.
            SelectBusinessShimmer()
        }

        is ApiResult.Error -> {
            // Retry calls initBESelectData, which resets the state to Loading before fetching.
            Scaffold(
                modifier = modifier,
                content = {
                    SelectBusinessErrorLambda(viewModel)(it)
                }
            )
        }
    }
}
