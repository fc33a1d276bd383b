/*
 * Shows one product offer and lets the user delete it. The entry composable decodes two JSON
 * navigation arguments into an offer state on the view model and sends a page-load analytics
 * event. It then draws nothing, the details view, or a full-screen animation, depending on that
 * state and on the delete action's state. Deleting takes two steps: the bottom button records the
 * offer with the view model and opens a confirmation dialog, and confirming hands the delete to
 * the view model. Once the action succeeds, the screen waits two seconds and then navigates up.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import com.ixdabex.business.designsystem.component.shadow.boxShadow
import com.google.android.gms.measurement.internal.s0
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.component.analytics.CatalogAnalyticsTracker
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.model.network.offers.GetAllProductOffersDiscountedPrice
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.vm.pdp.OfferDetailsState
import com.ixdabex.business.catalog.cmp.vm.pdp.PDPOfferDetailsViewModel
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonData
import com.ixdabex.business.designsystem.atom.button.PBButtonType
import com.ixdabex.business.designsystem.atom.dialog.PBActionConfirmDialog
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.component.lottie.PBLottieView
import com.ixdabex.business.designsystem.scaffold.ExpandedSupportPaneMainContentWrapper
import com.ixdabex.business.designsystem.scaffold.AdaptiveScaffold
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.utils.OnBackHandler
import com.ixdabex.business.framework.base.kmp.action.Action2
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.stringResource

@Composable
fun PDPOfferDetailsScreen(
    source: String,
    navController: NavController,
    catalogItemRenderDataJson: String?,
    offerDetailsJson: String?,
    viewModel: PDPOfferDetailsViewModel,
) {
    // Both values are snapshots taken during this composition. The content switch and the
    // delete-success effect below branch on these copies rather than reading the view model again.
    val uiState = viewModel.uiState.value
    val deleteAndOfferApiState = viewModel.actionState.value

    // This flag survives recomposition through remember. Only the delete click sets it, and both
    // dialog outcomes clear it.
    var showDeleteDialog by remember { mutableStateOf(false) }

    // This is one local exit path shared by the system back handler and the details view's back
    // arrow. It clears the view model's state and analytics data before popping the destination.
    fun navigateBack() {
        viewModel.clearStateAndAnalyticsData()
        navController.navigateUp()
    }
    OnBackHandler { navigateBack() }

    // The effect is keyed only on catalogItemRenderDataJson. It runs on first composition and
    // reruns only when that string changes, so a new offerDetailsJson or source alone does not
    // trigger another decode.
    LaunchedEffect(catalogItemRenderDataJson) {
        viewModel.source.value = source
        // Loading is set before any decoding. Until the effect finishes, the content area stays
        // blank.
        viewModel.uiState.value = OfferDetailsState.Loading
        try {
            // Both arguments are required. If either is null or empty, the state becomes Error
            // without any decoding, and execution still reaches the page-load call below.
            if (catalogItemRenderDataJson.isNullOrEmpty() ||
                offerDetailsJson.isNullOrEmpty()
            ) {
                viewModel.uiState.value = OfferDetailsState.Error
            } else {
                // The view model's own json instance decodes both strings. A malformed string
                // throws, and the catch below turns that into Error.
                val renderData = viewModel.json.decodeFromString<CatalogItemRenderData>(
                    catalogItemRenderDataJson,
                )
                val offerDetails = viewModel.json.decodeFromString<GetAllProductOffersDiscountedPrice>(
                    offerDetailsJson,
                )
                viewModel.uiState.value = OfferDetailsState.Success(
                    catalogItemRenderData = renderData,
                    offerDetails = offerDetails,
                )
            }

            // The page load is sent on both the success path and the missing-argument path. The
            // ids come from the Success state when there is one. On the Error path both
            // productListingId and productUnitId are sent as "".
            viewModel.sendPageLoad(
                analyticsInfo = CatalogAnalyticsTracker.productListingInfo(
                    pageId = CatalogScreen.PDP_OFFER_DETAILS_SCREEN.screenName,
                    source = source,
                    productListingId = (viewModel.uiState.value as? OfferDetailsState.Success)
                        ?.catalogItemRenderData?.listingId ?: "",
                    productUnitId = (viewModel.uiState.value as? OfferDetailsState.Success)
                        ?.catalogItemRenderData?.unitId ?: "",
                ),
            )
        } catch (_: Exception) {
            // Any exception inside the try ends here, whether from decoding or from sendPageLoad.
            // When decoding fails, the page-load event is never sent.
            viewModel.uiState.value = OfferDetailsState.Error
        }
    }

    // The effect restarts on every action-state change. A successful delete holds the screen for
    // 2000 ms so the animation can play, then pops. If the state changes again during the delay,
    // the coroutine is cancelled and no navigation happens.
    LaunchedEffect(deleteAndOfferApiState) {
        if (deleteAndOfferApiState is Action2.Success) {
            delay(2000)
            navController.navigateUp()
        }
    }

    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(ExtendedColorPalette.backgroundColor, RectangleShape),
    ) {
        // Init, Loading and Error all render nothing but the background box.
        when (val state = uiState) {
            is OfferDetailsState.Init,
            is OfferDetailsState.Loading,
            is OfferDetailsState.Error,
            -> Unit

            is OfferDetailsState.Success -> {
                // After a successful delete, the animation replaces the details view. It stays for
                // the two seconds the effect waits before navigating up.
                if (deleteAndOfferApiState is Action2.Success) {
                    FullScreenShowStateLottieAnimationView(
                        modifier = Modifier.fillMaxSize(),
                        lottieName = "lottie_offer_deleted",
                        message = stringResource(CatalogLazyRegistry.offerDeletedMessage.value),
                    )
                } else {
                    // onDeleteOfferConfirmed takes no argument, so the tapped offer state is
                    // handed to the view model here, before the dialog opens.
                    val onDeleteClicked = {
                        viewModel.onDeleteOfferClicked(state)
                        showDeleteDialog = true
                    }
                    val onNavigateBack = { navigateBack() }
                    PDPDeleteAnOfferSuccessView(
                        uiState = state,
                        deleteAndOfferApiState = deleteAndOfferApiState,
                        onDeleteOfferClicked = onDeleteClicked,
                        onBackPressed = onNavigateBack,
                    )
                }
            }
        }
    }

    // The dialog sits outside the Box, so it draws over whichever content is currently shown.
    if (showDeleteDialog) {
        // The flag is cleared first, which closes the dialog as soon as the view model starts the
        // delete.
        val onDeleteConfirmed = {
            showDeleteDialog = false
            viewModel.onDeleteOfferConfirmed()
        }
        val onDeleteDismissed = { showDeleteDialog = false }

        PBActionConfirmDialog(
            title = stringResource(CatalogLazyRegistry.deleteOfferDialogTitle.value),
            message = stringResource(CatalogLazyRegistry.deleteOfferDialogDescription.value),
            actionConfirmText = stringResource(CatalogLazyRegistry.deleteOffer.value),
            actionDismissText = stringResource(CatalogLazyRegistry.deleteOfferDialogCancel.value),
            confirmButtonType = PBButtonType.ERROR_BOLD,
            onActionDismissed = onDeleteDismissed,
            onActionConfirmed = onDeleteConfirmed,
        )
    }
}

/**
 * Lays out the offer details: an app bar with a back arrow, scrolling content inside an adaptive
 * scaffold, and a delete button pinned in the bottom bar. Both navigation callbacks come from the
 * parent. This view holds no state of its own and only reads the action state.
 */
