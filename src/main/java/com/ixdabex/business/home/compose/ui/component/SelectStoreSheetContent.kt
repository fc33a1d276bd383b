/*
 * Supplies the body of a store-selection bottom sheet as an object that can be called like a
 * composable lambda taking the sheet's padding. It draws an upper-cased heading above a lazy list
 * built by StoreSelectionLazyColumnContent, and the list shares a remembered selection state with
 * this class. Once the list sets a selection, confirmResult decides what happens next. An error
 * opens a confirm dialog from which the user can still select the store. A success selects the
 * store at once if showConfirmDialog is set. Both paths call viewModel.selectStore, whose callback
 * hides the sheet, reports the store and clears the selection.
 */
package com.ixdabex.business.home.compose.ui.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.dialog.PBActionConfirmDialogV2
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.home.cmp.HomeFeatureDependencies
import com.ixdabex.business.home.cmp.model.SelectFCBottomSheetData
import com.ixdabex.business.home.cmp.model.SelectFCRenderData
import com.ixdabex.business.home.cmp.vm.StoreSelectionBottomSheetViewModel
import com.ixdabex.business.network.utils.ApiResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.stringResource

@OptIn(ExperimentalMaterial3Api::class)
class SelectStoreSheetContent(
    private val fetchResult: ApiResult.Success<SelectFCBottomSheetData>,
    private val viewModel: StoreSelectionBottomSheetViewModel,
    private val scope: CoroutineScope,
    private val sheetState: SheetState,
    private val onStoreSelected: (SelectFCRenderData?) -> Unit,
    private val confirmResult: ApiResult<Boolean, String>?,
    private val source: FromSheetSource,
    private val showConfirmDialog: MutableState<Boolean>
) : @Composable (PaddingValues) -> Unit {

    @Composable
    override fun invoke(it: PaddingValues) {
        // Starts as null, so nothing below the list runs until the list writes a store here.
        // Remembering it keeps the choice across recompositions.
        val selectedState = remember { mutableStateOf<SelectFCRenderData?>(null) }
        // The sheet's padding is applied before filling the size, so the content stays inside the
        // insets.
        Column(modifier = Modifier.padding(it).then(Modifier.fillMaxSize())) {
            PBText(
                text = stringResource(HomeFeatureDependencies.tvSelectShopText.value).uppercase(),
                style = PincodeBusinessThemeV2.typography.caption12SemiBold,
                modifier = Modifier.fillMaxWidth().padding(
                    start = PincodeBusinessThemeV2.spacing.edgePadding,
                    top = PincodeBusinessThemeV2.spacing.headerTopPadding,
                    end = PincodeBusinessThemeV2.spacing.contentPadding,
                    bottom = PincodeBusinessThemeV2.spacing.edgePadding
                )
            )

            LazyColumn(content = StoreSelectionLazyColumnContent(fetchResult, viewModel, scope, sheetState, onStoreSelected, selectedState))
            selectedState.value?.let {
                // A null confirmResult, or any result that is neither Error nor Success, leaves
                // the selection pending and shows nothing.
                when(confirmResult){
                    is ApiResult.Error -> {
                        // A null error message shows as empty text. Cancel only clears the
                        // selection. Confirm still calls selectStore, then sets showConfirmDialog
                        // to false whether or not the selection was present.
                        PBActionConfirmDialogV2(
                            stringResource(HomeFeatureDependencies.error.value),
                            confirmResult.error ?: "",
                            actionConfirmText = "Confirm",
                            actionDismissText = "Cancel",
                            onActionDismissed = {
                                selectedState.value = null
                            },
                            onActionConfirmed = {
                                selectedState.value?.let { data ->
                                    viewModel.selectStore(data.id, source) {
                                        // hide is a suspend call, so it is launched in the scope
                                        // and not awaited. The store is reported right away, while
                                        // the sheet is still animating closed.
                                        scope.launch { sheetState.hide() }
                                        onStoreSelected(data)
                                        selectedState.value = null
                                    }
                                }
                                showConfirmDialog.value = false
                            })
                    }
                    is ApiResult.Success -> {
                        // This branch runs during composition. Resetting the flag right after the
                        // call stops later recompositions from calling selectStore again for the
                        // same store.
                        if (showConfirmDialog.value) {
                            val data = selectedState.value ?: throw NullPointerException()
                            // The callback reads selectedState when it runs, not now. If the
                            // selection was cleared by then, onStoreSelected is skipped.
                            val onDismissed = { scope.launch{sheetState.hide()}; selectedState.value?.let(onStoreSelected); selectedState.value = null }
                            viewModel.selectStore(data.id, source, onDismissed)
                            showConfirmDialog.value = false
                        }
                    }
                    else -> {}
                }
            }
        }
    }
}
