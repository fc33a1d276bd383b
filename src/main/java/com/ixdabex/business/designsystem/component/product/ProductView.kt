/*
 * Renders product cards for a picking list. ProductView builds an editable card: an optional alert
 * strip, the product details, and a row of previous, next and pick buttons. ProductActions works
 * out the pick button's text, icon and style from the quantities and the picked flag.
 * ProductViewWithoutEdit builds a read-only card whose strip, dimming and button depend on display
 * flags. Both cards use the same modifier chain of shadow, border, rounded background and padding.
 */
package com.ixdabex.business.designsystem.component.product

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.dp
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBIconButton
import com.ixdabex.business.designsystem.atom.button.PBIconButtonType
import com.ixdabex.business.designsystem.atom.strip.AlertStrip
import com.ixdabex.business.designsystem.components.Res
import com.ixdabex.business.designsystem.components.everythingBatchBorderBlue
import com.ixdabex.business.designsystem.components.everythingBatchBorderGreen
import com.ixdabex.business.designsystem.components.everythingBatchBorderRed
import com.ixdabex.business.designsystem.components.everythingBatchBottomBlue
import com.ixdabex.business.designsystem.components.ic_arrow_left
import com.ixdabex.business.designsystem.components.ic_arrow_right
import com.ixdabex.business.designsystem.components.ic_cancel
import com.ixdabex.business.designsystem.components.ic_tick
import com.ixdabex.business.designsystem.components.item
import com.ixdabex.business.designsystem.components.mark
import com.ixdabex.business.designsystem.components.picked
import com.ixdabex.business.designsystem.component.shadow.coloredShadow
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.util.pluralize
import com.ixdabex.business.framework.base.kmp.util.toUpperCaseInvariant
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import java.util.Locale

/**
 * Sizes both arrow buttons to the row's measured height, so they come out square, and lets the
 * pick button take the rest of the width. Each callback is passed straight through, with no state
 * kept here.
 */
@Composable
fun ProductActions(
    totalQuantity: Int,
    modifiedQuantity: Int,
    isItemPicked: Boolean,
    onUpdateItemPickStatus: (Boolean) -> Unit,
    onNextClick: () -> Unit,
    onPreviousClick: () -> Unit,
) {
    // A picked item with a zero quantity does not take the first branch and falls through to the
    // count text. With no picks, the count is built by hand: total 1 gives "1 ITEM", total 3 gives
    // "3 ITEMS", and total 0 gives "0 ITEM" because the suffix is only added above 1.
    val itemPickClickTitle =
        if (isItemPicked && modifiedQuantity > 0) {
            pluralize(
                num = modifiedQuantity,
                value = stringResource(Res.string.item).toUpperCaseInvariant(),
                pluralSuffix = "S",
            ) + stringResource(Res.string.picked).toUpperCaseInvariant()
        } else if (modifiedQuantity == 0) {
            "$totalQuantity ${stringResource(Res.string.item).uppercase(Locale.ROOT)}" +
                (if (totalQuantity <= 1) "" else "S")
        } else {
            stringResource(Res.string.mark).toUpperCaseInvariant() +
                " " +
                pluralize(
                    modifiedQuantity,
                    stringResource(Res.string.item).toUpperCaseInvariant(),
                    "S",
                )
        }

    // A picked item shows the tick even when its quantity is 0, since the picked check comes
    // first. An unpicked zero shows the cancel icon, and an unpicked non-zero shows no icon.
    val itemPickIcon =
        if (isItemPicked) {
            painterResource(Res.drawable.ic_tick)
        } else if (modifiedQuantity == 0) {
            painterResource(Res.drawable.ic_cancel)
        } else {
            null
        }

    // The checks run in the opposite order from the icon's: a zero quantity gives the disabled
    // style even when the item is picked.
    val itemPickClickType =
        if (modifiedQuantity == 0) {
            PBButtonTypeV2.PRIMARY_DISABLED
        } else if (isItemPicked) {
            PBButtonTypeV2.SECONDARY_DEFAULT
        } else {
            PBButtonTypeV2.PRIMARY_DEFAULT
        }

    // Measured row height, used as the width of the icon buttons
    var height by remember { mutableStateOf(0.dp) }
    // Density is read during composition because the size callback below gets pixels and cannot
    // read composition locals itself.
    val density = LocalDensity.current

    Row(
        modifier =
            Modifier
                .padding(top = PincodeBusinessThemeV2.spacing.contentPadding)
                .onSizeChanged {
                    // Until the first measurement the height is 0.dp, so the icon buttons start
                    // with zero width. Each size change writes this state and triggers
                    // recomposition with the real width.
                    height = with(density) { it.height.toDp() }
                },
        horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.itemSpacing),
    ) {
        // Previous is disabled only when the quantity is unchanged and nothing is picked. For
        // example, total 5 and modified 5 gives disabled, while modified 3 gives enabled.
        PBIconButton(
            painter = painterResource(Res.drawable.ic_arrow_left),
            type =
                if (modifiedQuantity == totalQuantity && !isItemPicked) {
                    PBIconButtonType.PRIMARY_DISABLED
                } else {
                    PBIconButtonType.SECONDARY_DEFAULT
                },
            contentDescription = null,
            modifier = Modifier.width(height),
            onClick = {
                onPreviousClick()
            },
        )

        // Next is disabled only when the quantity is zero and the item is not picked.
        PBIconButton(
            painter = painterResource(Res.drawable.ic_arrow_right),
            type =
                if (modifiedQuantity == 0 && !isItemPicked) {
                    PBIconButtonType.PRIMARY_DISABLED
                } else {
                    PBIconButtonType.SECONDARY_DEFAULT
                },
            contentDescription = null,
            modifier = Modifier.width(height),
            onClick = onNextClick,
        )

        // Passes the current picked flag, not its negation, so the caller decides what the new
        // state should be.
        PBButton(
            data =
                PBButtonDataV2(
                    type = itemPickClickType,
                    text = itemPickClickTitle,
                    startIcon = itemPickIcon,
                ),
            modifier = Modifier.weight(1f),
            onClick = { onUpdateItemPickStatus(isItemPicked) },
        )
    }
}

