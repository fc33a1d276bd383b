/*
 * Maps the role names used by the dispute resolution log onto existing members of the shared
 * palette, spacing and type scale. Each role is only a getter alias, so changing a role's look
 * means pointing it at a different theme member; nothing here computes a value.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component

import androidx.compose.ui.graphics.Color
import com.ixdabex.business.designsystem.theme.ColorPaletteV2
import com.ixdabex.business.designsystem.theme.Spacing
import com.ixdabex.business.designsystem.theme.Typography

// Theme roles the dispute resolution log names, on the palette, spacing and type scale it shares.
internal val ColorPaletteV2.statusBackground: Color get() = neutralBackground
internal val ColorPaletteV2.refundBackground: Color get() = successContainer
internal val ColorPaletteV2.refundText: Color get() = textPrimary
internal val ColorPaletteV2.footerText: Color get() = textSecondary
internal val ColorPaletteV2.link: Color get() = textLink
internal val Spacing.horizontalSpace get() = horizontal
internal val Typography.action get() = button
internal val Spacing.thin get() = hairline
internal val Spacing.thumbnail get() = thumbnailSize
