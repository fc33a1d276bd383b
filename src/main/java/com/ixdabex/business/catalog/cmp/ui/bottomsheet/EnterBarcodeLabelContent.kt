/*
 * Provides one static composable lambda that serves as the placeholder of the barcode input field,
 * drawing a single label line in the secondary text colour. The Box fills the full width, which
 * lets its CenterEnd alignment push the text to the trailing edge instead of hugging the start.
 */
package com.ixdabex.business.catalog.cmp.ui.bottomsheet

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.stringResource

// Text shown inside the barcode input field slot, aligned to the end.
object EnterBarcodeLabelContent {
    @JvmField
    val instance: @Composable () -> Unit = {
        Box(
            modifier = Modifier.fillMaxWidth().wrapContentHeight(),
            contentAlignment = Alignment.CenterEnd,
        ) {
            // The string is resolved during composition through stringResource, so it is looked up
            // again each time this lambda recomposes.
            PBText(
                text = stringResource(androidx.localbroadcastmanager.content.a.d()),
                style = PincodeBusinessThemeV2.typography.labelStyle,
                modifier = Modifier,
                color = PincodeBusinessThemeV2.colors.textSecondary,
            )
        }
    }
}