/**
 * Wraps ProductActions and binds each callback to this card's data. The server-side modified
 * quantity is used as the total, not the original quantity.
 */
@Composable
fun ProductView(
    data: ProductViewData,
    modifier: Modifier = Modifier,
    onUpdateItemPickStatus: (ProductViewData, Boolean) -> Unit,
    onNextClick: (ProductViewData) -> Unit,
    onPreviousClick: (ProductViewData) -> Unit,
    isToggleOff: Boolean,
) {
    // Recomputed only when data changes. The first matching case wins: server quantity 0, then
    // local quantity 0, then local differing from original. For example, original 4, modified 2
    // and server 4 gives the green modified strip. Equal quantities give no strip.
    val itemTouchedAlertDisplayData: ItemTouchedAlertDisplayData? =
        remember(data) {
            when {
                data.modifiedOrderQuantityServer == 0 ->
                    ItemTouchedAlertDisplayData(
                        ExtendedColorPalette.unavailableBackground,
                        ExtendedColorPalette.unavailableText,
                        Res.string.everythingBatchBottomBlue,
                    )

                data.modifiedOrderQuantity == 0 ->
                    ItemTouchedAlertDisplayData(
                        ExtendedColorPalette.unavailableBackground,
                        ExtendedColorPalette.unavailableText,
                        Res.string.everythingBatchBorderBlue,
                    )

                data.modifiedOrderQuantity != data.originalOrderQuantity ->
                    ItemTouchedAlertDisplayData(
                        ExtendedColorPalette.modifiedBackground,
                        ExtendedColorPalette.modifiedText,
                        Res.string.everythingBatchBorderGreen,
                    )

                else -> null
            }
        }

    // Order matters: the shadow is drawn outside the border and background, and the padding is
    // applied last so the content sits inside the rounded surface.
    Column(
        modifier =
            modifier
                .coloredShadow(
                    PincodeBusinessThemeV2.colors.shadow,
                    blurRadius = PincodeBusinessThemeV2.spacing.medium,
                    offsetY = 0.dp,
                ).border(
                    width = PincodeBusinessThemeV2.spacing.borderWidth,
                    color = PincodeBusinessThemeV2.colors.border,
                    shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium),
                ).background(
                    color = PincodeBusinessThemeV2.colors.surface,
                    shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium),
                ).padding(PincodeBusinessThemeV2.spacing.contentPadding),
    ) {
        // The strip is only composed when one of the three cases above matched.
        itemTouchedAlertDisplayData?.let {
            AlertStrip(
                text = stringResource(it.text),
                backgroundColor = it.backgroundColor,
                textColor = it.textColor,
            )
        }

        // The picked count is shown when the toggle is off, while ProductViewWithoutEdit ties the
        // same flag to selection instead.
        BaseProduct(
            data = data,
            showPickedCount = isToggleOff,
        )
        ProductActions(
            totalQuantity = data.modifiedOrderQuantityServer,
            modifiedQuantity = data.modifiedOrderQuantity,
            isItemPicked = data.isItemPicked,
            onUpdateItemPickStatus = {
                onUpdateItemPickStatus(data, it)
            },
            onPreviousClick = {
                onPreviousClick(data)
            },
            onNextClick = {
                onNextClick(data)
            },
        )
    }
}

/**
 * The read-only card takes every flag as a separate parameter rather than from data, except the
 * declined state, which is read from data.
 */
