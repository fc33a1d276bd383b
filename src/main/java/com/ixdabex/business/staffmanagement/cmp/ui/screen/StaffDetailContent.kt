/*
 * Draws one staff member's details as a padded column. The top row holds the phone number and, in
 * one case, a trailing icon. The name follows if present, then a divider. The bottom line is
 * either an owner badge or the comma-joined role names. isOwner chooses that bottom line, and
 * together with isCtaPressed it decides whether the trailing icon appears.
 */
package com.ixdabex.business.staffmanagement.cmp.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.staffmanagement.cmp.model.internal.Staff
import org.jetbrains.compose.resources.painterResource

@Composable
fun StaffDetailContent(
    selectedStaff: Staff,
    isOwner: Boolean,
    isCtaPressed: Boolean
) {
    // The horizontal padding is spacingXl on both sides, while the top and bottom use different
    // sizes.
    Column(
        modifier = Modifier.padding(
            start = Dimens2.spacingXl,
            top = Dimens2.spacingMedium,
            end = Dimens2.spacingXl,
            bottom = Dimens2.spacingLarge
        )
    ) {
        // SpaceBetween keeps the phone number at the start and pushes the icon to the far end of
        // the full-width row.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.SpaceBetween,
            verticalAlignment = Alignment.CenterVertically
        ) {
            PBText.text(
                text = selectedStaff.phoneNumber,
                style = PBTextStyle.FootnoteStyle.instance,
                color = ExtendedColorPalette.textPrimary
            )

            // The icon appears only when both flags are false. Owners never get it, and neither
            // does any row where the CTA is pressed.
            if (!isOwner && !isCtaPressed) {
                PBIcon(
                    painterResource(e0.f())
                )
            }
        }
        // The Spacer is sized by padding on all sides, so its height is twice spacingXxs.
        Spacer(modifier = Modifier.padding(Dimens2.spacingXxs))

        // A null or empty name skips this text entirely, leaving the divider directly under the
        // phone row.
        if (!selectedStaff.name.isNullOrEmpty()) {
            PBText.text(
                text = selectedStaff.name,
                style = PBTextStyle.HeadingStyle.instance,
                color = ExtendedColorPalette.textPrimary
            )
        }


        // The divider's thickness reuses the spacingXxs size, and its vertical padding puts
        // spacingMedium above and below the line.
        HorizontalDivider(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = Dimens2.spacingMedium),
            thickness = Dimens2.spacingXxs,
            color = ExtendedColorPalette.dividerColor
        )


        // Owners get a rounded, tinted badge instead of the role list, so their roles are never
        // printed.
        if (isOwner) {
            Row(
                modifier = Modifier
                    .background(
                        color = ExtendedColorPalette.cardGradientStart,
                        shape = RoundedCornerShape(Dimens2.spacingSmall)
                    )
                    .padding(
                        start = Dimens2.spacingMedium,
                        top = Dimens2.spacingXs,
                        end = Dimens2.spacingMedium,
                        bottom = Dimens2.spacingSmall
                    ),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The icon is drawn at size 12 and tinted with the same primary color as the badge
                // text next to it.
                PBIcon(
                    painterResource(ServiceRegistry.ownerIcon.value),
                    tint = ExtendedColorPalette.primary,
                    size = 12
                )
                Spacer(modifier = Modifier.height(height = Dimens2.spacingXs))
                // This label is a literal string rather than a string resource.
                PBText.text(
                    text = "Owner",
                    style = PBTextStyle.HeadingStyle.instance,
                    color = ExtendedColorPalette.primary
                )
            }
        } else {
            // Display names are joined with ", ", so roles Cashier and Manager give "Cashier,
            // Manager". An empty role list gives an empty string.
            PBText.text(
                text = selectedStaff.roles.joinToString(
                    separator = ", "
                ) { it.displayName },
                style = PBTextStyle.HeadingStyle.instance,
                color = ExtendedColorPalette.textSecondary
            )
        }
    }
}
