/*
 * Holds fixed composable slot lambdas, each drawing one text label or one icon with no parameters,
 * for use wherever a `@Composable () -> Unit` slot is expected. Each lambda reads its string or
 * painter resource and its theme values through composition locals when it is invoked. The body
 * style, icon tint and label colour therefore follow whatever theme is provided at the call site.
 * Being top-level vals, each lambda is created once and the same instance is handed out on every
 * use.
 */
package com.ixdabex.business.printer.cmp.ui

import androidx.compose.runtime.Composable
import com.google.android.gms.measurement.internal.c0
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults
import com.ixdabex.business.designsystem.theme.PincodeTypography
import com.ixdabex.business.printer.component.PrinterModules
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

// Static composable slots (labels and icons) shared by the printer settings screen.

internal val headerTextStyledLambda: @Composable () -> Unit = {
    val headerText = stringResource(PrinterModules.headerText)
    val bodyStyle = PincodeTypography.LocalPincodeTypography.current.body
    PBText.themedText(headerText, bodyStyle)
}

/**
 * Draws the same string and style as headerTextStyledLambda, so changing one header label does not
 * change the other.
 */
internal val headerTextPlainLambda: @Composable () -> Unit = {
    val headerText = stringResource(PrinterModules.headerText)
    val bodyStyle = PincodeTypography.LocalPincodeTypography.current.body
    PBText.themedText(headerText, bodyStyle)
}

/**
 * The accessibility label is a fixed literal, so it does not follow the locale that stringResource
 * uses for visible text.
 */
internal val dropdownIconLambda: @Composable () -> Unit = {
    PBIcon(
        painter = painterResource(ServiceRegistry.dropdownIcon),
        contentDescription = "dropdown",
        tint = ColorPaletteDefaults.LocalColorPalette.current.iconColor
    )
}

/**
 * Uses the same painter source call as receiptSizeIconLambda, so the two icons differ only in
 * their contentDescription.
 */
internal val printerIconLambda: @Composable () -> Unit = {
    PBIcon(
        painter = painterResource(e0.k()),
        contentDescription = "printer",
        tint = ColorPaletteDefaults.LocalColorPalette.current.iconColor
    )
}

/**
 * Tinted with the palette's primary colour rather than iconColor, which sets the selected marker
 * apart from the neutral icons.
 */
internal val selectedIconPrimaryLambda: @Composable () -> Unit = {
    PBIcon(
        painter = painterResource(ServiceRegistry.selectedIcon),
        contentDescription = "selected",
        tint = ColorPaletteDefaults.LocalColorPalette.current.primary
    )
}

/**
 * No color argument is passed, so the text takes whatever default colour themedText applies,
 * unlike the labelTextColor labels below.
 */
internal val plainLabelTextLambda: @Composable () -> Unit = {
    PBText.themedText(
        stringResource(PrinterModules.plainText),
        PincodeTypography.LocalPincodeTypography.current.body
    )
}

/**
 * Same string and style as plainLabelTextLambda; they are separate vals, so each can be edited on
 * its own.
 */
internal val plainLabelTextAltLambda: @Composable () -> Unit = {
    PBText.themedText(
        stringResource(PrinterModules.plainText),
        PincodeTypography.LocalPincodeTypography.current.body
    )
}

/**
 * The contentDescription is the only thing that tells screen readers this icon apart from the
 * printer icon.
 */
internal val receiptSizeIconLambda: @Composable () -> Unit = {
    PBIcon(
        painter = painterResource(e0.k()),
        contentDescription = "receipt_size",
        tint = ColorPaletteDefaults.LocalColorPalette.current.iconColor
    )
}

/**
 * Matches selectedIconPrimaryLambda exactly, primary tint included, despite the "Secondary" in its
 * name.
 */
internal val selectedIconSecondaryLambda: @Composable () -> Unit = {
    PBIcon(
        painter = painterResource(ServiceRegistry.selectedIcon),
        contentDescription = "selected",
        tint = ColorPaletteDefaults.LocalColorPalette.current.primary
    )
}

/**
 * From here on, each label passes an explicit labelTextColor, so these texts ignore themedText's
 * default colour.
 */
internal val coloredLabelTextBLambda: @Composable () -> Unit = {
    PBText.themedText(
        stringResource(PrinterModules.subtitleText),
        PincodeTypography.LocalPincodeTypography.current.body,
        color = ColorPaletteDefaults.LocalColorPalette.current.labelTextColor
    )
}

/**
 * Same content as coloredLabelTextBLambda; the labels come in pairs that show the same resource.
 */
internal val coloredLabelTextCLambda: @Composable () -> Unit = {
    PBText.themedText(
        stringResource(PrinterModules.subtitleText),
        PincodeTypography.LocalPincodeTypography.current.body,
        color = ColorPaletteDefaults.LocalColorPalette.current.labelTextColor
    )
}

