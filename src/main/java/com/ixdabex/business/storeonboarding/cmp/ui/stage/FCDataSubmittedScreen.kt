/*
 * Shows the screen that follows an FC data submission: a background image, an icon and a card with
 * a title, a status message and, once a status arrives, a call-to-action button. On entry it
 * passes any analytics builder to the view model and asks it to check FC store creation. The view
 * model's sessionResetState is read on each composition; the first non-null value flips a local
 * flag that switches the message from pending to ready and reveals the button. Tapping the button
 * notifies the view model first and then runs the caller's navigation callback.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonData
import com.ixdabex.business.designsystem.atom.button.PBButtonType
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.image.PBImage
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.atom.text.text
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.storeonboarding.cmp.vm.FCDataSubmittedScreenViewModel
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.lornelio.cmp_store_onboarding.generated.resources.StoreOnboardingImageResources

@Composable
internal fun FCDataSubmittedScreen(
    fcDataSubmittedScreenViewModel: FCDataSubmittedScreenViewModel,
    analytics: AnalyticsInfoBuilder?,
    finalNavigateTo: () -> Unit
) {
    // Runs on every recomposition, not only the first; a null builder leaves whatever the view
    // model already holds untouched.
    analytics?.let { fcDataSubmittedScreenViewModel.initialAnalyticsInfo = it }

    // Only null versus non-null matters here; the value itself is never shown, it just keys the
    // effect below.
    val fcListStatus = fcDataSubmittedScreenViewModel.sessionResetState.value
    // Kept with remember so the flag survives recompositions; nothing here sets it back to false,
    // so once shown the CTA stays for the life of this composition.
    var createCta by remember { mutableStateOf(false) }

    // Keyed on Unit, so the check starts once when the screen enters composition and is not
    // repeated on recomposition.
    LaunchedEffect(Unit) {
        fcDataSubmittedScreenViewModel.checkFCStoreCreation()
    }

    // Show the CTA once an FC list status is available
    LaunchedEffect(fcListStatus) {
        // A null status leaves the flag as it is, so a later null after a non-null value does not
        // hide the button again.
        if (fcListStatus != null) {
            createCta = true
        }
    }

    Box(modifier = Modifier.fillMaxSize()) {
        // Drawn first inside the Box, so it sits behind the centred column; Crop scales the image
        // to cover the whole area, cutting off overflow.
        PBImage(
            painter = painterResource(ServiceRegistry.screenBackground.value),
            contentDescription = "background",
            contentScale = ContentScale.Crop
        )

        Column(
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .align(Alignment.Center)
                .padding(horizontal = Dimens2.screenPadding)
        ) {
            PBIcon(painter = painterResource(e0.p()), tint = Color.Unspecified)
            Spacer(Modifier.height(Dimens2.contentPadding))
            // The card uses the shared content padding on three sides and a separate,
            // card-specific bottom padding.
            Column(
                horizontalAlignment = Alignment.CenterHorizontally,
                modifier = Modifier
                    .background(ExtendedColorPalette.cardBackground, RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card))
                    .padding(
                        Dimens2.contentPadding,
                        Dimens2.contentPadding,
                        Dimens2.contentPadding,
                        Dimens2.cardBottomPadding
                    )
            ) {
                text(
                    text = stringResource(StoreOnboardingImageResources.fcDataSubmittedTitle.value),
                    color = PincodeBusinessThemeV2.colors.color06,
                    textStyle = PBTextStyle.CaptionStyle,
                    textAlign = TextAlign.Center
                )
                // The same flag that controls the button picks the message, so the ready text and
                // the CTA always appear together.
                val textToShow = if (!createCta) {
                    stringResource(StoreOnboardingImageResources.fcDataPendingMessage.value)
                } else {
                    stringResource(StoreOnboardingImageResources.fcDataReadyMessage.value)
                }
                text(
                    text = textToShow,
                    color = ExtendedColorPalette.secondaryText,
                    textStyle = PBTextStyle.LegendStyle,
                    textAlign = TextAlign.Center
                )

                if (createCta) {
                    PBButton(
                        PBButtonData(
                            type = PBButtonType.SECONDARY_BOLD,
                            text = stringResource(StoreOnboardingImageResources.fcDataCtaText.value)
                        ),
                        Modifier
                            .fillMaxWidth()
                            .padding(Dimens2.contentPadding, Dimens2.buttonVerticalPadding),
                        {
                            // The view model is notified before navigation so its handling starts
                            // while this screen is still in place.
                            fcDataSubmittedScreenViewModel.onCtaClicked()
                            finalNavigateTo()
                        }
                    )
                }
            }
        }
    }
}
