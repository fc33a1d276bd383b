/*
 * Composes SelectBusinessScreenContent directly with a plain Modifier, with no wrapping Box,
 * background or fixed height, unlike SelectBusinessScreenBoxLambda.
 */
package com.ixdabex.business.home.cmp.ui.screen

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.home.cmp.vm.SelectBusinessViewModel
import com.ixdabex.business.home.contract.cmp.HomeNavigator
import com.ixdabex.business.network.utils.ApiResult

@OptIn(ExperimentalMaterial3Api::class)
internal class SelectBusinessScreenLambda2(
    private val navController: NavController,
    private val viewModel: SelectBusinessViewModel,
    private val sheetState: SheetState,
    private val showSheet: Boolean,
    private val networkUtils: ApiResult<*, *>,
    private val contract: HomeNavigator,
) {
    @Composable
    operator fun invoke() {
        // Arguments map the same way as in SelectBusinessScreenBoxLambda: networkUtils to
        // businessEntitiesRenderData, showSheet to showBEListSheet and contract to homeAPI, so
        // both entry points feed the content identical data.
        SelectBusinessScreenContent(
            businessEntitiesRenderData = networkUtils,
            modifier = Modifier,
            navController = navController,
            viewModel = viewModel,
            bottomSheetState = sheetState,
            showBEListSheet = showSheet,
            homeAPI = contract
        )
    }
}
