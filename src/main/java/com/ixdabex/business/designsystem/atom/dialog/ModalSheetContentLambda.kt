package com.ixdabex.business.designsystem.atom.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import kotlinx.coroutines.CoroutineScope
import org.jetbrains.compose.resources.painterResource

// Sheet body: a box with rounded top corners, the content and an optional close icon
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ModalSheetContentLambda(
    modifier: Modifier,
    content: @Composable (() -> Unit) -> Unit,
    scope: CoroutineScope,
    sheetState: SheetState,
    onDismissRequest: () -> Unit,
    showCloseButton: Boolean
) {
    val radius = PincodeBusinessThemeV2.cornerRadius.large
    Box(
        modifier.background(
            PincodeBusinessThemeV2.colors.background,
            RoundedCornerShape(topStart = radius, topEnd = radius)
        )
    ) {
        // The handler is rebuilt only when scope, sheetState or the callback changes. Content gets
        // the hiding handler, so closing from inside plays the sheet hide before onDismissRequest.
        val onDismiss = remember(scope, sheetState, onDismissRequest) {
            SheetCloseNestedLaunchAction(scope, sheetState, onDismissRequest)
        }
        content(onDismiss)
        if (showCloseButton) {
            // This handler is remembered separately, so the icon and the content hold distinct
            // handler instances.
            val onClose = remember(scope, sheetState, onDismissRequest) {
                SheetCloseIconLaunchAction(scope, sheetState, onDismissRequest)
            }
            PBIcon(
                painterResource(e0.h()),
                Modifier
                    .padding(
                        top = PincodeBusinessThemeV2.spacing.medium,
                        end = PincodeBusinessThemeV2.spacing.medium
                    )
                    .clickable(onClick = onClose)
                    .align(Alignment.TopEnd),
                null,
                PincodeBusinessThemeV2.colors.iconTint,
                20
            )
        }
    }
}
