/*
 * Draws the offers card on the product details page from two sources: the product's offer list
 * state and a per-listing log of the last offer request. A recent request timestamp marks an offer
 * as in progress. It adds a selected-offer summary when one exists, and a list of every offer with
 * an Active or Upcoming chip. The whole card depends on the offer-creation flag. Taps go back
 * through `PDPV2ScreenActions` to open the offer picker or an offer's details. Nothing is stored
 * locally except a remembered visibility flag. Time checks read `Clock.System` during composition,
 * so they are only re-evaluated when the card recomposes.
 */
package com.ixdabex.business.catalog.cmp.ui.component.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.withStyle
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.catalog.cmp.LazyLocalKey
import com.ixdabex.business.catalog.cmp.actions.PDPV2ScreenActions
import com.ixdabex.business.catalog.cmp.actions.updateitem.OfferRequestLogData
import com.ixdabex.business.catalog.cmp.model.ui.pdp.ProductOffersState
import com.ixdabex.business.catalog.cmp.model.ui.pdpV2.PDPV2UiState
import com.ixdabex.business.catalog.cmp.util.schemeLabel
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.util.DateTimeUtil
import com.ixdabex.business.framework.base.kmp.util.CurrencyFormat.formatPaise
import kotlinx.coroutines.flow.StateFlow
import kotlinx.datetime.Clock
import org.jetbrains.compose.resources.Font
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Renders nothing unless `isOfferCreationAllowed` is true; otherwise composes a header, an
 * optional selected-offer summary and an optional offers list, all reading the same collected
 * `offersUiState`.
 */
