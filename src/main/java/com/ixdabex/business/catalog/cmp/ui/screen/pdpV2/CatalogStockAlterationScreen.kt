/*
 * Shows the stock alteration screen. It collects the PDP UI state from the view model and draws
 * only once that state is Success. The sellable batch list is drawn in both the main content and
 * the supporting pane of an expanded scaffold, and a bottom bar sits under the main content. The
 * screen owns the selection and the sheet visibility as remembered MutableState holders and hands
 * them down, so both panes and the bottom bar share one selection. The alteration bottom sheet
 * forwards each of its callbacks to the screen actions. Every callback except batch selection also
 * hides the sheet.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import org.jetbrains.compose.resources.stringResource

import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.atom.radioselection.RadioItem
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import androidx.compose.ui.draw.shadow as topShadow
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.actions.rememberPDPV2Actions
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogStockAlterationData
import com.ixdabex.business.catalog.cmp.vm.pdpV2.PDPV2ViewModel
import com.ixdabex.business.designsystem.atom.radioselection.PBRadioSelection
import com.ixdabex.business.designsystem.theme.SpacingTokens.LocalSpacing
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.CatalogRadioOption
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.scaffold.ExpandedSupportPaneMainContentWrapper
import com.ixdabex.business.designsystem.scaffold.ExpandedSupportPaneScaffold
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults.LocalColorPalette
import androidx.compose.material3.Scaffold as ContentWithBottomBar
import com.ixdabex.business.catalog.cmp.CatalogStrings

/**
 * Draws a full-width button in a padded, shadowed strip. The button reads selectedOption during
 * composition, so it recomposes as the selection changes. Its type is PRIMARY_DISABLED while no
 * option is chosen, and PRIMARY_DEFAULT once one is.
 */
@Composable
fun CatalogStockAlterationScreenContent(
    uiState: PDPV2UiState.Success,
    actions: PDPV2ScreenActions,
    selectedOption: MutableState<RadioItem?>,
    alterationCount: MutableState<Int>,
) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = PincodeBusinessThemeV2.colors.background, shape = RectangleShape)
            .topShadow(PincodeBusinessThemeV2.spacing.small)
            .padding(PincodeBusinessThemeV2.spacing.small),
    ) {
        PBButtonV2(
            data = PBButtonDataV2(
                type = if (selectedOption.value == null) PBButtonTypeV2.PRIMARY_DISABLED else PBButtonTypeV2.PRIMARY_DEFAULT,
                text = stringResource(androidx.localbroadcastmanager.content.a.q()),
            ),
            modifier = Modifier
                .fillMaxWidth()
                .padding(PincodeBusinessThemeV2.spacing.small)
                .navigationBarsPadding(),
            onClick = remember(uiState, actions) {
                // The action object is rebuilt only when uiState or actions change, and its invoke
                // is passed as onClick. Each rebuild also gets a fresh flag starting at false, so
                // that flag resets whenever either key changes.
                BatchSelectAndFlagAction(
                    alterationCount,
                    mutableStateOf(false),
                    actions,
                    uiState,
                )
            }::invoke
        )
    }
}

/**
 * navController is force-unwrapped when the actions are built, so callers must pass a non-null
 * controller or this throws.
 */
