/*
 * Shows the offer-selection screen for one catalog item, driven entirely by the view model: it
 * initialises the view model from the route's source and item JSON, then reads the scheme type,
 * create-scheme state, item data and discount config on each composition. The create-scheme state
 * picks between a full-screen success animation and the scheme views, and the scheme type picks
 * which scheme view to show. Reaching Success also starts a 1500 ms timer that pops the screen off
 * the back stack.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.offers

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.cmp.model.ui.pdp.OfferSchemeType
import com.ixdabex.business.catalog.cmp.vm.pdp.PDPSelectAnOfferViewModel
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.framework.base.kmp.action.Action2
import kotlinx.coroutines.delay
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun PDPSelectAnOfferScreen(
    source: String,
    navController: NavController,
    catalogItemRenderDataJson: String,
    viewModel: PDPSelectAnOfferViewModel,
) {
    val offerSchemeType = viewModel.getOfferSchemeType()
    val createSchemeState = viewModel.createSchemeState.value
    val catalogItemData = viewModel.catalogItemData.value
    val config = viewModel.productDiscountConfig.value
    // Remembered so the create and back callbacks keep the same instances across recompositions
    // until the view model changes.
    val actions = rememberPDPSelectAnOfferActions(viewModel, navController)
    // Keyed on the JSON, so initialise runs on first composition and again only when a different
    // JSON string arrives; it runs after composition, so early frames can have no item data.
    LaunchedEffect(key1 = catalogItemRenderDataJson) {
        viewModel.initialise(source, catalogItemRenderDataJson)
    }
    // Once the scheme has been created, show the success state briefly and leave the screen
    LaunchedEffect(createSchemeState) {
        // The effect restarts whenever the state changes, so leaving Success within the 1500 ms
        // cancels the delay and the pop.
        if (createSchemeState is Action2.Success) {
            delay(1500)
            navController.popBackStack()
        }
    }
    Column(
        modifier = Modifier.background(ExtendedColorPalette.background).fillMaxSize(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Only Success replaces the content; every other state is passed down, so the scheme view
        // can render it.
        when (createSchemeState) {
            is Action2.Success -> {
                FullScreenShowStateLottieAnimationView(
                    modifier = Modifier.fillMaxSize(),
                    lottieName = "lottie_offer_success",
                    message = stringResource(
                        CatalogLazyRegistry.we_are_creating.value,
                    ),
                )
            }
            else         -> {
                // Until item data is set, the column shows only its background.
                catalogItemData?.let {
                    when (offerSchemeType) {
                        OfferSchemeType.UNSUPPORTED_TYPE -> {
                            SelectAnOfferNoSchemeTypeView(
                                config = config,
                                onSchemeTypeClicked = viewModel::trackSchemeTypeClicked,
                                onBackPressed = { navController.popBackStack() },
                            )
                        }

                        // These three types share one view that takes the type as a parameter.
                        OfferSchemeType.BUY_N_FLAT_X_OFF,
                        OfferSchemeType.BUY_N_FLAT_X_PERCENT_OFF,
                        OfferSchemeType.BUY_N_AT_FLAT_X,
                        ->
                            SelectAnOfferCommonSelectedSchemeTypeView(
                                offerSchemeType,
                                config,
                                actions,
                                createSchemeState,
                                it,
                            )
                    }
                }
            }
        }
    }
}

/**
 * Because only the view model is the key, the back lambda keeps the navController from the
 * composition that first built it.
 */
@Composable
private fun rememberPDPSelectAnOfferActions(viewModel: PDPSelectAnOfferViewModel, navController: NavController): PDPSelectAnOfferActions =
    remember(viewModel) {
        PDPSelectAnOfferActions(
            onCreateOfferClicked = viewModel::createScheme,
            onBackPressed = { navController.popBackStack() },
        )
    }