@Composable
fun CatalogOffersCard(uiState: PDPV2UiState.Success, actions: PDPV2ScreenActions) {
    // Collecting the StateFlow as state makes the card recompose whenever the offers state
    // changes, which also re-runs the time-based checks below.
    val offersUiState = actions.productOffersUiState.collectAsState().value
    val productDetails = uiState.productDetails
    
    val listingId = productDetails.listingId.orEmpty()
    // The flow is nullable; when `getOfferRequestLogDataFlow` returns null, nothing is collected,
    // `lastUpdateTimestamp` stays null and the offer cannot count as in progress.
    val requestLogDataFlow: StateFlow<OfferRequestLogData?>? = actions.getOfferRequestLogDataFlow(listingId)
    // The safe calls are needed because `collectAsState` is only invoked when a flow exists; both
    // the flow value and its `updateTimestamp` may be null.
    val lastUpdateTimestamp = requestLogDataFlow?.collectAsState()?.value?.updateTimestamp
    
    // An offer request counts as in progress for 10 seconds after it was logged
    val isOfferInProgress =
        actions.getOfferRequestLogDataFlow(productDetails.listingId.orEmpty()) != null &&
                lastUpdateTimestamp != null &&
                (Clock.System.now().toEpochMilliseconds() - lastUpdateTimestamp) < 10000L
    
    // Keyed on both inputs, so a new state object is built whenever either changes and the flag
    // always matches the latest values. For example, a SuccessState with an empty list and no
    // recent request gives false and hides the list section, while the same state with a timestamp
    // 5000 ms old gives true.
    val shouldShowOffersSection = remember(offersUiState, isOfferInProgress) {
        mutableStateOf(
            (offersUiState is ProductOffersState.SuccessState && 
                    (offersUiState as ProductOffersState.SuccessState).offers.isNotEmpty()) ||
                    isOfferInProgress
        )
    }
    
    // Collected separately from the offers state, so toggling this flag alone shows or hides the
    // entire card.
    val canCreateOffers = actions.isOfferCreationAllowed.collectAsState().value
    
    if (canCreateOffers) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(ExtendedColorPalette.cardBackground, RoundedCornerShape(Dimens.cardCornerRadius))
                .padding(Dimens2.cardPadding)
        ) {
            // The title takes the remaining width through `weight(1f)`, which pushes the
            // sell-online link to the right edge.
            Row {
                PBText(    
                    modifier = Modifier.weight(1f),
                    text = stringResource(LazyLocalKey.offersLabel),
                    style = PincodeBusinessThemeV2.typography.title
                )
                PBText(
                    modifier = Modifier.clickable {
                        // Passes the full product details so the offer picker can work on this
                        // product.
                        actions.openSelectAnOfferScreen(uiState.productDetails)
                    },
                    text = stringResource(LazyLocalKey.sellOnlineLabel),
                    style = PincodeBusinessThemeV2.typography.body14SemiBold,
                    color = PincodeBusinessThemeV2.colors.primary
                )
            }
            
            
            // The summary block appears only in SuccessState with a non-null `selectedOffer`;
            // loading and other states draw nothing here.
            when (val state = offersUiState) {
                is ProductOffersState.SuccessState -> {
                    state.selectedOffer?.let { offer ->
                        Row(
                            modifier = Modifier
                                .fillMaxWidth()
                                .padding(top = Dimens2.sectionSpacing)
                                .border(
                                    Dimens2.borderWidth,
                                    ExtendedColorPalette.borderColor,
                                    RoundedCornerShape(Dimens2.sectionSpacing)
                                )
                                .padding(Dimens2.sectionSpacing)
                                .clickable {
                                    // The selected offer opens its details, marked as the selected one.
                                    actions.openOfferDetailsScreen(uiState.productDetails, offer, true)
                                },
                            horizontalArrangement = Arrangement.SpaceBetween
                        ) {
                            // Stacks the heading and the price line, spaced by `itemSpacing`; the
                            // icon sits beside this column at the far end of the row.
                            Column(verticalArrangement = Arrangement.spacedBy(Dimens2.itemSpacing)) {
                                // If formatting returns null, the heading gets an empty string as
                                // its argument instead of a date.
                                val offerEndTime = DateTimeUtil.formatTimestamp(
                                    "dd MMM yyyy",
                                    offer.endTime
                                )
                                PBText(
                                    text = stringResource(LazyLocalKey.offerHeading, offerEndTime ?: ""),
                                    style = PincodeBusinessThemeV2.typography.caption,
                                    color = PincodeBusinessThemeV2.colors.primary
                                )
                                
                                // A null `sellingPrice` leaves `formattedPrice` null, so the line
                                // at 140 shows only the parenthesised scheme label.
                                val formattedPrice = offer.sellingPrice?.let {
                                    formatPaise(it.toInt(), true, true)
                                }
                                
                                PBText(
                                    text = buildAnnotatedString {
                                        append(stringResource(LazyLocalKey.offerDefinition))
                                        // Only the price and scheme part gets the caption font
                                        // size, weight and family; the leading definition text
                                        // keeps the label style set on the PBText.
                                        withStyle(
                                            style = SpanStyle(
                                                fontSize = PincodeBusinessThemeV2.typography.caption.fontSize,
                                                fontWeight = PincodeBusinessThemeV2.typography.caption.fontWeight,
                                                fontFamily = FontFamily(Font(PincodeBusinessThemeV2.typography.caption.font))
                                            )
                                        ) {
                                            // The styled span is the formatted price followed by
                                            // the scheme label in parentheses. With no price, it
                                            // reads as a space and the bracketed label.
                                            append("${formattedPrice.orEmpty()} (${offer.schemeLabel()})")
                                        }
                                    },
                                    style = PincodeBusinessThemeV2.typography.label
                                )
                            }
                            // The trailing icon is pushed to the right by `SpaceBetween` and
                            // tinted with the primary colour.
                            PBIcon(
                                painter = painterResource(e0.f()),
                                modifier = Modifier.padding(top = Dimens2.itemSpacing),
                                tint = PincodeBusinessThemeV2.colors.primary
                            )
                        }
                        
                    }
                }
                else -> Unit
            }
            
            
            // While the offers state is LoadingState, both the in-progress banner and the list are
            // hidden, even if a request was logged within the last 10 seconds.
            if (offersUiState !is ProductOffersState.LoadingState) {
                Column {
                    // Reads the remembered flag. The section shows when there is at least one
                    // offer or a request is in progress.
                    if (shouldShowOffersSection.value) {
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .background(ExtendedColorPalette.cardBackground, RectangleShape)
                        ) {
                            // This row is always composed inside the section. When no request is
                            // in progress it has no children, but its vertical padding still adds
                            // space above the list.
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .padding(vertical = Dimens2.sectionSpacing),
                                horizontalArrangement = Arrangement.SpaceBetween,
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                if (isOfferInProgress) {
                                    Row(verticalAlignment = Alignment.CenterVertically) {
                                        PBIcon(
                                            painter = painterResource(ServiceRegistry.offerInProgressIcon),
                                            modifier = Modifier,
                                            tint = ExtendedColorPalette.reviewStatusColor
                                        )
                                        PBText(
                                            text = stringResource(LazyLocalKey.offerInProgressLabel),
                                            style = PincodeBusinessThemeV2.typography.caption,
                                            modifier = Modifier,
                                            color = ExtendedColorPalette.reviewStatusColor
                                        )
                                    }
                                }
                            }
                            
                            // A second match on the same state. If a request is in progress while
                            // the state is not SuccessState, only the banner row is shown.
                            when (val state = offersUiState) {
                                is ProductOffersState.SuccessState -> {
                                    // A divider is drawn before every offer, including the first,
                                    // so the list is separated from the banner row above it.
                                    state.offers.forEach { offer ->
                                        
                                        Divider(color = ExtendedColorPalette.divider)
                                        Row(
                                            modifier = Modifier
                                                .padding(
                                                    Dimens2.sectionSpacing
                                                )
                                                .clickable {
                                                    // List entries pass false for the last argument,
                                                    // unlike the summary row, which passes true for the
                                                    // selected offer.
                                                    actions.openOfferDetailsScreen(uiState.productDetails, offer, false)
                                                },
                                            horizontalArrangement = Arrangement.SpaceBetween,
                                            verticalAlignment = Alignment.CenterVertically
                                        ) {
                                            PBText(
                                                modifier = Modifier.weight(1f),
                                                text = offer.schemeLabel(),
                                                style = PincodeBusinessThemeV2.typography.caption,
                                            )
                                            
                                            // An offer is active once its start time has passed
                                            val isActive =
                                                Clock.System.now().toEpochMilliseconds() >= offer.startTime
                                            // The chip colours follow `isActive`: green for active
                                            // offers, blue for upcoming ones. For example, with
                                            // now at 1500 and `startTime` at 2000, the chip is
                                            // blue and labelled upcoming.
                                            Column(
                                                modifier = Modifier
                                                    .background(
                                                        if (isActive) ExtendedColorPalette.green1
                                                        else ExtendedColorPalette.blue1,
                                                        RoundedCornerShape(Dimens.chipCornerRadius)
                                                    )
                                                    .padding(
                                                        horizontal = Dimens2.sectionSpacing,
                                                        vertical = Dimens2.chipVerticalPadding
                                                    ),
                                                horizontalAlignment = Alignment.CenterHorizontally
                                            ) {
                                                // The label uses the same `isActive` value as the
                                                // chip background, so text and colour always agree
                                                // within one composition.
                                                val statusLabel = if (isActive) {
                                                    stringResource(LazyLocalKey.activeOfferLabel)
                                                } else {
                                                    stringResource(LazyLocalKey.upcomingOfferLabel)
                                                }
                                                PBText(
                                                    text = statusLabel,
                                                    style = PincodeBusinessThemeV2.typography.label,
                                                    modifier = Modifier,
                                                    color = if (isActive) ExtendedColorPalette.green10
                                                    else ExtendedColorPalette.blue10
                                                )
                                                
                                                // Active offers show their end date, upcoming ones their start date
                                                val offerDate = if (isActive) {
                                                    // For an active offer the chip shows the end date;
                                                    // an unformattable timestamp yields an empty line
                                                    // rather than null.
                                                    DateTimeUtil.formatTimestamp("dd MMM yyyy", offer.endTime) ?: ""
                                                } else {
                                                    // For an upcoming offer the chip shows the start
                                                    // date. Continuing the example above, `startTime`
                                                    // 2000 is formatted as "dd MMM yyyy".
                                                    DateTimeUtil.formatTimestamp("dd MMM yyyy", offer.startTime) ?: ""
                                                }
                                                PBText(
                                                    text = offerDate,
                                                    style = PincodeBusinessThemeV2.typography.caption,
                                                    modifier = Modifier,
                                                    color = if (isActive) ExtendedColorPalette.green10
                                                    else ExtendedColorPalette.blue10
                                                )
                                            }
                                        }
                                        
                                        
                                    }
                                }
                                else -> Unit
                            }
                        }
                    }
                }
            }
        }
    }
}