@Composable
fun CatalogStockAlterationScreen(
    navController: NavController?,
    viewModel: PDPV2ViewModel,
) {
    val pdpUiState by viewModel.uiStateFlow.collectAsState()
    val selectedSellableRadioItem = remember { mutableStateOf<RadioItem?>(null) }
    // An index of -1 means nothing is picked. No list position equals -1, so every radio row
    // starts unselected.
    val selectedIndexState = remember { mutableStateOf(-1) }
    // The by-delegates let this function read and write the values directly, while the holders
    // themselves are passed to StockAlterationContent.
    var selectedIndex by selectedIndexState
    val showBottomSheetState = remember { mutableStateOf(false) }
    var showBottomSheet by showBottomSheetState

    val actions = rememberPDPV2Actions(
        navController = navController!!,
        pdpV2ViewModel = viewModel,
        screenName = CatalogScreen.PDP_V2_SCREEN.screenName,
    )

    // Error and Loading both return before anything is emitted, so this screen draws nothing at
    // all in those states.
    val successState = when (pdpUiState) {
        is PDPV2UiState.Success -> pdpUiState as PDPV2UiState.Success
        is PDPV2UiState.Error -> return
        PDPV2UiState.Loading -> return
    }

    // The sheet needs both the flag and non-null alteration data. If the data is null, the flag
    // stays true but no sheet appears.
    if (showBottomSheet) {
        val sheetData = successState.catalogStockAlterationData
        if (sheetData != null) {
            CatalogStockAlterationBottomSheet(
                catalogStockAlterationData = sheetData,
                dismissBottomSheet = {
                    actions.clearStockAlterationSelection()
                    showBottomSheet = false
                },
                onBackIconClicked = {
                    actions.onStockAlterationBsBackIconClicked()
                    showBottomSheet = false
                },
                onBatchSelected = actions.onStockAlterationBatchSelected,
                onProceedClicked = { stockCount, editReason ->
                    actions.alterStock(stockCount, editReason)
                    showBottomSheet = false
                },
            )
        }
    }

    val colorPalette = LocalColorPalette.current
    val backgroundColor = colorPalette.color01
    val contentColor = colorPalette.color03

    // The same batch list appears in both panes with the same selection handler, and 0.6f is
    // passed as the pane fraction.
    ExpandedSupportPaneScaffold(
        topBar = {
            BaseAppBar(
                onBackClick = {
                    actions.onBackPressed()
                },
                title = stringResource(CatalogStrings.catalogStockAlterationTitle),
            )
        },
        mainContent = {
            ContentWithBottomBar(
                content = {
                    successState.catalogStockAlterationData?.let { batchData ->
                        SelectSellableBatchContent(1f, batchData, selectedIndex) { item, index ->
                            selectedSellableRadioItem.value = item
                            // The item and the index are always written together, so the radio
                            // highlight and the bottom bar see the same choice.
                            selectedIndex = index
                        }
                    }
                },
                bottomBar = {
                    StockAlterationContent(successState, actions, selectedSellableRadioItem, selectedIndexState, showBottomSheetState).Content()
                },
            )
        },
        containerColor = backgroundColor,
        paneFraction = 0.6f,
        contentColor = contentColor,
        supportingPane = {
            val batchData = successState.catalogStockAlterationData
            if (batchData != null) {
                SelectSellableBatchContent(
                    padding = 1f,
                    catalogStockAlterationData = batchData,
                    selectedIndex = selectedIndex,
                    onOptionSelected = { item, index ->
                        selectedSellableRadioItem.value = item
                        selectedIndex = index
                    },
                )
            }
        },
    )
}

/**
 * Draws one radio row per sellable batch. Each row reports its own list position, not the index
 * from the radio component. The padding value is handed straight to the pane wrapper.
 */
@Composable
fun SelectSellableBatchContent(
    padding: Float,
    catalogStockAlterationData: CatalogStockAlterationData,
    selectedIndex: Int,
    onOptionSelected: (RadioItem, Int) -> Unit,
) {
    Column(
        modifier = Modifier
            .background(LocalColorPalette.current.color01)
            .fillMaxWidth()
            .padding(
                horizontal = LocalSpacing.current.baseSpace
            )
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        ExpandedSupportPaneMainContentWrapper(padding) {
            Column( modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Each item is cast to CatalogRadioOption to read its subText, and an item of any
                // other type throws here. The selection passed down is 1 only for the matching
                // row: with selectedIndex 2, the third row gets 1 and all others get 0.
                catalogStockAlterationData.sellableBatchRadioList.forEachIndexed { index, item ->
                    PBRadioSelection(
                        modifier = Modifier
                            .padding(top = LocalSpacing.current.baseSpace)
                            .padding(bottom = LocalSpacing.current.largeSpace),
                        text = item,
                        label = (item as CatalogRadioOption).subText,
                        selectedIndex = if (selectedIndex == index) 1 else 0,
                        onClick = { selectedItem, _ -> onOptionSelected(selectedItem, index) })
                }
            }
        }
    }
}
