/*
 * Shows the screen for putting one catalog item online, with a stacked or a side-by-side layout
 * picked by AdaptiveScaffold and AdaptiveViewWrapper. The product arrives as a JSON string and is
 * decoded into the view model on first entry, together with a list of identifier strings and a
 * page-load analytics event. After that, the view model's productDetailsFlow and actionFlow drive
 * the bottom button content. A single showDialog state is shared by the bottom-bar content, the
 * confirmation dialog and the dialog's confirm and dismiss handlers. When the action state turns
 * to Success, the screen navigates to the home route.
 */
@file:JvmName("CatalogSellItemOnlineAdaptiveScreenKt")
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.cmp.Res
import com.ixdabex.business.catalog.cmp.actions.ImageUploadLambda
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.SellItemOnlinePageLoadEvent
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.search_product_hint
import com.ixdabex.business.catalog.cmp.sell_item_online_dialog_message
import com.ixdabex.business.catalog.cmp.sell_item_online_dialog_title
import com.ixdabex.business.catalog.cmp.sell_item_online_subtitle
import com.ixdabex.business.catalog.cmp.sell_item_online_title
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.CatalogSellItemOnlineSection
import com.ixdabex.business.catalog.cmp.ui.screen.offers.OfferActionDispatcher
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogSellItemOnlineViewModel
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.atom.dialog.PBActionConfirmationDialogNew
import com.ixdabex.business.designsystem.component.search.PBSearchPreview
import com.ixdabex.business.designsystem.scaffold.AdaptiveScaffold
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.utils.OnBackHandler
import com.ixdabex.business.framework.base.kmp.action.ActionState
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun CatalogSellItemOnlineAdaptiveScreen(source: String, productDetailsJson: String, navController: NavController, viewModel: CatalogSellItemOnlineViewModel) {
    // Reading the collected value here makes the screen recompose whenever productDetailsFlow
    // emits.
    val uiState = viewModel.productDetailsFlow.collectAsState().value
    // Remembered so the value survives recomposition. The dialog at the end of the function is
    // composed only while this is true.
    val showDialog = remember { mutableStateOf(false) }
    val actionState = viewModel.actionFlow.collectAsState().value
    // Remembered per navController, so the same back lambda is reused across recompositions unless
    // the controller changes.
    OnBackHandler(remember(navController) { NavigationAction(navController, 0) as () -> Unit })
    // Parses the product details once per view model and logs the page load event
    LaunchedEffect(true) {
        // LaunchedEffect(true) runs again each time the screen re-enters composition. The flag
        // lives on the view model, not in remember, so decoding, identifier collection and the
        // page-load event happen once per view model.
        if (!viewModel.hasLoadedDetails) {
            // The flag is set before the decode. If the decode throws, a later re-entry will not
            // try again.
            viewModel.hasLoadedDetails = true
            viewModel.source = source
            // decodeFromString throws on JSON that does not match CatalogItemRenderData, so
            // productDetailsJson must be a serialized CatalogItemRenderData.
            viewModel.productDetails = viewModel.json.decodeFromString<CatalogItemRenderData>(productDetailsJson)
            // Each identifier is stored as "type:value"; for example, type "EAN" with value "123"
            // becomes "EAN:123". Null or empty lists add nothing. If productIdentifiers is null,
            // the safe call skips every add.
            viewModel.productDetails.identifiers?.takeIf { it.isNotEmpty() }?.forEach { identifier ->
                viewModel.productIdentifiers?.add(identifier.identifierType + ":" + identifier.value)
            }
            // Additional identifiers are appended after the primary ones into the same list, so
            // their order in the event string follows this order.
            viewModel.productDetails.additionalIdentifiers?.takeIf { it.isNotEmpty() }?.forEach { identifier ->
                viewModel.productIdentifiers?.add(identifier.identifierType + ":" + identifier.value)
            }
            // The event carries an empty string when listingId is null. The identifiers are sent
            // as the list's toString text, which is "null" if the list itself is null.
            viewModel.trackSaveChanges(
                AnalyticsEventFactory.create(
                    SellItemOnlinePageLoadEvent(
                        CatalogScreen.PDP_SELL_ITEM_ONLINE_SCREEN.screenName,
                        source,
                        viewModel.productDetails.unitId,
                        viewModel.productDetails.listingId ?: "",
                        viewModel.productIdentifiers.toString()
                    )
                )
            )
            // Called last, so the view model's state is initialised only after source,
            // productDetails and productIdentifiers are set.
            viewModel.initialiseState(true)
        }
    }
    // Keyed on actionState, so the effect restarts on each new state. Only Success navigates; any
    // other state does nothing here.
    LaunchedEffect(actionState) {
        if (actionState is ActionState.Success){
            // Navigates to the home route.
            navController.navigate(CatalogDeepLinkRoute.HomeScreen.homeScreen.route)
        }
    }

    // The content pane gets 0.6 of the available width, and that width is passed to the section as
    // paneWidth.
    AdaptiveScaffold(
        topBar = {
            CatalogSellItemOnlineScreenTopView(
                onSearchClicked = remember(navController, source, productDetailsJson) {
                    // Remembered on all three inputs, so the search callback is rebuilt when the
                    // route arguments change.
                    PdpNavigationAction(navController, source, productDetailsJson)
                },
                onBackButtonClicked = remember(navController) { OfferActionDispatcher(navController, 1) as () -> Unit }
            )
        },
        bottomBar = {
            AdaptiveViewWrapper(
                { SellOnlineButtonContent(uiState, actionState, viewModel, showDialog) },
                { SellOnlineButtonContent(uiState, actionState, viewModel, showDialog) },
            )
        },
        paneWidthFraction = 0.6f,
        containerColor = PincodeBusinessThemeV2.colors.background,
        content = { paneWidth ->
            Column(modifier = Modifier.fillMaxWidth()) {
                CatalogSellItemOnlineSection(
                    paneWidth,
                    viewModel,
                    remember(viewModel) { ImageUploadLambda(viewModel, 1) }::invoke,
                    {}
                )
            }
        }
    )

    // The dialog's confirm and dismiss handlers receive showDialog, so they can hide the dialog by
    // changing the same state that shows it.
    if(showDialog.value){
        PBActionConfirmationDialogNew(
            title = stringResource(Res.string.sell_item_online_dialog_title),
            subTitle = stringResource(Res.string.sell_item_online_dialog_message),
            onConfirm = remember(viewModel) { PdpActionHandler(0, viewModel, showDialog) },
            onDismiss = remember(viewModel) { SellOnlineActionDispatcher(0, viewModel, showDialog) as () -> Unit }
        )
    }
}

