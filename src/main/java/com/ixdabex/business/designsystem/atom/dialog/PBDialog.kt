/*
 * Wraps a Compose Dialog around a rounded Box. The platform dismiss and the content's dismiss
 * lambda both end at onDismissRequest.
 */
package com.ixdabex.business.designsystem.atom.dialog

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.background
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** A dialog on the surface colour whose content gets a dismiss action that closes it from [coroutineScope]. */
@Composable
fun PBDialog(
    coroutineScope: CoroutineScope,
    onDismissRequest: () -> Unit,
    modifier: Modifier = Modifier,
    dismissOnClickOutside: Boolean = true,
    content: @Composable (dismiss: () -> Unit) -> Unit,
) {
    // Only outside taps follow dismissOnClickOutside; back presses keep the DialogProperties
    // default.
    Dialog(
        onDismissRequest = onDismissRequest,
        properties = DialogProperties(dismissOnClickOutside = dismissOnClickOutside),
    ) {
        // The caller's modifier comes before the background, so any padding it adds sits outside
        // the painted surface.
        Box(modifier.background(ExtendedColorPalette.surface, RoundedCornerShape(PincodeBusinessThemeV2.radius.medium))) {
            // The dismiss runs later on the scope's dispatcher, not inside the click, and never
            // runs if the scope is cancelled.
            content { coroutineScope.launch { onDismissRequest() } }
        }
    }
}
