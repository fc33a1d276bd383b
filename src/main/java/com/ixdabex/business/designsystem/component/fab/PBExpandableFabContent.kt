/*
 * Acts as composable content through a function object: the caller supplies an alpha State and the
 * shared MutableState holding the FAB's expansion. Each invocation reads both values, so when the
 * caller changes either one, this row recomposes.
 */
package com.ixdabex.business.designsystem.component.fab

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults.LocalColorPalette
import com.ixdabex.business.designsystem.theme.SpacingTokens.LocalSpacing
import org.jetbrains.compose.resources.painterResource

/**
 * Row with the FAB icon and, if a label is given, the label that is shown only while the FAB is collapsed.
 */
internal class PBExpandableFabContent(
    private val label: String?,
    private val alpha: State<Float>,
    private val expandedState: MutableState<PBExpandableFABState>,
) : @Composable () -> Unit {

    /**
     * Reads composition locals, so it must run inside composition.
     */
    @Composable
    override fun invoke() {
        val spacing = LocalSpacing.current
        val colors = LocalColorPalette.current
        Row(
            modifier = Modifier
                .padding(horizontal = spacing.horizontal),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The alpha value is read here, so the icon fades whenever the caller updates that
            // State.
            PBIcon(
                painter = painterResource(e0.i()),
                modifier = Modifier.alpha(alpha.value),
                tint = colors.color25,
                size = 24,
            )
            // A null label draws only the icon.
            if (label != null) {
                // Any state other than COLLAPSED animates the label out, and returning to
                // COLLAPSED animates it back in.
                AnimatedVisibility(
                    visible = expandedState.value == PBExpandableFABState.COLLAPSED,
                ) {
                    FabLabelContent(label = label)
                }
            }
        }
    }
}
