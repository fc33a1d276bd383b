/*
 * Renders one day row of the timings list as a DaySlotCardItem and wires its five callbacks to
 * helper objects. Each helper is built from the view model or from the shared selection and
 * sheet-open state holders. Every helper is remembered, so it lasts across recompositions of the
 * row. Helpers keyed on viewModel are rebuilt when the view model instance changes; the unkeyed
 * ones are built once while the item stays in composition.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.timings

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.CatalogViewModelActionLambda
import com.ixdabex.business.home.cmp.ui.screen.ViewModelCallbackLambda
import com.ixdabex.business.order.cmp.analytics.QuantityOrStateUpdater
import com.ixdabex.business.order.cmp.disputes.vm.DisputeActionLambda
import com.ixdabex.business.order.cmp.ui.component.instore.TwoArgumentAction
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.TimeSlotSelectedState
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.timings.TimingsDaySlotItem
import com.ixdabex.business.storeonboarding.cmp.ui.component.DaySlotCardItem
import com.ixdabex.business.storeonboarding.cmp.vm.FcTimingsViewModel

internal class TimingsDayItemContent(
    private val daySlots: List<TimingsDaySlotItem>,
    private val viewModel: FcTimingsViewModel,
    private val selectedIndex: MutableState<Int?>,
    private val selectedSlot: MutableState<TimeSlotSelectedState?>,
    private val isSheetOpen: MutableState<Boolean>
) {

    @Composable
    fun LazyItemScope.Content(index: Int, slotData: TimingsDaySlotItem) {
        // Keyed on viewModel, so a different view model instance yields a fresh helper instead of
        // keeping the old reference.
        val onCatalogAction = remember(viewModel) { CatalogViewModelActionLambda(viewModel, 2) }
        val onStoreAction = remember(viewModel) { TwoArgumentAction(viewModel, 1) }
        // Unkeyed, so the selectedIndex holder captured on first composition is kept even if a
        // different MutableState is passed later.
        val onDisputeAction = remember {
            DisputeActionLambda(selectedIndex, 2)
        }
        val onViewModelCallback = remember(viewModel) { ViewModelCallbackLambda(viewModel, 1) }
        val onQuantityUpdate = remember {
            QuantityOrStateUpdater(1, selectedSlot, isSheetOpen)
        }

        // The arguments are positional, so their order must match DaySlotCardItem's parameter
        // order. Each lambda forwards to the remembered helper.
        DaySlotCardItem(
            index,
            slotData,
            { onCatalogAction(it) },
            { day, slot -> onStoreAction(day, slot) },
            { onDisputeAction(it) },
            { onViewModelCallback.invoke(it) },
            { onQuantityUpdate(it) }
        )
    }
}
