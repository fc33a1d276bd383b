/*
 * Shows a settlement details screen with a header, a hint message and a rounded card listing the
 * account number and IFSC taken from FCSettlementDetailsViewModel, plus a bottom submit button. On
 * first composition it hands the analytics builder to the view model and launches
 * initSettlementData once. The two values are collected as Compose state, so the card redraws when
 * the view model's flows emit. The submit button's loading state is driven by a remembered flag
 * that is shared with the click handler.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.settlement

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Box
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.designsystem.atom.button.PBButtonData
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonType
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.component.orderitem.DashedLine
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.storeonboarding.cmp.ui.component.FcOnBoardingHeader
import com.ixdabex.business.storeonboarding.cmp.vm.FCSettlementDetailsViewModel
import org.jetbrains.compose.resources.stringResource
import org.lornelio.cmp_store_onboarding.generated.resources.StoreOnboardingImageResources

@Composable
fun FCSettlementDetailsView(
    model: FCSettlementDetailsViewModel,
    analyticsInfo: AnalyticsInfoBuilder,
    onFinalSubmit: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // This assignment runs on every recomposition. Because the effect below starts only after
    // composition, the view model already holds the analytics builder when initSettlementData
    // runs.
    model.initialAnalyticsInfo = analyticsInfo

    // The Unit key keeps this effect from restarting on recomposition. It runs again only if the
    // composable leaves the composition and then re-enters it.
    LaunchedEffect(Unit) {
        model.initSettlementData()
    }

    // The flag survives recomposition but resets to false if the screen leaves the composition.
    // The same state object is read for isLoading and handed to the click handler.
    val isSubmitClicked = remember { mutableStateOf(false) }
    // The bottom bar stacks a 5dp gradient strip above the button. Scaffold's bottomBar places
    // a single Column in its slot, which stacks both children.
    Scaffold(
        bottomBar = {
            Column {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(5.dp)
                    .background(
                        brush =
                            Brush.verticalGradient(
                                listOf(
                                    Color.Transparent,
                                    Color.Black.copy(alpha = 0.1f),
                                ),
                            ),
                    ),
            )
            // The button is padded inside the full-width bottom bar, so the gradient strip above
            // it spans the bar's whole width.
            PBButton(
                data =
                    PBButtonData(
                        type = PBButtonType.SECONDARY_BOLD,
                        text = stringResource(com.google.android.gms.internal.measurement.o.a()),
                        isLoading = isSubmitClicked.value,
                    ),
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .padding(
                            horizontal = Dimens2.horizontalPadding,
                            vertical = Dimens2.verticalPadding,
                        ),
                onClick = remember(onFinalSubmit) { SingleFireAction(isSubmitClicked, onFinalSubmit) },
            )
            }
        },
    ) {
        // These colours are read inside the content lambda, so they reflect the palette at
        // composition time.
        val hintColor = ExtendedColorPalette.secondaryText
        val containerColor = ExtendedColorPalette.cardBackground
        val dashColor = ExtendedColorPalette.divider
        val textColor = ExtendedColorPalette.primaryText

        // padding(it) applies the Scaffold's inner padding so the scrolling content stays clear of
        // the bottom bar. The scroll modifier comes after that padding, so only the inset area
        // scrolls.
        Column(Modifier.fillMaxSize().padding(it).verticalScroll(rememberScrollState())) {
            FcOnBoardingHeader(
                title = stringResource(resource = StoreOnboardingImageResources.string.settlement_details),
                stepInfoText = stringResource(com.google.android.gms.internal.measurement.o.e(), 5, 5),
                onBackClick = onBackPressed,
            )

            Spacer(modifier = Modifier.size(Dimens2.itemSpacing))
            PBText.text(
                text = stringResource(resource = StoreOnboardingImageResources.string.fc_transfer_same_account_message),
                style = PBTextStyle.HintStyle.instance,
                modifier =
                    Modifier.padding(
                        horizontal = Dimens2.itemSpacing,
                    ),
                color = hintColor,
            )

            // Modifier order matters here. The first padding acts as an outer margin, the
            // background fills the rounded shape inside it, and the last padding insets the text
            // within the card. Swapping the first padding and the background would paint the
            // margin as well.
            Column(
                modifier =
                    Modifier
                        .padding(
                            horizontal = Dimens2.itemSpacing,
                            vertical = Dimens2.horizontalPadding,
                        ).background(
                            containerColor,
                            RoundedCornerShape(Dimens.unit3),
                        ).padding(
                            Dimens2.horizontalPadding,
                        ),
            ) {
                PBText.text(
                    text = stringResource(resource = StoreOnboardingImageResources.string.account_number_label),
                    style = PBTextStyle.FootnoteStyle.instance,
                    color = textColor,
                )
                // collectAsState subscribes this text to the view model's flow. The text shows the
                // flow's current value and recomposes on each new emission.
                PBText.text(
                    text = model.accountNumber.collectAsState().value,
                    style = PBTextStyle.BadgeStyle.instance,
                    color = textColor,
                )

                // The dashed divider's vertical padding separates the account number block from
                // the IFSC block.
                DashedLine(
                    modifier = Modifier.padding(vertical = Dimens2.verticalPadding),
                    color = dashColor,
                )

                PBText.text(
                    text = stringResource(resource = StoreOnboardingImageResources.string.ifsc_label),
                    style = PBTextStyle.FootnoteStyle.instance,
                    color = textColor,
                )
                // This collects the IFSC flow in the same way as the account number above.
                PBText.text(
                    text = model.ifsc.collectAsState().value,
                    style = PBTextStyle.BadgeStyle.instance,
                    color = textColor,
                )
            }
        }
    }
}
