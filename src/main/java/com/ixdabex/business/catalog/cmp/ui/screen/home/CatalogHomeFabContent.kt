/*
 * Draws the catalog home expandable FAB with a localized title and the given actions. It wires FAB
 * state changes to a CatalogHomeFabHandler and action clicks to a kind-0 CatalogHomeCallback.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.home

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.cmp.actions.CatalogActionCallbacks
import com.ixdabex.business.catalog.cmp.model.ui.scanbarcode.BarcodeCaptureDialogState
import com.ixdabex.business.designsystem.component.fab.PBExpandableFAB
import com.ixdabex.business.designsystem.component.fab.PBExpandableFABAction
import com.ixdabex.business.designsystem.component.fab.PBExpandableFABState
import org.jetbrains.compose.resources.stringResource

class CatalogHomeFabContent(
    val actions: List<PBExpandableFABAction>,
    val actionHandler: CatalogActionCallbacks,
    val scanModel: BarcodeCaptureDialogState,
) {
    @Composable
    operator fun invoke() {
        val title = stringResource(CatalogLazyRegistry.fabTitle.value)
        // Keying remember on its inputs means recompositions reuse the same handler objects and
        // rebuild them only when actionHandler or scanModel changes.
        val fabHandler = remember(actionHandler) { CatalogHomeFabHandler(actionHandler, 0) }
        val actionCallback = remember(actionHandler, scanModel) {
            CatalogHomeCallback(0, actionHandler, scanModel)
        }
        // These casts only narrow the declared types; the kind-0 callback itself casts each action
        // it receives back to PBExpandableFABAction.
        PBExpandableFAB(title, actions, fabHandler as (PBExpandableFABState) -> Unit, actionCallback as (PBExpandableFABAction) -> Unit)
    }
}