/**
 * Builds the top bar in two arrangements for AdaptiveViewWrapper. Both use the same back and
 * search callbacks and the same title and subtitle strings.
 */
@Composable
fun CatalogSellItemOnlineScreenTopView(
    onSearchClicked: () -> Unit,
    onBackButtonClicked: () -> Unit
){
    // First arrangement: the app bar sits on top, with the search preview padded below it and a
    // medium spacer at the bottom.
    AdaptiveViewWrapper({
        Column(modifier = Modifier.fillMaxWidth().background(PincodeBusinessThemeV2.colors.surface)) {
            BaseAppBar(
                onBackButtonClicked,
                title = stringResource(Res.string.sell_item_online_title),
                subtitle = stringResource(Res.string.sell_item_online_subtitle)
            )
            Column(
                modifier = Modifier
                    .padding(horizontal = PincodeBusinessThemeV2.spacing.large)
                    .padding(vertical = PincodeBusinessThemeV2.spacing.medium)
            ) {
                PBSearchPreview(
                    Modifier,
                    stringResource(Res.string.search_product_hint),
                    onSearchClick = onSearchClicked
                )
            }
            Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.medium))
        }
    }, {
        // Second arrangement: the app bar takes 0.7 of the row's width and the search preview 0.3,
        // with a divider under the row.
        Column {
            Row(modifier = Modifier.fillMaxWidth().background(PincodeBusinessThemeV2.colors.surface)) {
                BaseAppBar(
                    onBackButtonClicked,
                    modifier = Modifier.weight(0.7f),
                    title = stringResource(Res.string.sell_item_online_title),
                    subtitle = stringResource(Res.string.sell_item_online_subtitle)
                )
                Column(
                    modifier = Modifier
                        .weight(0.3f)
                        .padding(horizontal = PincodeBusinessThemeV2.spacing.large)
                        .padding(vertical = PincodeBusinessThemeV2.spacing.medium)
                ) {
                    PBSearchPreview(
                        Modifier,
                        stringResource(Res.string.search_product_hint),
                        onSearchClick = onSearchClicked
                    )
                    Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.medium))
                }
            }
            // Thickness comes from the spacing token nospace, not from a fixed dp value.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                color = PincodeBusinessThemeV2.colors.divider,
                thickness = PincodeBusinessThemeV2.spacing.nospace
            )
        }
    })
}