/**
 * Shows detailText, the resource also used by coloredLabelTextELambda.
 */
internal val coloredLabelTextDLambda: @Composable () -> Unit = {
    PBText.themedText(
        stringResource(PrinterModules.detailText),
        PincodeTypography.LocalPincodeTypography.current.body,
        color = ColorPaletteDefaults.LocalColorPalette.current.labelTextColor
    )
}

/**
 * Shows the same detailText resource as coloredLabelTextDLambda.
 */
internal val coloredLabelTextELambda: @Composable () -> Unit = {
    PBText.themedText(
        stringResource(PrinterModules.detailText),
        PincodeTypography.LocalPincodeTypography.current.body,
        color = ColorPaletteDefaults.LocalColorPalette.current.labelTextColor
    )
}

/**
 * Takes its string from c0.h(), the call shared by F, G, J and K; if that call returns a different
 * resource, all four labels change together.
 */
internal val coloredLabelTextFLambda: @Composable () -> Unit = {
    PBText.themedText(
        stringResource(c0.h()),
        PincodeTypography.LocalPincodeTypography.current.body,
        color = ColorPaletteDefaults.LocalColorPalette.current.labelTextColor
    )
}

/**
 * Same as coloredLabelTextFLambda.
 */
internal val coloredLabelTextGLambda: @Composable () -> Unit = {
    PBText.themedText(
        stringResource(c0.h()),
        PincodeTypography.LocalPincodeTypography.current.body,
        color = ColorPaletteDefaults.LocalColorPalette.current.labelTextColor
    )
}

/**
 * Shows valueText in labelTextColor, the same as coloredLabelTextILambda.
 */
internal val coloredLabelTextHLambda: @Composable () -> Unit = {
    PBText.themedText(
        stringResource(PrinterModules.valueText),
        PincodeTypography.LocalPincodeTypography.current.body,
        color = ColorPaletteDefaults.LocalColorPalette.current.labelTextColor
    )
}

/**
 * Same as coloredLabelTextHLambda.
 */
internal val coloredLabelTextILambda: @Composable () -> Unit = {
    PBText.themedText(
        stringResource(PrinterModules.valueText),
        PincodeTypography.LocalPincodeTypography.current.body,
        color = ColorPaletteDefaults.LocalColorPalette.current.labelTextColor
    )
}

/**
 * Same resource call as the F and G labels.
 */
internal val coloredLabelTextJLambda: @Composable () -> Unit = {
    PBText.themedText(
        stringResource(c0.h()),
        PincodeTypography.LocalPincodeTypography.current.body,
        color = ColorPaletteDefaults.LocalColorPalette.current.labelTextColor
    )
}

/**
 * Same as coloredLabelTextJLambda.
 */
internal val coloredLabelTextKLambda: @Composable () -> Unit = {
    PBText.themedText(
        stringResource(c0.h()),
        PincodeTypography.LocalPincodeTypography.current.body,
        color = ColorPaletteDefaults.LocalColorPalette.current.labelTextColor
    )
}

/**
 * Shows footerText, which is also used by coloredLabelTextNLambda.
 */
internal val coloredLabelTextMLambda: @Composable () -> Unit = {
    PBText.themedText(
        stringResource(PrinterModules.footerText),
        PincodeTypography.LocalPincodeTypography.current.body,
        color = ColorPaletteDefaults.LocalColorPalette.current.labelTextColor
    )
}

/**
 * Same as coloredLabelTextMLambda.
 */
internal val coloredLabelTextNLambda: @Composable () -> Unit = {
    PBText.themedText(
        stringResource(PrinterModules.footerText),
        PincodeTypography.LocalPincodeTypography.current.body,
        color = ColorPaletteDefaults.LocalColorPalette.current.labelTextColor
    )
}

/**
 * Shows footerValueText, which is also used by coloredLabelTextPLambda.
 */
internal val coloredLabelTextOLambda: @Composable () -> Unit = {
    PBText.themedText(
        stringResource(PrinterModules.footerValueText),
        PincodeTypography.LocalPincodeTypography.current.body,
        color = ColorPaletteDefaults.LocalColorPalette.current.labelTextColor
    )
}

/**
 * Same as coloredLabelTextOLambda; body style and colour are read fresh each time it is composed.
 */
internal val coloredLabelTextPLambda: @Composable () -> Unit = {
    PBText.themedText(
        stringResource(PrinterModules.footerValueText),
        PincodeTypography.LocalPincodeTypography.current.body,
        color = ColorPaletteDefaults.LocalColorPalette.current.labelTextColor
    )
}
