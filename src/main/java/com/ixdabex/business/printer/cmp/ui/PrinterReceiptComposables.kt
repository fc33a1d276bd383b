/*
 * Supplies the composable pieces of a printer receipt preview, which are two text labels and two
 * icons, each built by a private composable and exposed as a stored lambda. The lambdas are object
 * properties, so they are created once, and callers that pass them into composable slots hand over
 * the same instances on every recomposition.
 */
package com.ixdabex.business.printer.cmp.ui

import androidx.compose.runtime.Composable
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.printer.component.PrinterStrings
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

object PrinterReceiptComposables {

    /**
     * Each lambda only calls its private composable, so outside code can render these pieces
     * without reaching the functions themselves.
     */
    val titleLambda: @Composable () -> Unit = { PrinterReceiptTitle() }
    val subtitleLambda: @Composable () -> Unit = { PrinterReceiptSubtitle() }
    val printerIconLambda: @Composable () -> Unit = { PrinterPreviewIcon() }
    val selectedIconLambda: @Composable () -> Unit = { SelectedPreviewIcon() }

    @Composable
    private fun PrinterReceiptTitle() {
        // The text comes from the shared printer string resources and takes its style from the
        // theme typography, so it follows theme changes.
        themedText(
            text = stringResource(PrinterStrings.receiptLabel),
            style = PincodeBusinessThemeV2.typography.labelStyle
        )
    }

    @Composable
    private fun PrinterReceiptSubtitle() {
        themedText(
            text = stringResource(PrinterStrings.receiptLabel),
            style = PincodeBusinessThemeV2.typography.labelStyle
        )
    }

    @Composable
    private fun PrinterPreviewIcon() {
        PBIcon(
            painter = painterResource(e0.k()),
            contentDescription = "printer_preview",
            tint = PincodeBusinessThemeV2.colors.iconDefault,
        )
    }

    @Composable
    private fun SelectedPreviewIcon() {
        // The primary tint sets this icon apart from the iconDefault printer icon.
        PBIcon(
            painter = painterResource(ServiceRegistry.selectedIcon),
            contentDescription = "selected_preview",
            tint = PincodeBusinessThemeV2.colors.primary,
        )
    }
}
