/*
 * Draws a submit bar for a stop-selling or report flow: a full-width divider above a padded box
 * holding one trailing-aligned button. The reason and remark text live in MutableState objects
 * owned by the caller; this class only reads them. Reading reasonState during composition ties the
 * button's look to the current reason, and the click hands both current values to onSubmit.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.action.Action2
import org.jetbrains.compose.resources.stringResource

/**
 * The caller keeps and updates both states, so several composables can share the same reason and
 * remark.
 */
class StopSellingOrReportContent2(
    private val reasonState: MutableState<String>,
    private val remarksState: MutableState<String>,
    private val onSubmit: (reason: String, remark: String?) -> Unit
) {

    /**
     * The invoke operator lets a caller show the bar by calling the instance like a function, as
     * content().
     */
    @Composable
    operator fun invoke() {
        val spacing = PincodeBusinessThemeV2.spacing
        val colors = PincodeBusinessThemeV2.colors

        var pendingAction: Action2? = null


        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            HorizontalDivider(
                modifier = Modifier
                    .fillMaxWidth(),
                thickness = spacing.dividerThickness,
                color = colors.dividerColor
            )

            // CenterEnd places the button at the trailing edge, centred vertically inside the
            // padding.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(colors.background, RectangleShape)
                    .padding(spacing.containerPadding),
                contentAlignment = Alignment.CenterEnd
            ) {

                // A blank reason "" picks PRIMARY_DISABLED and "Spam" picks PRIMARY_DEFAULT; a
                // reason change recomposes and swaps the type. The remark is passed as is, so an
                // empty string stays empty and is not turned into null.
                PBButton(
                    data = PBButtonDataV2(
                        type = if (reasonState.value.isNotEmpty()) PBButtonTypeV2.PRIMARY_DEFAULT else PBButtonTypeV2.PRIMARY_DISABLED,
                        text = stringResource(androidx.localbroadcastmanager.content.a.F()),
                        isLoading = pendingAction is Action2.Idle
                    ),
                    modifier = Modifier.width(PincodeBusinessThemeV2.spacing.xxLarge),
                    onClick = { onSubmit(reasonState.value, remarksState.value) }
                )
            }
        }
    }
}
