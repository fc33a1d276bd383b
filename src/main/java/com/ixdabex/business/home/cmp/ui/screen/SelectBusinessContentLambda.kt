/*
 * Draws the body of the business selection screen: a column with a heading and a lazy business
 * list, plus a store bottom sheet for the chosen business. Rows are built by
 * BusinessListLazyContent, whose click handler stores the choice in viewModel.business and raises
 * loadingState; this class reads viewModel.business back to decide whether the sheet can open. The
 * sheet's callbacks are wrapped in small action objects that take the view model, navigation
 * handler, nav controller or onboarding factory passed in here.
 */
package com.ixdabex.business.home.cmp.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.foundation.lazy.LazyColumn
import androidx.navigation.NavController
import com.ixdabex.business.application.base.cmp.navigation.NavigationHandler
import com.ixdabex.business.catalog.cmp.ui.component.listings.NavigationActionInvoker
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.PdpStateAction
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.SelectBusinessDismissAction
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.home.cmp.HomeFeatureDependencies
import com.ixdabex.business.home.compose.ui.component.FromSheetSource
import com.ixdabex.business.home.compose.ui.component.SelectStoreBottomSheet
import com.ixdabex.business.home.cmp.vm.SelectBusinessViewModel
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storeonboarding.cmp.contract.OnboardingNavigatorFactory
import org.jetbrains.compose.resources.stringResource

/**
 * Constructor values are fixed for each instance; only the padding arrives with each call, and the
 * isLoading and isSubmitting states are read during composition.
 */
@OptIn(ExperimentalMaterial3Api::class)
internal class SelectBusinessContentLambda(
    private val showStoreSheet: Boolean,
    private val viewModel: SelectBusinessViewModel,
    private val sheetState: SheetState,
    private val navigationHandler: NavigationHandler,
    private val navController: NavController,
    private val storeOnboardingContract: OnboardingNavigatorFactory,
    private val isLoading: State<Boolean>,
    private val isSubmitting: State<Boolean>,
    private val networkUtils: ApiResult<*, *>,
) {
    @Composable
    operator fun invoke(
        paddingValues: PaddingValues,
    ) {
        // The caller's padding is applied first, so the background fills only the area inside it,
        // and the top spacing that follows sits inside the coloured area.
        Column(modifier = Modifier.Companion.padding(paddingValues)
            .background(
                when {
                    // Reading the State values here makes the column recompose when loading or
                    // submitting changes; either flag switches the background to color02, so
                    // isLoading false with isSubmitting true still gives color02.
                    isLoading.value -> ColorPaletteDefaults.LocalColorPalette.current.color02
                    isSubmitting.value -> ColorPaletteDefaults.LocalColorPalette.current.color02
                    else -> ColorPaletteDefaults.LocalColorPalette.current.color01
                }
            )
            .padding(top = PincodeBusinessThemeV2.spacing.space14)
            .fillMaxSize()) {
            // Title
            themedText(
                text = stringResource(HomeFeatureDependencies.featureDependency39.value),
                style = PincodeBusinessThemeV2.typography.heading,
                modifier = Modifier.Companion.fillMaxWidth()
                    .padding(top = PincodeBusinessThemeV2.spacing.space10, bottom = PincodeBusinessThemeV2.spacing.space08),
                textAlign = TextAlign.Center
            )

            // Business list
            LazyColumn(
                content = BusinessListLazyContent(
                    networkUtils = networkUtils,
                    viewModel = viewModel
                )
            )
        }

        // The sheet is composed only when showStoreSheet is true and viewModel.business is
        // non-null; with a null business nothing is drawn even when the flag is set.
        if (showStoreSheet) {
            (viewModel.business)?.let { businessData ->
                SelectStoreBottomSheet(
                    sheetState = sheetState,
                    onDismissRequest = SelectBusinessDismissAction(viewModel, 1)::invoke,
                    onStoreSelect = SelectBusinessDismissCallback(viewModel, navigationHandler)::invoke,
                    onSwitchBEClick = NavigationActionInvoker(navController, 2)::invoke,
                    onStoreCreateButtonClicked = PdpStateAction(1, storeOnboardingContract, navController)::invoke,
                    openedFrom = FromSheetSource.SELECT_BE_SCREEN,
                    isDeviceRegisterRequired = true,
                    isVisible = true,
                    selectBEItemRenderData = businessData
                )
            }
        }
    }
}