@Composable
fun ProductViewWithoutEdit(
    data: ProductViewData,
    modifier: Modifier = Modifier,
    isOpenSecondDisplayEnabled: Boolean,
    isItemPicked: Boolean,
    isToggleOff: Boolean,
    isExpanded: Boolean,
    isSelected: Boolean,
) {
    val isOrderDeclined = data.isOrderDeclined
    val originalOrderQuantity = data.originalOrderQuantity
    val modifiedOrderQuantity = data.modifiedOrderQuantity

    // When the card is on the second display, picked or declined, the original quantity is shown
    // instead of the edited one. For example, original 4 and modified 2 with picked set shows 4.
    val displayOrderQuantity =
        if (isOpenSecondDisplayEnabled || isItemPicked || isOrderDeclined) {
            originalOrderQuantity
        } else {
            modifiedOrderQuantity
        }

    Column(
        modifier =
            modifier
                .coloredShadow(
                    PincodeBusinessThemeV2.colors.shadow,
                    blurRadius = PincodeBusinessThemeV2.spacing.medium,
                    offsetY = 0.dp,
                ).border(
                    width = PincodeBusinessThemeV2.spacing.borderWidth,
                    color = PincodeBusinessThemeV2.colors.border,
                    shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium),
                ).background(
                    color = PincodeBusinessThemeV2.colors.surface,
                    shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium),
                ).padding(PincodeBusinessThemeV2.spacing.contentPadding),
    ) {
        // Either branch requires that the card is not on the second display, not picked and not
        // declined. The zero case is tested first, so modified 0 with original 3 gets the
        // unavailable strip, not the modified one. With neither case true, no strip is drawn.
        when {
            modifiedOrderQuantity == 0 && !isOpenSecondDisplayEnabled && !isItemPicked && !isOrderDeclined -> {
                AlertStrip(
                    modifier = Modifier.padding(bottom = PincodeBusinessThemeV2.spacing.stripSpacing),
                    text =
                        stringResource(
                            if (isExpanded) {
                                Res.string.everythingBatchBorderRed
                            } else {
                                Res.string.everythingBatchBorderBlue
                            },
                        ),
                    backgroundColor = PincodeBusinessThemeV2.colors.unavailableStripBackground,
                    textColor = PincodeBusinessThemeV2.colors.unavailableStripText,
                )
            }

            // Reached only when the modified quantity is non-zero and differs from the original,
            // for example original 4 and modified 2.
            originalOrderQuantity != modifiedOrderQuantity && !isOpenSecondDisplayEnabled && !isItemPicked && !isOrderDeclined -> {
                AlertStrip(
                    modifier = Modifier.padding(bottom = PincodeBusinessThemeV2.spacing.stripSpacing),
                    text = stringResource(Res.string.everythingBatchBorderGreen),
                    backgroundColor = PincodeBusinessThemeV2.colors.modifiedStripBackground,
                    textColor = PincodeBusinessThemeV2.colors.modifiedStripText,
                )
            }
        }

        // Because && binds tighter than ||, this reduces to isToggleOff && (!isItemPicked ||
        // !isOpenSecondDisplayEnabled) && modifiedOrderQuantity > 0. The button is therefore only
        // disabled by the flags when the item is both picked and on the second display.
        val isActionButtonEnabled =
            (isToggleOff && !isItemPicked || isToggleOff && !isOpenSecondDisplayEnabled) && modifiedOrderQuantity > 0

        // Both branches count displayOrderQuantity, but the check uses modifiedOrderQuantity. A
        // picked item with modified 2 and original 4 therefore reads as four items picked.
        val buttonText =
            if (isToggleOff && modifiedOrderQuantity > 0) {
                pluralize(
                    num = displayOrderQuantity,
                    value = stringResource(Res.string.item).toUpperCaseInvariant(),
                    pluralSuffix = "S",
                ) + stringResource(Res.string.picked).toUpperCaseInvariant()
            } else {
                "$displayOrderQuantity ${stringResource(
                    Res.string.item,
                ).uppercase(
                    Locale.ROOT,
                )}" +
                    (if (displayOrderQuantity <= 1) "" else "S")
            }

        // Dims the product content once it is picked or shown on the second display
        Column(
            modifier =
                if (!isOpenSecondDisplayEnabled && !isItemPicked) {
                    Modifier
                } else {
                    // The content is drawn first and a half-transparent white rectangle is painted
                    // over it, which fades the whole product and button.
                    Modifier.drawWithContent {
                        drawContent()
                        drawRect(Color.White.copy(alpha = 0.5f))
                    }
                },
        ) {
            // The picked count follows isSelected here, not the toggle.
            BaseProduct(
                data = data,
                showPickedCount = isSelected,
            )
            // The padding modifier gives the spacer its height, which separates the product
            // details from the button.
            Spacer(modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.contentPadding))

            PBButton(
                data =
                    PBButtonDataV2(
                        type =
                            if (isActionButtonEnabled) {
                                PBButtonTypeV2.SECONDARY_DEFAULT
                            } else {
                                PBButtonTypeV2.PRIMARY_DISABLED
                            },
                        text = buttonText,
                        startIcon =
                            when {
                                // The first matching case wins: declined, second display or picked
                                // gives cancel, then a zero quantity gives cancel, then toggle off
                                // gives the tick. This differs from ProductActions, where a picked
                                // item shows the tick.
                                isOrderDeclined || isOpenSecondDisplayEnabled || isItemPicked ->
                                    painterResource(Res.drawable.ic_cancel)
                                modifiedOrderQuantity == 0 -> painterResource(Res.drawable.ic_cancel)
                                isToggleOff -> painterResource(Res.drawable.ic_tick)
                                else -> null
                            },
                    ),
                modifier = Modifier.fillMaxWidth(),
            )
        }
    }
}
