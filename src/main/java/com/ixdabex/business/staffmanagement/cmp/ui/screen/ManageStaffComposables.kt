/*
 * Holds the fixed composable pieces of the manage-staff screen: a title, a subtitle, an icon, a
 * list header and the staff row body. Each text piece reads a string resource and draws it through
 * PBText with a theme color. The lambda fields wrap these functions so callers can pass them as
 * slot content. staffItem hands each list element to StaffDetailContent.
 */
package com.ixdabex.business.staffmanagement.cmp.ui.screen

import com.ixdabex.business.staffmanagement.cmp.model.internal.Staff

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import org.jetbrains.compose.resources.stringResource
import org.jetbrains.compose.resources.painterResource
import org.lornelio.cmp_staff_management.generated.resources.StaffManagementLazyResources

object ManageStaffComposables {
    @Composable
    fun TitleTextContent() {
        // Title and subtitle share LegendStyle and differ only in their string and in primary
        // versus secondary text color.
        PBText.text(text = stringResource(StaffManagementLazyResources.manageStaffTitle.value),
            style = PBTextStyle.LegendStyle.instance,
            color = ExtendedColorPalette.textPrimary
        )
    }

    @Composable
    fun SubtitleTextContent() {
        PBText.text(
            text = stringResource(StaffManagementLazyResources.manageStaffSubtitle.value),
            style = PBTextStyle.LegendStyle.instance,
            color = ExtendedColorPalette.textSecondary
        )
    }

    @Composable
    fun IconContent() {
        // Color.Unspecified as the tint draws the painter with its own colors rather than
        // recoloring it.
        PBIcon(
            painterResource(ServiceRegistry.staffScreenIcon.value),
            tint = Color.Unspecified
        )
    }

    /** The staff list's header text, with a gap under it. */
    @Composable
    fun header() {
        PBText.text(
            text = stringResource(StaffManagementLazyResources.staffListHeader.value),
            style = PBTextStyle.LabelStyle.instance,
            color = ExtendedColorPalette.textPrimary
        )
        // The gap is spacingMedium tall and sits inside this composable, so every caller of header
        // gets the same spacing under the text.
        Spacer(modifier = Modifier.height(Dimens2.spacingMedium))
    }

    /** One staff member's card body (phone, name, roles); member must be a Staff. */
    @Composable
    fun staffItem(member: Any?) {
        // An element that is not a Staff makes the cast throw. With isOwner false and isCtaPressed
        // true, the row shows the role list and never the trailing icon.
        StaffDetailContent(member as Staff, isOwner = false, isCtaPressed = true)
    }

    /**
     * These lambdas are built once, when the object is initialized, so each use passes the same
     * instance.
     */
    val titleLambda:@Composable () ->Unit = { TitleTextContent() }
    val subtitleLambda: @Composable (() -> Unit) = { SubtitleTextContent() }
    val iconLambda: @Composable (() -> Unit) = { IconContent() }
    /**
     * The LazyItemScope receiver gives this lambda the shape of a lazy list item's content block,
     * though header itself uses no scope members.
     */
    val headerLambda: @Composable (LazyItemScope.() -> Unit) = { header() }
}
