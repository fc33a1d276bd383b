/*
 * Builds the catalog home screen: an app bar, a widget-framework body, a supporting pane of
 * catalog creation actions, and the product count cards. The screen view model's uiState,
 * fabActions and loading flows are collected in composition, and every change recomposes the
 * screen. One remembered CatalogActionCallbacks object is shared by the body sections, the compact
 * FAB content and the support pane, so all of them navigate the same way. On first composition a
 * LaunchedEffect initialises the widget view model and only then loads the catalog data. Pane
 * clicks go either to these callbacks or to the shared barcode capture state, depending on the
 * action.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.home

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.catalog.cmp.Res
import com.ixdabex.business.catalog.cmp.actions.CatalogActionCallbacks
import com.ixdabex.business.catalog.cmp.actions.CatalogCallbackAction
import com.ixdabex.business.catalog.cmp.actions.CatalogMultiActionHandler2
import com.ixdabex.business.catalog.cmp.actions.CatalogSetupCallbacks
import com.ixdabex.business.catalog.cmp.actions.CatalogValidationCallbacks
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.navigation.makeCurlyStart
import com.ixdabex.business.catalog.cmp.model.network.ProductListingsContext
import com.ixdabex.business.catalog.cmp.model.ui.CatalogProductStatus
import com.ixdabex.business.catalog.cmp.model.widget.BrowseProductsPageConfig
import kotlinx.serialization.json.Json
import okio.ByteString.Companion.encodeUtf8
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.business_icon_product_change_request
import com.ixdabex.business.catalog.cmp.catalog_home_fab_header
import com.ixdabex.business.catalog.cmp.catalog_home_live_card_title
import com.ixdabex.business.catalog.cmp.catalog_home_oos_card_title
import com.ixdabex.business.catalog.cmp.catalog_home_title_text_msg
import com.ixdabex.business.catalog.cmp.cm_product_change_requests
import com.ixdabex.business.catalog.cmp.cm_product_change_requests_sub_text
import com.ixdabex.business.catalog.cmp.ui.component.scanbarcode.rememberBarcodeCaptureDialogState
import com.ixdabex.business.catalog.cmp.vm.CatalogHomeScreenViewModel
import com.ixdabex.business.catalog.cmp.vm.CatalogHomeViewModel
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.component.card.PBFeatureCard
import com.ixdabex.business.designsystem.component.fab.PBExpandableFABAction
import com.ixdabex.business.designsystem.scaffold.ExpandedSupportPaneScaffold
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import com.ixdabex.business.widgetframework.cmp.ui.WidgetFrameworkView
import java.util.Locale
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Catalog home screen with a support pane that lists the catalog creation actions.
 */
