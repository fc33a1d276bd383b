/*
 * Renders the header of a dispute details screen, colored by the dispute's state.
 * DisputeDetailsTopBar picks the text and background colors once, then passes them, with the
 * caller's modifier, actions, title and state, to one of two layouts through AdaptiveViewWrapper.
 * The compact layout puts a header row (back icon and state name) above an optional title strip
 * that has its own tinted background and a left border. The expanded layout places the icon and a
 * centered column of state name and title in a single box. A tap on the back icon calls
 * onBackPress in the compact layout and navigateToNoResolutionDetailsScreen in the expanded one.
 */
@file:JvmName("DisputeDetailsTopBarKt")
package com.ixdabex.business.order.cmp.disputes.ui.component

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.component.shadow.shadow
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsActions
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeState
import org.jetbrains.compose.resources.painterResource

@Composable
fun DisputeDetailsTopBar(
    modifier: Modifier = Modifier,
    actions: DisputeDetailsActions,
    state: DisputeState? = null,
    title: String? = null,
) {
    val colorPalatte = PincodeBusinessThemeV2.colors
    // Keyed on palette and state, so it recomputes only when the theme or state changes. IN_REVIEW
    // gives color29, INPUT_NEEDED and NEED_ACTION share color31, and every other state, null
    // included, falls to color24.
    val textColor =
        remember(colorPalatte, state) {
            when (state) {
                DisputeState.IN_REVIEW -> colorPalatte.color29
                DisputeState.INPUT_NEEDED,
                DisputeState.NEED_ACTION,
                -> colorPalatte.color31
                else -> colorPalatte.color24
            }
        }
    // Uses the same state grouping as textColor, so each text color always goes with its matching
    // background.
    val backgroundColor =
        remember(colorPalatte, state) {
            when (state) {
                DisputeState.IN_REVIEW -> colorPalatte.color15
                DisputeState.INPUT_NEEDED,
                DisputeState.NEED_ACTION,
                -> colorPalatte.color19
                else -> colorPalatte.color03
            }
        }
    // Both lambdas get the same arguments, so the two layouts differ only in arrangement and in
    // which action the back icon fires.
    AdaptiveViewWrapper(
        compactView = {
            CompactDisputeDetailsTopBar(
                textColor = textColor,
                backgroundColor = backgroundColor,
                modifier = modifier,
                actions = actions,
                title = title,
                state = state,
            )
        },
        expandedView = {
            ExpandedDisputeDetailsTopBar(
                textColor = textColor,
                backgroundColor = backgroundColor,
                modifier = modifier,
                actions = actions,
                title = title,
                state = state,
            )
        },
    )
}

