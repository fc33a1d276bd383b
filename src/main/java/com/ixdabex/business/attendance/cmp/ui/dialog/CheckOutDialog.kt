/*
 * Shows a bottom sheet with a single check-out action. A header row holds a title and a trailing
 * icon, and a divider separates it from a tappable row that calls checkoutClick. The wrapper
 * receives onDismissRequest and a coroutine scope, and it passes a dismiss lambda into the
 * content, which the header icon uses.
 */
package com.ixdabex.business.attendance.cmp.ui.dialog

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.designsystem.atom.dialog.PlatformBottomSheetWrapper
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.lornelio.cmp_attendance.generated.resources.AttendanceStrings

@Composable
fun CheckOutDialog(
    checkoutClick: () -> Unit,
    onDismissRequest: () -> Unit,
) {
    // rememberCoroutineScope keeps one scope across recompositions and cancels it when the dialog
    // leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // The wrapper's own close button is turned off, so inside the content the header icon below is
    // the dismiss control.
    PlatformBottomSheetWrapper(coroutineScope, { onDismissRequest() }, showCloseButton = false) { dismiss ->
        Column(
            modifier = Modifier.fillMaxWidth(1f).padding(PincodeBusinessThemeV2.spacing.containerPadding)
        ) {
            Row(modifier = Modifier.fillMaxWidth()) {
                // weight(1f, true) gives the title all the width the icon leaves free, which keeps
                // the icon at the row's end.
                PBText(
                    stringResource(AttendanceStrings.lazyString02.value),
                    style = PincodeBusinessThemeV2.typography.titleStyle,
                    modifier = Modifier.weight(1f, true),
                )
                // Tapping calls the wrapper's dismiss lambda rather than onDismissRequest
                // directly.
                PBIcon(
                    painterResource(e0.h()),
                    modifier = Modifier.clickable { dismiss() },
                    tint = PincodeBusinessThemeV2.colors.iconColor,
                    size = 20,
                )
            }
            // Vertical itemSpacing padding puts equal space above and below the divider.
            HorizontalDivider(
                modifier = Modifier.padding(vertical = PincodeBusinessThemeV2.spacing.itemSpacing),
                thickness = PincodeBusinessThemeV2.spacing.dividerThickness,
                color = PincodeBusinessThemeV2.colors.dividerColor,
            )
            // clickable comes before padding in the chain, so the padded area also triggers
            // checkoutClick. The sheet is not dismissed here, so closing it after check-out is
            // left to the caller.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .clickable { checkoutClick() }
                    .padding(vertical = PincodeBusinessThemeV2.spacing.itemSpacing),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                PBIcon(
                    painterResource(ServiceRegistry.battery.value),
                    tint = PincodeBusinessThemeV2.colors.textLink,
                    size = 24,
                )
                // A fixed itemSpacing gap separates the leading icon from the label.
                Spacer(modifier = Modifier.width(PincodeBusinessThemeV2.spacing.itemSpacing))
                // The weighted label fills the remaining width, which pushes the trailing icon to
                // the end.
                PBText(
                    stringResource(AttendanceStrings.lazyString04.value), style = PincodeBusinessThemeV2.typography.button,
                    color = PincodeBusinessThemeV2.colors.textLink,
                    modifier = Modifier.weight(1f, true)
                )
                // This icon has no click handler of its own, so taps on it reach the row's
                // checkoutClick.
                PBIcon(
                    painterResource(e0.f()),
                    tint = PincodeBusinessThemeV2.colors.textLink,
                    size = 16,
                )
            }
        }
    }
}