@Composable
public fun CatalogHomeAdaptiveScreen(
    navController: NavController,
    catalogHomeScreenViewModel: CatalogHomeScreenViewModel,
    widgetFrameworkViewModel: CatalogHomeViewModel
) {
    // The latest uiState snapshot is handed to all three section builders given to
    // WidgetFrameworkView, so one state change refreshes every section.
    val uiState = catalogHomeScreenViewModel.uiState.collectAsState().value
    // The same action list feeds both the support pane and the compact FAB content, so both show
    // the same actions in the same order.
    val fabActions = catalogHomeScreenViewModel.fabActions.collectAsState().value
    // Read in composition so that changes of this flag recompose the screen
    catalogHomeScreenViewModel.loading.collectAsState().value

    // Keyed on navController and viewModel, so the same callbacks instance survives recompositions
    // and is rebuilt only when one of those changes.
    val callbacks = rememberCatalogHomeScreenActions(navController, catalogHomeScreenViewModel)

    // Barcode capture state shared by the FAB content and the support pane actions
    val scanBarcodeState =
        rememberBarcodeCaptureDialogState(
            navController = navController,
            source = CatalogScreen.CATALOG_MANAGEMENT_HOME_SCREEN.screenName,
            onBarcodeCaptureRequestForCompactView = { callbacks.onScanBarcodeClick(PBExpandableFABAction.CATALOG_CREATION_SCAN_BARCODE.title) }
        )

    // Initialize the widget framework and load the catalog data on first composition
    LaunchedEffect(true) {
        // The two calls run one after the other in the effect coroutine, so the widget framework
        // is set up before catalog loading starts. The constant key means this runs once each time
        // the screen enters composition, not on every recomposition.
        widgetFrameworkViewModel.ensureInitialized()
        catalogHomeScreenViewModel.loadCatalogData()
    }

    // The body goes in the trailing lambda and the action list goes in supportingPane, with
    // paneFraction passed through to the scaffold unchanged.
    ExpandedSupportPaneScaffold(
        modifier = Modifier,
        topBar = {
            Column(modifier = Modifier.fillMaxWidth()) {
                // Back clicks go through callbacks.onBackPressed, which pops the navigation back
                // stack.
                BaseAppBar(
                    title = stringResource(Res.string.catalog_home_title_text_msg),
                    onBackClick = { callbacks.onBackPressed() }
                )
                HorizontalDivider(
                    modifier = Modifier.fillMaxWidth(),
                    thickness = PincodeBusinessThemeV2.spacing.nospace,
                    color = PincodeBusinessThemeV2.colors.color39
                )
            }
        },
        paneFraction = 0.65f,
        supportingPane = {
            CatalogHomeDesktopSupportView(
                actions = fabActions,
                onActionClicked = { action ->
                    when (action) {
                        // Add and browse pass the action's title to their callback. Other action
                        // types are ignored here, so a new action type added to fabActions does
                        // nothing in the pane until a branch is added for it.
                        PBExpandableFABAction.CATALOG_CREATION_ADD_CUSTOM_PRODUCT ->
                            callbacks.onAddCustomProductClick(action.title)
                        PBExpandableFABAction.CATALOG_CREATION_BROWSE_CATALOG ->
                            callbacks.onBrowseGlobalCatalogClick(action.title)
                        // Scan goes to the shared barcode state rather than straight to a
                        // callback. On its compact path that state calls back into
                        // onScanBarcodeClick with the scan action's title.
                        PBExpandableFABAction.CATALOG_CREATION_SCAN_BARCODE ->
                            scanBarcodeState.onScanBarcodeRequest()
                        else -> {}
                    }
                }
            )
        },
    ) {
        // A Box draws its children in order, so the compact FAB content declared after the widget
        // column is drawn on top of the body.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .background(PincodeBusinessThemeV2.colors.color01)
        ) {
            Column(modifier = Modifier.fillMaxWidth()) {
                // The arguments are positional. Each section builder is called with uiState and
                // callbacks, and the composable it returns is invoked at once with (). The empty
                // lambdas and the null fill slots that this screen leaves unused. The map pairs a
                // widget key with custom content.
                WidgetFrameworkView(
                    navController,
                    widgetFrameworkViewModel,
                    CatalogScreen.CATALOG_MANAGEMENT_HOME_SCREEN.screenName,
                    PincodeBusinessAnalyticsCategory.CATALOG,
                    false,
                    { CatalogHomeFirstSection(uiState, callbacks)() },
                    {},
                    {},
                    { CatalogHomeSecondSection(uiState, callbacks)() },
                    { CatalogHomeThirdSection(uiState, callbacks)() },
                    null,
                    mapOf(
                        // The key is a plain string, so a misspelling still compiles.
                        "ICON_TITLE_HORIZONTAL_LIST" to HorizontalWidgetContent(navController)
                    )
                )
            }

            // FAB content for compact layouts
            AdaptiveViewWrapper(
                compactView =
                    {
                        CatalogHomeFabContent(
                            actions = fabActions,
                            actionHandler = callbacks,
                            scanModel = scanBarcodeState
                        )()
                    },
                mediumView = {},
                expandedView = {}
            )
        }
    }
}

