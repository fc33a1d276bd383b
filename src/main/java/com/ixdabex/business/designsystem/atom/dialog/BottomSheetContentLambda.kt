package com.ixdabex.business.designsystem.atom.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

// Dialog body: a rounded, clipped and padded box that hosts the sheet content
@Composable
fun BottomSheetContentLambda(
    maxWidth: Dp,
    horizontalPadding: Dp,
    backgroundColor: Color,
    content: @Composable (() -> Unit) -> Unit,
    onDismissRequest: () -> Unit
) {
    // The background and the clip use the same large radius.
    val shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.large)
    Box(
        Modifier
            .widthIn(max = 600.dp)
            .width(maxWidth)
            .background(backgroundColor, shape)
            .clip(shape)
            .padding(horizontal = horizontalPadding)
    ) {
        // The caller's dismiss callback goes through unwrapped.
        content(onDismissRequest)
    }
}
