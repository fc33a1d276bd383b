/*
 * Renders a footer for stock alteration: a full-width divider above a padded, background-filled
 * box that holds one fixed-width button. The button is styled as enabled only once selectedOption
 * holds a value. Its click runs a remembered BatchSelectAndFlagAction, built from the quantity and
 * visibility states, the screen actions and the screen state. Reading selectedOption.value inside
 * Content makes the button restyle whenever that state changes.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.atom.radioselection.RadioItem
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.stringResource

class StockAlterationContent(
    private val item: PDPV2UiState,
    private val actions: PDPV2ScreenActions,
    private val selectedOption: MutableState<RadioItem?>,
    private val quantity: MutableState<Int>,
    private val visible: MutableState<Boolean>
) {

    @Composable
    fun Content() {
        Column(
            modifier = Modifier
        ) {

            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
                color = PincodeBusinessThemeV2.colors.divider
            )

            // CenterEnd pushes the fixed-width button against the trailing edge, inside the
            // content padding.
            Box(
                modifier = Modifier.fillMaxWidth()
                    .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
                    .padding(PincodeBusinessThemeV2.spacing.contentPadding),
                contentAlignment = Alignment.CenterEnd
            ) {

                // A null selection gives PRIMARY_DISABLED styling, and any non-null RadioItem
                // gives PRIMARY_DEFAULT.
                val button = PBButtonDataV2(
                    type = if (selectedOption.value != null) PBButtonTypeV2.PRIMARY_DEFAULT else PBButtonTypeV2.PRIMARY_DISABLED,
                    text = stringResource(androidx.localbroadcastmanager.content.a.q())
                )

                // Recreated only when the screen state or the actions change
                val handler = remember(item, actions) {
                    // item must be PDPV2UiState.Success whenever this block runs, because the cast
                    // throws for any other state.
                    BatchSelectAndFlagAction(quantity,visible,actions,item as PDPV2UiState.Success)
                }
                // handler::invoke passes the remembered instance's method, so clicks reach the
                // action last built for the current item and actions.
                PBButtonV2(button, modifier = Modifier.width(PincodeBusinessThemeV2.spacing.xxxtraLarge),handler::invoke)
            }
        }
    }
}
