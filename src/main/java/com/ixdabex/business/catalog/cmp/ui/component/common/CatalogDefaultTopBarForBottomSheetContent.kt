/*
 * Draws the header for bottom-sheet content as two layouts handed to AdaptiveViewWrapper. The
 * compact layout stacks a centred drag handle over a row with an optional leading close icon and
 * the title. The expanded layout puts the title first and a close icon at the far end, and that
 * icon is shown whatever showCloseButton says. Both icons call onDismissRequest when clicked, and
 * both layouts take their colours, spacing and typography from PBThemeV2.
 */
package com.ixdabex.business.catalog.cmp.ui.component.common

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.theme.PBThemeV2
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import com.google.android.gms.measurement.internal.e0
import org.jetbrains.compose.resources.painterResource

@Composable
fun CatalogDefaultTopBarForBottomSheetContent(
    title: String,
    onDismissRequest: () -> Unit,
    showCloseButton: Boolean = true,
) {
    AdaptiveViewWrapper(
        compactView = {
            Column {
                // Drag handle centred above the title row
                Box(
                    modifier = Modifier.fillMaxWidth(),
                ) {
                    // The drag handle is a short, thick divider: its width is the xLarge spacing
                    // token and its thickness the xSmall token, and it is centred in a full-width
                    // Box and clipped to the small radius. The top padding comes before width, so
                    // it spaces the handle from the sheet edge without narrowing the handle.
                    HorizontalDivider(
                        modifier = Modifier
                            .padding(top = PBThemeV2.spacing.medium)
                            .width(PBThemeV2.spacing.xLarge)
                            .align(Alignment.Center)
                            .clip(RoundedCornerShape(PBThemeV2.radius.small)),
                        thickness = PBThemeV2.spacing.xSmall,
                        color = PBThemeV2.colors.dragHandle,
                    )
                }

                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(PBThemeV2.colors.background)
                        .padding(
                            horizontal = PBThemeV2.spacing.medium,
                            vertical = PBThemeV2.spacing.small,
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // When showCloseButton is false, both the icon and its trailing spacer are
                    // left out, so the title starts right at the row's start padding.
                    if (showCloseButton) {
                        PBIcon(
                            painter = painterResource(e0.e()),
                            modifier = Modifier
                                .clickable { onDismissRequest() },
                            tint = PBThemeV2.colors.primary,
                            size = 24,
                        )

                        Spacer(
                            modifier = Modifier.width(PBThemeV2.spacing.small),
                        )
                    }

                    // weight(1f) lets the title take all the width left after the optional icon
                    // and spacer.
                    themedText(
                        modifier = Modifier.weight(1f),
                        text = title,
                        style = PBThemeV2.typography.titleSmall,
                        color = PBThemeV2.colors.primary,
                    )
                }
            }
        },
        expandedView = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(PBThemeV2.colors.background)
                    .padding(
                        horizontal = PBThemeV2.spacing.medium,
                        vertical = PBThemeV2.spacing.small,
                    ),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The expanded title uses titleMedium rather than titleSmall and has no weight, so
                // SpaceBetween pushes the icon to the row's end.
                themedText(
                    text = title,
                    style = PBThemeV2.typography.titleMedium,
                    color = PBThemeV2.colors.primary,
                )

                // This icon ignores showCloseButton and is size 20 rather than 24. Its xSmall
                // padding comes after clickable, so the padding lies inside the clickable area.
                PBIcon(
                    painter = painterResource(e0.h()),
                    modifier = Modifier
                        .clickable { onDismissRequest() }
                        .padding(PBThemeV2.spacing.xSmall),
                    tint = PBThemeV2.colors.primary,
                    size = 20,
                )
            }
        },
    )
}
