/*
 * Renders the action footer for a shipping order's details screen: a single full-width
 * photo-submission button while the order is undelivered and needs a photo, and otherwise a pair
 * of buttons to complete the order or mark it undeliverable, laid out for compact or expanded
 * widths. Its only inputs are the three flags and the callbacks, and every click is forwarded to a
 * callback, so the composable keeps no state of its own. isDisabled only selects a disabled button
 * type, and the click lambdas are passed either way.
 */
package com.ixdabex.business.order.cmp.ui.component

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.atom.button.CompactHorizontalComboButton
import com.ixdabex.business.designsystem.atom.button.NonCompactHorizontalComboButton
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.atom.button.PBComboButtonDataV2
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import com.ixdabex.business.order.provider.LazyServiceRegistry
import androidx.room.util.d
import org.jetbrains.compose.resources.stringResource

/**
 * The caller's modifier goes on the outer Box in the photo branch but directly on the combo button
 * in the other branch, so it always lands on the outermost footer element.
 */
@Composable
fun OrderDetailsFooterShipping(
    modifier: Modifier,
    isDisabled: Boolean,
    isDelivered: Boolean,
    isPhotoRequired: Boolean,
    onUnableToDeliverClick: () -> Unit,
    onOrderActionClick: () -> Unit,
    onDeliveryPhotoSubmission: () -> Unit
) {
    // The photo button wins only when both conditions hold. For example, isDelivered=false with
    // isPhotoRequired=true shows the photo button, while isDelivered=true or isPhotoRequired=false
    // shows the combo buttons.
    if (!isDelivered && isPhotoRequired) {
        Box(modifier = modifier) {
            // The label is uppercased here, unlike the combo labels, and fillMaxWidth(1f)
            // stretches the button across the Box that the caller's modifier sizes.
            PBButtonV2(
                data = PBButtonDataV2(
                    type = if (isDisabled) PBButtonTypeV2.PRIMARY_DISABLED else PBButtonTypeV2.PRIMARY_DEFAULT,
                    text = stringResource(d.d()).uppercase()
                ),
                modifier = Modifier.fillMaxWidth(1f),
                onClick = { onDeliveryPhotoSubmission() }
            )
        }
    } else {
        // Both lambdas build identical button data and callbacks and differ only in the combo
        // component, so any change to labels, types or handlers must be made in both. When
        // enabled, the secondary button uses the negative style, and when disabled both buttons
        // share PRIMARY_DISABLED.
        AdaptiveViewWrapper(
            compactView = {
                CompactHorizontalComboButton(
                    modifier = modifier,
                    data = PBComboButtonDataV2.Horizontal(
                        primaryButtonData = PBButtonDataV2(
                            type = if (isDisabled) PBButtonTypeV2.PRIMARY_DISABLED else PBButtonTypeV2.PRIMARY_DEFAULT,
                            text = stringResource(LazyServiceRegistry.completeOrder.value)
                        ),
                        secondaryButtonData = PBButtonDataV2(
                            type = if (isDisabled) PBButtonTypeV2.PRIMARY_DISABLED else PBButtonTypeV2.NEGATIVE_PRIMARY_DEFAULT,
                            text = stringResource(LazyServiceRegistry.unableToDeliver.value)
                        )
                    ),
                    onPrimaryClick = { onOrderActionClick() },
                    onSecondaryClick = { onUnableToDeliverClick() }
                )
            },
            expandedView = {
                NonCompactHorizontalComboButton(
                    modifier = modifier,
                    data = PBComboButtonDataV2.Horizontal(
                        primaryButtonData = PBButtonDataV2(
                            type = if (isDisabled) PBButtonTypeV2.PRIMARY_DISABLED else PBButtonTypeV2.PRIMARY_DEFAULT,
                            text = stringResource(LazyServiceRegistry.completeOrder.value)
                        ),
                        secondaryButtonData = PBButtonDataV2(
                            type = if (isDisabled) PBButtonTypeV2.PRIMARY_DISABLED else PBButtonTypeV2.NEGATIVE_PRIMARY_DEFAULT,
                            text = stringResource(LazyServiceRegistry.unableToDeliver.value)
                        )
                    ),
                    onPrimaryClick = { onOrderActionClick() },
                    onSecondaryClick = { onUnableToDeliverClick() }
                )
            }
        )
    }
}
