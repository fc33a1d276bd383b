/*
 * Renders the edit-batch form by handing three navigation strings to the view model, then drawing
 * a scaffold from three view-model flows. uiState drives the scrollable main content, saveEnabled
 * drives the submit button shown in both the expanded and compact supporting pane, and action
 * decides whether a loader appears or the screen closes. The app bar's back handler and body
 * receive the same view model and NavController, so the bar and the action state can both lead to
 * navigation.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import org.jetbrains.compose.resources.stringResource

import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogEditBatchScreenViewModel
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.scaffold.ExpandedSupportPaneScaffoldRoot
import com.ixdabex.business.designsystem.scaffold.ExpandedSupportPaneMainContentWrapper
import com.ixdabex.business.designsystem.theme.PincodeBusinessTheme
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.action.Action2
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import com.ixdabex.business.camera.component.ui.MultiActionInvoker
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry

@Composable
fun CatalogEditBatchScreen(
    source: String,
    selectedBatchData: String,
    productDetails: String,
    viewModel: CatalogEditBatchScreenViewModel,
    navController: NavController
) {
    val scrollState = rememberScrollState()
    // Each collectAsState read subscribes this composable, so an emission from any of these three
    // flows triggers recomposition here.
    val saveEnabled = viewModel.saveEnabled.collectAsState().value
    val uiState = viewModel.uiState.collectAsState().value
    val action = viewModel.action.collectAsState().value
    // Keyed only on selectedBatchData: a new batch string re-runs initialize, but a change to
    // productDetails or source alone does not.
    LaunchedEffect(selectedBatchData) {
        viewModel.initialize(selectedBatchData, productDetails, source)
    }

    ExpandedSupportPaneScaffoldRoot(
        modifier = Modifier,
        containerColor = PincodeBusinessThemeV2.colors.color03,
        topBar = {
            BaseAppBar(
                title = stringResource(CatalogLazyRegistry.editBatchTitle.value),
                onBackClick = MultiActionInvoker(
                    1,
                    viewModel,
                    navController
                ) as () -> Unit,
                content = {
                    EditBatchScreenBody(viewModel, navController, source, productDetails)()
                }
            )
        },
        supportingPane = {
            AdaptiveViewWrapper(
                expandedView = { EditBatchSubmitButtonContent(saveEnabled, viewModel)() },
                compactView =  { EditBatchSubmitButtonContent(saveEnabled, viewModel)() },
            )
        },
        showDivider = false,
        paneFraction = 0.6f,
        bottomBar = {}
    ) { fraction ->

            Column(modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight()
                .verticalScroll(scrollState), horizontalAlignment = Alignment.Start){
                // The fraction supplied by the scaffold is forwarded unchanged, and the content
                // gets the uiState value read at the top of this recomposition.
                ExpandedSupportPaneMainContentWrapper(fraction) {
                    CatalogEditBatchContent(uiState, viewModel).Content()
                }
            }
            // Idle shows a loader, Success closes the screen, and every other action state adds
            // nothing to the content.
            when(action){
                is Action2.Idle->{
                    // fillMaxSize gives the centred spinner the whole content area to centre in,
                    // not just the width of the form.
                    Box(modifier = Modifier.fillMaxSize()) {
                        CircularProgressIndicator(
                            modifier = Modifier
                                .size(PincodeBusinessTheme.dimens.loaderSize)
                                .align(Alignment.Center),
                            color = PincodeBusinessThemeV2.colors.primary,
                            strokeWidth = PincodeBusinessTheme.dimens.loaderStrokeWidth
                        )
                    }
                }
                is Action2.Success -> {
                    // Resetting to Cancelled before popping sends the next recomposition to the
                    // no-op branch, so one Success pops the back stack only once.
                    viewModel.mutableAction.value = Action2.Cancelled
                    navController.popBackStack()
                }

                else -> { /* no-op */ }
            }
        }




}