/** Home callbacks: count cards open the category tree and the out-of-stock list; add/browse/scan are tracked first. */
@Composable
internal fun rememberCatalogHomeScreenActions(
    navController: NavController,
    viewModel: CatalogHomeScreenViewModel
): CatalogActionCallbacks = remember(navController, viewModel) {
    // For the live count, the placeholder made from "count" by makeCurlyStart is replaced in the
    // route with the count string. For out-of-stock, a page config limited to added OOS products
    // is turned into JSON, then UTF-8 bytes, then Base64 through okio, and substituted for its
    // placeholder. The add, browse, scan and requests handlers all receive the same view model and
    // navController.
    CatalogActionCallbacks(
        onBackPressed = { navController.popBackStack() },
        onLiveCountCardClick = { count ->
            navController.navigate(CatalogDeepLinkRoute.CategoryTreeScreen.categoryTreeScreen.route.replace("count".makeCurlyStart(), count))
        },
        onOosCountCardClick = {
            // The out-of-stock list gets its page config as Base64 JSON, as the listing screen decodes it.
            val config = BrowseProductsPageConfig(CatalogProductStatus.OOS.visibleName, null, ProductListingsContext(statuses = listOf(CatalogProductStatus.OOS.status)), allowedProductState = "ONLY_ADDED_PRODUCTS")
            navController.navigate(CatalogDeepLinkRoute.OutOfStockScreen.outOfStockScreen.route.replace("customProductListingScreenInfo".makeCurlyStart(), Json.encodeToString(BrowseProductsPageConfig.serializer(), config).encodeUtf8().base64()))
        },
        onAddCustomProductClick = CatalogMultiActionHandler2(0, viewModel, navController),
        onBrowseGlobalCatalogClick = CatalogSetupCallbacks(0, viewModel, navController),
        onScanBarcodeClick = { CatalogValidationCallbacks(0, viewModel, navController)(it) },
        onViewRequestsClicked = CatalogCallbackAction(0, viewModel, navController),
    )
}

/**
 * Desktop support pane view with catalog management actions
 */
@Composable
public fun CatalogHomeDesktopSupportView(
    actions: List<PBExpandableFABAction>,
    onActionClicked: (PBExpandableFABAction) -> Unit
) {
    // Uses theme spacing so the pane content is inset from the scaffold edges.
    Column(
        modifier =
            Modifier.padding(
                horizontal = PincodeBusinessThemeV2.spacing.largeMedium,
                vertical = PincodeBusinessThemeV2.spacing.medium
            )
    ) {
        // Uppercasing with Locale.ROOT keeps the header the same whatever the device locale. For
        // example, it avoids Turkish dotted-I rules.
        themedText(
            text = stringResource(Res.string.catalog_home_fab_header).uppercase(Locale.ROOT),
            style = PincodeBusinessThemeV2.typography.title18SemiBold,
            modifier = Modifier.fillMaxWidth()
        )
        Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.medium))
        // Each action gets one full-width secondary button with its icon and title, followed by a
        // spacer, so the last button also has space below it. With an empty list only the header
        // and its spacer are shown.
        actions.forEach { action ->
            val contentColor = PincodeBusinessThemeV2.colors.color26
            PBButtonV2(
                data =
                    PBButtonDataV2(
                        text = action.title,
                        startIcon = painterResource(action.icon),
                        type = PBButtonTypeV2.SECONDARY_DEFAULT,
                        endIconTint = contentColor
                    ),
                modifier = Modifier.fillMaxWidth(),
                onClick = { onActionClicked(action) }
            )
            Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.medium))
        }
    }
}

/**
 * Shows a "YOUR PRODUCTS" label, a row with the live and out-of-stock count cards, and below them
 * a change-requests feature card. Counts are strings and are displayed exactly as given. Each card
 * click is forwarded to its own callback parameter.
 */
