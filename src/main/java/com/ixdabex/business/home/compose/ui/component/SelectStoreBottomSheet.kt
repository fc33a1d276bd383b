/*
 * Shows a bottom sheet for picking a store, with its content driven by the view model's
 * fcStoresState. On first composition it launches initialize with the caller's data and then
 * loadData. It also collects the title, stores result, loading flag and hasFc flags from the view
 * model. A successful fetch shows the store list with header and action bar. Loading shows an
 * empty screen, and a NO_FC error shows a header with an onboarding button. Any other error hands
 * control back through onDismissRequest.
 */
package com.ixdabex.business.home.compose.ui.component

import androidx.compose.foundation.layout.heightIn
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.ixdabex.business.designsystem.atom.dialog.PlatformBottomSheetWrapper
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.featuremanager.FeatureManager
import com.ixdabex.business.home.cmp.model.SelectBEItemRenderData
import com.ixdabex.business.home.cmp.model.SelectFCRenderData
import com.ixdabex.business.home.cmp.vm.StoreSelectionBottomSheetViewModel
import com.ixdabex.business.network.utils.ApiResult
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

/**
 * isDeviceRegisterRequired has no default but follows defaulted parameters, so callers that skip
 * the defaults must pass it by name. The default koinViewModel() gives each call site the view
 * model scoped to its owner.
 */
@Composable
internal fun SelectStoreBottomSheet(
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    onStoreSelect: (SelectFCRenderData?) -> Unit,
    onSwitchBEClick: () -> Unit,
    onStoreCreateButtonClicked: () -> Unit,
    openedFrom: FromSheetSource,
    storeSelectionBottomSheetViewModel: StoreSelectionBottomSheetViewModel = koinViewModel(),
    isVisible: Boolean = true,
    isDeviceRegisterRequired: Boolean,
    selectBEItemRenderData: SelectBEItemRenderData? = null,
) {
    val coroutineScope = rememberCoroutineScope()

    // Keyed on Unit, this runs once per entry into composition. Later changes to
    // selectBEItemRenderData, openedFrom or isDeviceRegisterRequired are not passed to the view
    // model again.
    LaunchedEffect(Unit) {
        storeSelectionBottomSheetViewModel.initialize(selectBEItemRenderData,openedFrom,isDeviceRegisterRequired)
    }


    // This is a separate effect, so loadData runs in its own coroutine and does not wait for
    // initialize to finish.
    LaunchedEffect(Unit) {
        storeSelectionBottomSheetViewModel.loadData()
    }
    val title: String? by storeSelectionBottomSheetViewModel.title.collectAsState()
    val uiState: ApiResult<Boolean, String>? by storeSelectionBottomSheetViewModel.storesResult.collectAsState()
    val isLoading: Boolean by storeSelectionBottomSheetViewModel.isLoading.collectAsState()
    // Plain remember keeps these flags across recompositions but not across configuration changes.
    // The list starts with the nested sheet hidden (false) and the select-BE entry point on
    // (true).
    val showBottomSheet =  remember { mutableStateOf(false)}
    val entryPointForSelectBE =  remember { mutableStateOf(true)}
    val hasFc: Boolean by storeSelectionBottomSheetViewModel.hasFc.collectAsState()
    val featureManager: FeatureManager = koinInject()

    PlatformBottomSheetWrapper(
        scope = coroutineScope,
        onDismissRequest = remember(storeSelectionBottomSheetViewModel, openedFrom, onStoreSelect) {
            // Remembering the handler keeps the same instance, and so the same bound invoke
            // reference, until the view model, openedFrom or onStoreSelect changes. The trailing 0
            // is passed through unchanged.
            SheetActionHandler(storeSelectionBottomSheetViewModel, openedFrom, onStoreSelect, 0)
        }::invoke,
    ) { dismiss ->
        val fcStoresState by storeSelectionBottomSheetViewModel.fcStoresState.collectAsStateWithLifecycle()
        // Capturing the state into a local val lets the smart cast to each ApiResult subtype work
        // inside its branch.
        when (val state = fcStoresState) {
            is ApiResult.Success -> Scaffold(
                modifier = Modifier
                    .heightIn(max = 600.dp),
                topBar = {
                    StoreSelectionSummaryContent(dismiss, title.orEmpty(), state)
                },
                bottomBar = {
                    StoreSelectionActionButtonContent(
                        isVisible,
                        isLoading,
                        viewModel = storeSelectionBottomSheetViewModel,
                        onConfirm = onSwitchBEClick,
                        onDismiss = dismiss,
                        showSheet = showBottomSheet
                    )
                },
                containerColor = PincodeBusinessThemeV2.colors.color03,
            ) {
                // SelectStoreSheetContent builds a content object that is then called with the
                // Scaffold's padding values. It gets the shared showBottomSheet and
                // entryPointForSelectBE states so changes below are seen here.
                SelectStoreSheetContent(
                    state,
                    storeSelectionBottomSheetViewModel,
                    coroutineScope,
                    sheetState,
                    onStoreSelect,
                    uiState,
                    openedFrom,
                    entryPointForSelectBE
                )(it)
            }

            is ApiResult.Loading -> EmptyScreen()
            is ApiResult.Error -> {
                // Only NO_FC keeps the sheet open. Every other error type calls the caller's
                // onDismissRequest directly, not the wrapper's dismiss lambda.
                if (state.error != StoreSelectionBottomSheetViewModel.FCFetchErrorType.NO_FC) {
                    onDismissRequest()
                } else {
                    // In the NO_FC case the onboarding button receives hasFc as onboardingEnabled
                    // and onStoreCreateButtonClicked as its action. The container colour is left
                    // unspecified here.
                    Scaffold(
                        modifier = Modifier
                            .heightIn(max = 600.dp),
                        topBar = {
                            SelectStoreSheetHeader(
                                title = title.orEmpty(),
                                onClick = dismiss
                            )()
                        },
                        bottomBar = {
                            StoreOnboardingButton(
                                featureFlagProvider = featureManager,
                                onboardingEnabled = hasFc,
                                onClick = onStoreCreateButtonClicked,
                            )()
                        },
                        containerColor = Color.Unspecified,
                    ) { bottomSheetTitleLambda(it) }
                }
            }
        }
        }
}
