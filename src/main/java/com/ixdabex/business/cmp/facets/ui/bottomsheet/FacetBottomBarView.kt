/*
 * Draws a bottom bar on a raised surface with two equal-width buttons, clear-all on the left and
 * apply on the right. clearAllEnabled changes only the clear-all button's style. Both callbacks
 * are passed straight to their buttons.
 */
package com.ixdabex.business.cmp.facets.ui.bottomsheet

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.stringResource
import org.lornelio.cmp_fl_facets.generated.resources.Res
import org.lornelio.cmp_fl_facets.generated.resources.apply
import org.lornelio.cmp_fl_facets.generated.resources.clear_all
import java.util.Locale

@Composable
public fun FacetBottomBarView(
    clearAllEnabled: Boolean,
    onClearAllClicked: () -> Unit,
    onApplyClick: () -> Unit
) {
    // The shadow elevation reuses the medium spacing token, so changing that spacing value also
    // changes how deep the shadow looks.
    Surface(
        modifier = Modifier.fillMaxWidth(),
        shadowElevation = PincodeBusinessThemeV2.spacing.medium
    ) {
        // Both buttons have weight 1f inside a full-width row, so they split evenly the width left
        // after the medium padding and the medium gap between them.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(PincodeBusinessThemeV2.colors.backgroundPrimary)
                .padding(PincodeBusinessThemeV2.spacing.medium),
            horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
            verticalAlignment = Alignment.Top
        ) {

            // When clearAllEnabled is false, only the button type switches to the disabled style.
            // onClearAllClicked is still passed to the button, so whether a tap is ignored in that
            // style is up to PBButtonV2.
            PBButtonV2(
                PBButtonDataV2(
                    type = if (clearAllEnabled) PBButtonTypeV2.SUBTLE_DEFAULT
                    else PBButtonTypeV2.SUBTLE_DISABLED,
                    text = stringResource(Res.string.clear_all).uppercase(Locale.ROOT)
                ),
                modifier = Modifier
                    .weight(1f),
                onClearAllClicked
            )
            // Both labels are uppercased with Locale.ROOT, so the casing does not change with the
            // device locale. For example, "i" still becomes "I" under a Turkish locale instead of
            // a dotted capital.
            PBButtonV2(
                PBButtonDataV2(
                    type = PBButtonTypeV2.PRIMARY_DEFAULT,
                    text = stringResource(Res.string.apply).uppercase(Locale.ROOT)
                ),
                modifier = Modifier
                    .weight(1f),
                onApplyClick
            )
        }
    }
}