@JvmName("CompactDisputeDetailsTopBar")
@Composable
fun CompactDisputeDetailsTopBar(
    modifier: Modifier,
    actions: DisputeDetailsActions,
    textColor: Color,
    backgroundColor: Color,
    title: String?,
    state: DisputeState?,
) {
    val colorPalatte = PincodeBusinessThemeV2.colors
    val spacing = PincodeBusinessThemeV2.spacing
    val typography = PincodeBusinessThemeV2.typography

    // The caller's modifier comes first in the chain, so the shadow, the state background and the
    // full width are added on top of whatever the caller passes.
    Column(
        modifier =
            modifier
                .shadow(
                    color = colorPalatte.color04,
                    cornerRadius = PincodeBusinessThemeV2.cornerRadius.shadow,
                )
                .background(backgroundColor, RectangleShape)
                .fillMaxWidth(),
    ) {
        Box(
            modifier =
                Modifier
                    .padding(spacing.contentPadding)
                    .fillMaxWidth(),
        ) {
            // The icon gets contentPadding on top of the Box's own padding. CenterStart keeps it
            // at the leading edge. Color.Unspecified leaves the painter's own colors as they are.
            PBIcon(
                painter = painterResource(ImageResources.backIcon()),
                modifier =
                    Modifier
                        .padding(spacing.contentPadding)
                        .clickable {
                            actions.onBackPress()
                        }
                        .align(Alignment.CenterStart),
                tint = Color.Unspecified,
                size = 24,
            )
            // A null state shows only the back icon, with no heading.
            state?.name?.let {
                // The enum constant name is shown as it is, so IN_REVIEW displays as "IN_REVIEW".
                // It is centered in the Box on its own, so the icon does not push it off center.
                PBText.themedText(
                    it,
                    typography.titleStyle,
                    modifier = Modifier.align(Alignment.Center),
                    textColor = textColor,
                )
            }
        }
        // A third color set with the same grouping as the outer colors: color16 for IN_REVIEW,
        // color20 for the two action states, and color04 for anything else.
        val backgroundColorSubState =
            remember(colorPalatte, state) {
                when (state) {
                    DisputeState.IN_REVIEW -> colorPalatte.color16
                    DisputeState.INPUT_NEEDED,
                    DisputeState.NEED_ACTION,
                    -> colorPalatte.color20
                    else -> colorPalatte.color04
                }
            }
        title?.let {
            // A null or whitespace-only title such as "  " renders nothing, so the whole strip,
            // background and border included, disappears.
            if (it.isNotBlank()) {
                PBText.themedText(
                    it,
                    typography.subtitleStyle,
                    modifier =
                        Modifier
                            .fillMaxWidth()
                            .background(
                                backgroundColorSubState,
                                RectangleShape,
                            ).drawBehind(
                                remember(spacing.borderWidth, textColor) {
                                    // Remembered per border width and text color, so
                                    // recompositions reuse the same draw object. Because
                                    // background comes earlier in the chain, the border is drawn
                                    // over the strip's tint. Because padding comes later, the
                                    // border spans the full strip height.
                                    LeftBorderDrawer(spacing.borderWidth, textColor)
                                },
                            )
                            .padding(vertical = spacing.contentPadding, horizontal = spacing.horizontalPadding),
                    textColor = textColor,
                )
            }
        }
    }
}

@JvmName("ExpandedDisputeDetailsTopBar")
@Composable
fun ExpandedDisputeDetailsTopBar(
    modifier: Modifier,
    textColor: Color,
    backgroundColor: Color,
    title: String?,
    state: DisputeState?,
    actions: DisputeDetailsActions,
) {
    val colorPalatte = PincodeBusinessThemeV2.colors
    val spacing = PincodeBusinessThemeV2.spacing
    val typography = PincodeBusinessThemeV2.typography
    // Here the padding comes after the background, so the state color fills the padded area too.
    // The children set their own alignment, which overrides the TopStart default.
    Box(
        modifier =
            modifier
                .shadow(
                    color = colorPalatte.color04,
                    cornerRadius = PincodeBusinessThemeV2.cornerRadius.shadow,
                )
                .background(backgroundColor, RectangleShape)
                .padding(spacing.contentPadding)
                .fillMaxWidth(),
        contentAlignment = Alignment.TopStart,
    ) {
        PBIcon(
            painter = painterResource(ImageResources.backIcon()),
            modifier =
                Modifier
                    .padding(spacing.contentPadding)
                    .clickable {
                        // Unlike the compact layout, this back tap navigates to the no-resolution
                        // details screen instead of calling onBackPress.
                        actions.navigateToNoResolutionDetailsScreen()
                    }
                    .align(Alignment.CenterStart),
            tint = Color.Unspecified,
            size = 24,
        )
        // Stacks the state name and title in the center of the box, so they overlap the icon's row
        // instead of taking a separate strip.
        Column(
            modifier = Modifier.align(Alignment.Center),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            state?.name?.let {
                PBText.themedText(
                    it,
                    typography.titleStyle,
                    textColor = textColor,
                )
            }
            title?.let {
                // A blank title is skipped. A shown title has no strip or border here, only a top
                // gap, and uses the same text color on the main background.
                if (it.isNotBlank()) {
                    PBText.themedText(
                        it,
                        typography.subtitleStyle,
                        modifier =
                            Modifier
                                .padding(top = spacing.contentPadding),
                        textColor = textColor,
                    )
                }
            }
        }
    }
}
