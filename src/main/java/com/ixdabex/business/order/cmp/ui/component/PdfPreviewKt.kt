/*
 * Draws a PDF placeholder: a box filled with the PDF background colour, with a tinted placeholder
 * icon centred in it.
 */
@file:JvmName("PdfPreviewKt")
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.order.provider.Res
import com.ixdabex.business.order.provider.pdf_placeholder
import org.jetbrains.compose.resources.painterResource

@Composable
fun PdfPreview(
    modifier: Modifier,
    iconSize: Int
) {
    Box(
        modifier = modifier.background(ExtendedColorPalette.pdfBackground)
    ) {
        // The icon is centred through the Box scope's align, so any box larger than iconSize
        // leaves an even margin around it.
        PBIcon(
            painter = painterResource(Res.drawable.pdf_placeholder),
            contentDescription = "product",
            modifier = Modifier.align(Alignment.Center),
            tint = ExtendedColorPalette.pdfIconTint,
            size = iconSize
        )
    }
}