@Composable
public fun CatalogHomeStaticHomeTopView(
    modifier: Modifier,
    liveProductsCount: String,
    onLiveProductsCardClicked: () -> Unit,
    oosProductsCount: String,
    onOOSProductsCardClicked: () -> Unit,
    onChangeRequestsCardClicked: () -> Unit
) {
    // The caller's modifier comes first and fillMaxWidth is added after it, so the caller's
    // padding still applies.
    Column(modifier = modifier.fillMaxWidth()) {
        themedText(
            text = "YOUR PRODUCTS",
            style = PincodeBusinessThemeV2.typography.sectionTitle,
            color = PincodeBusinessThemeV2.colors.color23
        )

        // Both cards use weight(1f), so they split the row width equally after the medium spacing
        // between them.
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
            modifier =
                Modifier
                    .fillMaxWidth()
                    .padding(top = PincodeBusinessThemeV2.spacing.largeMedium)
        ) {
            CatalogHomeStatisticsCardView(
                modifier = Modifier.weight(1f),
                title = stringResource(Res.string.catalog_home_live_card_title).uppercase(Locale.ROOT),
                count = liveProductsCount,
                onCardClicked = onLiveProductsCardClicked
            )
            // This card overrides the count colour with color31, while the live card keeps the
            // default color23.
            CatalogHomeStatisticsCardView(
                modifier = Modifier.weight(1f),
                title = stringResource(Res.string.catalog_home_oos_card_title).uppercase(Locale.ROOT),
                count = oosProductsCount,
                color = PincodeBusinessThemeV2.colors.color31,
                onCardClicked = onOOSProductsCardClicked
            )
        }
        // Product change Requests Card
        PBFeatureCard(
            title = stringResource(Res.string.cm_product_change_requests),
            description = stringResource(Res.string.cm_product_change_requests_sub_text),
            icon = painterResource(Res.drawable.business_icon_product_change_request),
            onClick = onChangeRequestsCardClicked,
            modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.medium),
            iconSize = 40,
            iconTint = PincodeBusinessThemeV2.colors.primary,
            iconBackground = PincodeBusinessThemeV2.colors.backgroundSecondary
        )
    }
}

/**
 * Draws a bordered, rounded card with a one-line label above a count value, and the whole padded
 * content area is clickable. The JvmName keeps the JVM method name the same as the Kotlin name.
 */
@Composable
@JvmName("CatalogHomeStatisticsCardView")
public fun CatalogHomeStatisticsCardView(
    modifier: Modifier,
    title: String?,
    count: String,
    color: Color = PincodeBusinessThemeV2.colors.color23,
    onCardClicked: () -> Unit
) {
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.card),
        colors =
            CardDefaults.cardColors(
                containerColor = PincodeBusinessThemeV2.colors.color01
            ),
        border = BorderStroke(PincodeBusinessThemeV2.spacing.nospace, PincodeBusinessThemeV2.colors.color37)
    ) {
        // clickable comes before padding, so the touch target includes the padded area and not
        // just the text.
        Column(
            modifier =
                Modifier
                    .fillMaxWidth()
                    .clickable(onClick = { onCardClicked() })
                    .padding(PincodeBusinessThemeV2.spacing.cardPadding)
        ) {
            // A null title shows as empty text. Long titles are cut to one line.
            themedText(
                text = title.orEmpty(),
                style = PincodeBusinessThemeV2.typography.cardLabel,
                maxLines = 1,
                color = PincodeBusinessThemeV2.colors.color24
            )
            // The count is drawn in the caller's colour, color23 by default, and sits a small gap
            // below the label.
            themedText(
                text = count,
                style = PincodeBusinessThemeV2.typography.cardValue,
                color = color,
                modifier =
                    Modifier
                        .padding(top = PincodeBusinessThemeV2.spacing.smaller)
            )
        }
    }
}