@Composable
fun PDPDeleteAnOfferSuccessView(
    uiState: OfferDetailsState.Success,
    deleteAndOfferApiState: Action2,
    onDeleteOfferClicked: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // System back is routed to the same onBackPressed callback as the app bar arrow.
    OnBackHandler { onBackPressed() }

    AdaptiveScaffold(
        topBar = {
            BaseAppBar(
                onBackClick = { onBackPressed() },
                title = stringResource(androidx.localbroadcastmanager.content.a.n()),
            )
        },
        bottomBar = {
            val bottomBarModifier = Modifier
                .fillMaxWidth(1f)
                .boxShadow(Color.White, Dimens2.bottomBarElevation)
                .background(ExtendedColorPalette.backgroundColor, RectangleShape)
            Box(modifier = bottomBarModifier) {
                // The button's loading flag depends only on whether the action state is
                // Action2.Idle. A tap always forwards to the parent's delete handler.
                PBButton(
                    data = PBButtonData(
                        text = stringResource(CatalogLazyRegistry.deleteOffer.value),
                        type = PBButtonType.ERROR_BOLD,
                        isLoading = deleteAndOfferApiState is Action2.Idle,
                    ),
                    modifier = Modifier
                        .fillMaxWidth(1f)
                        .padding(Dimens2.contentPadding)
                        .navigationBarsPadding(),
                    onClick = { onDeleteOfferClicked() },
                )
            }
        },
        paneWidthFraction = 0.6f,
        containerColor = PincodeBusinessThemeV2.colors.background,
    ) { paneFraction ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(Dimens2.contentPadding)
                .verticalScroll(rememberScrollState()),
        ) {
            // The scaffold supplies the pane fraction, which depends on paneWidthFraction of 0.6.
            ExpandedSupportPaneMainContentWrapper(paneFraction) {
                // The column scrolls vertically, so the details content can grow taller than the
                // pane.
                DeleteOfferSuccessContent(uiState)
            }
        }
    }
}

/**
 * Centres a Lottie animation above a caption across the whole area. fillMaxSize is applied again
 * on top of the caller's modifier, so the view fills its parent even if the modifier passed in
 * does not.
 */
@Composable
fun FullScreenShowStateLottieAnimationView(
    modifier: Modifier,
    lottieName: String,
    message: String,
) {
    Column(
        modifier = modifier.fillMaxSize(),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The animation resource is resolved from lottieName at composition time, and
        // defaultDrawable from the service registry is passed alongside it.
        PBLottieView(
            rawRes = s0.d(lottieName),
            size = Dimens2.lottieSize.value,
            defaultDrawable = ServiceRegistry.lottieResource.value,
        )
        // The caption is centre-aligned and padded on both axes, so a long message wraps within
        // the horizontal padding.
        PBText.text(
            text = message,
            style = PBTextStyle.CaptionStyle,
            modifier = Modifier
                .padding(
                    horizontal = Dimens2.messageHorizontalPadding,
                    vertical = Dimens2.messageVerticalPadding,
                ),
            color = ExtendedColorPalette.messageTextColor,
            textAlign = TextAlign.Center,
        )
    }
}
