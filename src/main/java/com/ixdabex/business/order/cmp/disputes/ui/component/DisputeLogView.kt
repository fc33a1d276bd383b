/*
 * Renders a vertical timeline of dispute log steps. DisputeLogView walks the list and passes each
 * entry to DisputeLogViewItem, telling it whether it is the final entry. Each item draws a
 * completed or pending step icon over a dashed connector line, then the step's title, an optional
 * tooltip holding its message, and a subtitle. Each item keeps its own tooltip state and coroutine
 * scope, which the launch effect and the tooltip's trailing lambda both use to show the tooltip.
 */
package com.ixdabex.business.order.cmp.disputes.ui.component

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.dashedline.PBVerticalDashedLine
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.tooltip.PBToolTip
import com.ixdabex.business.designsystem.components.DesignSystemDrawables
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeViewLogData
import kotlinx.coroutines.launch
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun DisputeLogView(
    modifier: Modifier,
    disputeViewLogDataList: List<DisputeViewLogData>,
) {
    Column(modifier = modifier) {
        // Only the entry whose index equals size - 1 gets isLast set. For three entries, index 2
        // has no connector and indices 0 and 1 do. An empty list renders an empty Column.
        disputeViewLogDataList.forEachIndexed { index, logData ->
            DisputeLogViewItem(
                isLast = index == disputeViewLogDataList.size - 1,
                disputeViewLogData = logData
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
internal fun DisputeLogViewItem(
    modifier: Modifier = Modifier,
    isLast: Boolean,
    disputeViewLogData: DisputeViewLogData,
) {
    val tooltipState = rememberTooltipState()
    val coroutineScope = rememberCoroutineScope()
    // The Unit key never changes, so this runs once, when the item first enters composition. It
    // launches show() in the remembered scope whether or not showMessage is set.
    LaunchedEffect(Unit) {
        coroutineScope.launch { tooltipState.show() }
    }

    // Max intrinsic height makes the Box as tall as its tallest child. Because of this,
    // fillMaxHeight on the dashed line spans the whole item, including the text column's bottom
    // padding, and so meets the next step's icon.
    Box(
        modifier = Modifier
            .height(IntrinsicSize.Max)
    ) {
        Row(
            modifier = Modifier
                .fillMaxWidth(1f),
            horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium)
        ) {
            val icon = if (disputeViewLogData.isCompleted) {
                DesignSystemDrawables.completedStepIcon
            } else {
                DesignSystemDrawables.pendingStepIcon
            }
            // The line is declared before the icon, so the icon draws on top of it. The top
            // padding moves both of them down by the same amount.
            Box(modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.extraSmall)) {
                // The connector line is drawn for every step except the last one
                if (!isLast) {
                    PBVerticalDashedLine(
                        modifier = Modifier
                            .fillMaxHeight(1f)
                            .align(Alignment.TopCenter)
                    )
                }
                PBIcon(
                    painter = painterResource(icon),
                    modifier = Modifier.align(Alignment.TopCenter),
                    tint = PincodeBusinessThemeV2.colors.iconPrimary,
                    size = 12
                )
            }
            // This bottom padding sets the gap between consecutive steps. The connector line runs
            // through the gap because it fills the item's height.
            Column(
                modifier = Modifier.padding(bottom = PincodeBusinessThemeV2.spacing.medium),
                verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.small)
            ) {
                Row(
                    modifier = Modifier.fillMaxWidth(1f),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    PBText(
                        text = stringResource(disputeViewLogData.title),
                        style = PincodeBusinessThemeV2.typography.titleSmall,
                        color = PincodeBusinessThemeV2.colors.textPrimary,
                    )
                    // The tooltip, and with it the message resource lookup, is composed only when
                    // showMessage is true.
                    if (disputeViewLogData.showMessage) {
                        PBToolTip(
                            modifier = Modifier.padding(
                                start = PincodeBusinessThemeV2.spacing.small
                            ),
                            state = tooltipState,
                            tint = PincodeBusinessThemeV2.colors.iconSecondary,
                            tintBlendMode = BlendMode.SrcIn,
                            text = stringResource(disputeViewLogData.message),
                            theme = PincodeBusinessThemeV2.typography.bodySmall,
                        ) {
                            // show() is a suspend function, so this non-suspending trailing lambda
                            // launches it in the item's remembered scope.
                            coroutineScope.launch { tooltipState.show() }
                        }
                    }
                }
                // Unlike the title and message, which are resources resolved through
                // stringResource, subTitle is a plain string that is shown as given.
                PBText(
                    text = disputeViewLogData.subTitle,
                    style = PincodeBusinessThemeV2.typography.bodySmall,
                    color = PincodeBusinessThemeV2.colors.textSecondary
                )
            }
        }
    }
}
