/*
 * Wraps SelectBusinessScreenContent in a full-width Box with the color01 background and centres
 * it, giving the content a fixed height of 368 dp. Each constructor value is forwarded unchanged,
 * with showSheet becoming showBEListSheet, networkUtils becoming businessEntitiesRenderData and
 * contract becoming homeAPI.
 */
package com.ixdabex.business.home.cmp.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults
import com.ixdabex.business.home.cmp.vm.SelectBusinessViewModel
import com.ixdabex.business.home.contract.cmp.HomeNavigator
import com.ixdabex.business.network.utils.ApiResult

@OptIn(ExperimentalMaterial3Api::class)
internal class SelectBusinessScreenBoxLambda(
    private val navController: NavController,
    private val viewModel: SelectBusinessViewModel,
    private val sheetState: SheetState,
    private val showSheet: Boolean,
    private val networkUtils: ApiResult<*, *>,
    private val contract: HomeNavigator,
) {
    @Composable
    operator fun invoke() {
        // LocalColorPalette.current is read during composition, so the background follows
        // whichever palette is provided above this call.
        Box(
            modifier = Modifier.Companion.fillMaxWidth()
                .background(ColorPaletteDefaults.LocalColorPalette.current.color01),
            contentAlignment = Alignment.Companion.Center
        ) {
            // The Box fills the width but sets no height of its own, so its height follows this
            // 368 dp child; the Center alignment matters only when the child is narrower than the
            // box.
            SelectBusinessScreenContent(
                modifier = Modifier.Companion.height(368.dp),
                navController = navController,
                viewModel = viewModel,
                bottomSheetState = sheetState,
                showBEListSheet = showSheet,
                businessEntitiesRenderData = networkUtils,
                homeAPI = contract
            )
        }
    }
}
