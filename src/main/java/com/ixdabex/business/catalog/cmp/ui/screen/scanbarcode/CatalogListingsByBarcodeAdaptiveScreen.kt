/*
 * Renders a screen that lists catalog listings for one barcode, with a layout that switches
 * between a compact and an expanded form. The main composable reads the current barcode and
 * selected item from the view model as state. It reports the incoming barcode once on entry and
 * builds a single product-card action set, which it hands to the browse section and to both
 * bottom-bar forms. The app bar shows the barcode and opens a manual-entry bottom sheet, and the
 * value entered there is passed back to the view model. The two bottom-bar composables at the end
 * each draw an add-custom-product card above a proceed button: one fills the width, the other is a
 * right-aligned, fixed-width form.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.navigation.NavController
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.cmp.actions.rememberCatalogListingsByBarcodeProductCardActions
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.cmp.ui.bottomsheet.EnterBarcodeManuallyBottomSheet
import com.ixdabex.business.catalog.cmp.ui.component.scanbarcode.CatalogListingsByBarcodeBrowseSection as BrowseSection
import com.ixdabex.business.catalog.cmp.vm.BaseCatalogViewModel
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.CatalogListingsByBarcodeViewModel
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.themedText
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.scaffold.AdaptiveScaffold
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.utils.OnBackHandler
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Source and barcode arrive as nullable values and are flattened to empty strings before they
 * reach the view model, so the view model never gets null from here.
 */
@Composable
fun CatalogListingsByBarcodeAdaptiveScreen(
    source: String?,
    navController: NavController,
    viewModel: CatalogListingsByBarcodeViewModel,
    barcode: String?,
) {
    // collectAsState subscribes to the flow, so each new barcode emission recomposes this function
    // and every child that receives scannedBarcode.
    val scannedBarcode = viewModel.barcode.collectAsState().value
    // Read the same way as the barcode; a new selection recomposes both bottom-bar forms, which
    // take it as their first argument.
    val selectedItem = viewModel.selectedItem.collectAsState().value
    // Held with remember, not rememberSaveable, so an open sheet closes again after a
    // configuration change recreates the composition.
    val showEnterBarcodeManuallyBottomSheet = remember { mutableStateOf(false) }
    // One actions object serves the browse section and both bottom-bar forms, so a tap routes the
    // same way whichever layout is showing.
    val productCardActions =
        rememberCatalogListingsByBarcodeProductCardActions(navController, viewModel)
    // The constant key means this runs once when the screen enters composition and not on
    // recomposition; for example, source "x" with a null barcode calls onBarcodeScanned("x", "",
    // true).
    LaunchedEffect(true) { viewModel.onBarcodeScanned(source.orEmpty(), barcode.orEmpty(), true) }
    // The system back gesture goes to the same view model call as the app bar's back icon, so both
    // exits behave alike.
    OnBackHandler { viewModel.onBackButtonClick(navController) }
    // The bottom bar lets AdaptiveViewWrapper choose between compactView and expandedView; each
    // helper call returns a composable lambda that the trailing () invokes at once. The edit
    // callback in the top bar only flips the local flag, and the sheet itself is drawn after the
    // scaffold.
    AdaptiveScaffold(
        modifier =
        Modifier
            .fillMaxSize()
            .background(PincodeBusinessThemeV2.colors.backgroundPrimary),
        topBar = {
            CatalogListingsByBarcodeAdaptiveScreenAppBar(
                navController = navController,
                barcode = scannedBarcode,
                onEditBarcodeClicked = { showEnterBarcodeManuallyBottomSheet.value = true },
                baseCatalogViewModel = viewModel,
            )
        },
        bottomBar = {
            AdaptiveViewWrapper(
                compactView = {
                    CatalogListingsByBarcodeAdaptiveContent(
                        selectedItem,
                        productCardActions,
                        scannedBarcode,
                    )()
                },
                expandedView = {
                    CatalogListingsByBarcodeSecondaryContent(
                        selectedItem,
                        productCardActions,
                        scannedBarcode,
                    )()
                },
            )
        },
        containerColor = PincodeBusinessThemeV2.colors.backgroundPrimary,
        paneWidthFraction = 0.6f,
        content = { paddingValues ->
            Column(modifier = Modifier.fillMaxSize()) {
                // The browse section gets padding, page analytics, the barcode, the view model and
                // the shared actions; its trailing lambda supplies the error content, built and
                // invoked the same way as the bottom-bar content.
                BrowseSection(
                    paddingValues,
                    viewModel.getPageAnalytics() as CatalogScreen,
                    scannedBarcode,
                    viewModel,
                    productCardActions,
                ) { BarcodeScanErrorContent(scannedBarcode, navController)() }
            }
        },
    )
    // The sheet sits outside the scaffold and stays composed only while the flag is true.
    if (showEnterBarcodeManuallyBottomSheet.value) {
        // The sheet is prefilled with the current barcode. Dismissing only hides it; proceeding
        // hides it first and then forwards the entered value, so the sheet closes whatever the
        // view model then does with that value.
        EnterBarcodeManuallyBottomSheet(
            barcodeValueFromSource = scannedBarcode,
            onDismissRequest = { showEnterBarcodeManuallyBottomSheet.value = false },
            onProceedClicked = { enteredBarcode ->
                showEnterBarcodeManuallyBottomSheet.value = false
                viewModel.onBarcodeEntered(enteredBarcode)
            },
        )
    }
}

/**
 * The nullable navController is passed unchanged to onBackButtonClick. showEditIcon defaults to
 * true and the screen above does not override it, so the edit icon always shows there.
 */
@Composable
fun CatalogListingsByBarcodeAdaptiveScreenAppBar(
    navController: NavController?,
    barcode: String,
    showEditIcon: Boolean = true,
    onEditBarcodeClicked: () -> Unit,
    baseCatalogViewModel: BaseCatalogViewModel,
) {
    // Horizontal spacing sits between the back icon and the text column, and both are centred
    // vertically against each other.
    Row(
        modifier =
        Modifier
            .fillMaxWidth()
            .background(PincodeBusinessThemeV2.colors.backgroundPrimary)
            .padding(
                horizontal = PincodeBusinessThemeV2.spacing.xLarge,
                vertical = PincodeBusinessThemeV2.spacing.large,
            ),
        horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // No padding is added around this icon, so its tap target is only the icon's own bounds.
        PBIcon(
            painter = painterResource(e0.e()),
            modifier =
            Modifier
                .clickable { baseCatalogViewModel.onBackButtonClick(navController) },
            tint = PincodeBusinessThemeV2.colors.textPrimary,
            size = 24,
        )
        Column(
            modifier = Modifier.fillMaxWidth().padding(),
        ) {
            themedText(
                text = stringResource(CatalogLazyRegistry.catalogListingsByBarcodeTitle.value),
                style = PincodeBusinessThemeV2.typography.titleSmall,
            )
            // The small top padding sets the barcode line apart from the title.
            Row(
                modifier = Modifier.fillMaxWidth().padding(top = PincodeBusinessThemeV2.spacing.small),
                horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.small),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                themedText(
                    text = stringResource(CatalogLazyRegistry.barcodeLabel.value),
                    style = PincodeBusinessThemeV2.typography.bodySmall,
                    color = PincodeBusinessThemeV2.colors.textSecondary,
                )
                // The barcode is shown as given; an empty barcode leaves only the label and the
                // edit icon.
                themedText(
                    text = barcode,
                    style = PincodeBusinessThemeV2.typography.bodyMedium,
                    color = PincodeBusinessThemeV2.colors.textTertiary,
                )
                // The app bar keeps no state of its own; the edit tap only calls back to the
                // owner, which decides whether to open the sheet.
                if (showEditIcon) {
                    PBIcon(
                        painter = painterResource(ServiceRegistry.editIcon.value),
                        modifier = Modifier.clickable { onEditBarcodeClicked() },
                        tint = PincodeBusinessThemeV2.colors.textTertiary,
                        size = 16,
                    )
                }
            }
        }
    }
}

/**
 * isProceedEnabled only chooses the button style; both callbacks are passed through untouched.
 */
@Composable
fun CatalogListingsByBarcodeAdaptiveScreenBottomBar(
    isProceedEnabled: Boolean,
    onAddCustomProductClicked: () -> Unit,
    onProceedButtonClicked: () -> Unit,
) {
    // Clipping before the background makes the fill follow the rounded top corners, while the
    // bottom corners stay square.
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = PincodeBusinessThemeV2.cornerRadius.large,
                    topEnd = PincodeBusinessThemeV2.cornerRadius.large,
                ),
            )
            .background(PincodeBusinessThemeV2.colors.backgroundPrimary)
            .padding(PincodeBusinessThemeV2.spacing.xLarge),
        verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.xLarge),
    ) {
        // With the order clip, background, clickable, padding, the ripple stays inside the rounded
        // shape and the whole padded area responds to taps.
        Row(
            modifier =
            Modifier
                .fillMaxWidth()
                .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium))
                .background(PincodeBusinessThemeV2.colors.backgroundSecondary)
                .clickable { onAddCustomProductClicked() }
                .padding(PincodeBusinessThemeV2.spacing.large),
            horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.xLarge),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // weight(1f) gives the text column all the leftover width, so the trailing icon keeps
            // its size at the end of the row.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.small),
            ) {
                themedText(
                    text = stringResource(CatalogLazyRegistry.addCustomProductTitle.value),
                    style = PincodeBusinessThemeV2.typography.labelLarge,
                    color = PincodeBusinessThemeV2.colors.textPrimary,
                )
                themedText(
                    text = stringResource(CatalogLazyRegistry.addCustomProductSubtitle.value),
                    style = PincodeBusinessThemeV2.typography.bodySmall,
                    color = PincodeBusinessThemeV2.colors.textSecondary,
                )
            }
            // The icon has no click handler of its own; taps on it go to the row's clickable.
            PBIcon(
                painter = painterResource(e0.f()),
                modifier = Modifier,
                tint = PincodeBusinessThemeV2.colors.textPrimary,
                size = 24,
            )
        }
        // The onClick lambda is wired the same way for both button types; only the type value
        // changes with isProceedEnabled.
        PBButtonV2(
            data =
            PBButtonDataV2(
                type =
                if (isProceedEnabled) {
                    PBButtonTypeV2.PRIMARY_DEFAULT
                } else {
                    PBButtonTypeV2.PRIMARY_DISABLED
                },
                text = stringResource(androidx.localbroadcastmanager.content.a.q()),
            ),
            modifier = Modifier.fillMaxWidth(),
            onClick = { onProceedButtonClicked() },
        )
    }
}

/**
 * In this form the outer column is filled white and aligns its children to the end, so the
 * narrower card and the button sit at the right edge.
 */
@Composable
fun CatalogListingsByBarcodeAdaptiveScreenBottomBarExpanded(
    isProceedEnabled: Boolean,
    onAddCustomProductClicked: () -> Unit,
    onProceedButtonClicked: () -> Unit,
) {
    Column(
        modifier =
        Modifier
            .fillMaxWidth()
            .clip(
                RoundedCornerShape(
                    topStart = PincodeBusinessThemeV2.cornerRadius.large,
                    topEnd = PincodeBusinessThemeV2.cornerRadius.large,
                ),
            )
            .background(Color.White),
        horizontalAlignment = Alignment.End,
    ) {
        // The width is fixed to the spacing.xxLarge token rather than filling the row. The
        // background takes the rounded shape directly, and the clip that follows keeps the ripple
        // inside that shape.
        Row(
            modifier =
            Modifier
                .padding(end = PincodeBusinessThemeV2.spacing.large)
                .width(PincodeBusinessThemeV2.spacing.xxLarge)
                .background(
                    PincodeBusinessThemeV2.colors.backgroundSecondary,
                    RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium),
                )
                .clip(RoundedCornerShape(PincodeBusinessThemeV2.cornerRadius.medium))
                .clickable { onAddCustomProductClicked() }
                .padding(PincodeBusinessThemeV2.spacing.large),
            horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.xLarge),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // As in the compact form, the weighted text column pushes the icon to the end of the
            // card.
            Column(
                modifier = Modifier.weight(1f),
                verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.small),
            ) {
                themedText(
                    text = stringResource(CatalogLazyRegistry.addCustomProductTitle.value),
                    style = PincodeBusinessThemeV2.typography.labelLarge,
                    color = PincodeBusinessThemeV2.colors.textPrimary,
                )
                themedText(
                    text = stringResource(CatalogLazyRegistry.addCustomProductSubtitle.value),
                    style = PincodeBusinessThemeV2.typography.bodySmall,
                    color = PincodeBusinessThemeV2.colors.textSecondary,
                )
            }
            PBIcon(
                painter = painterResource(e0.f()),
                modifier = Modifier,
                tint = PincodeBusinessThemeV2.colors.textPrimary,
                size = 24,
            )
        }
        // This gap separates the card from the divider band below it.
        Spacer(modifier = Modifier.height(PincodeBusinessThemeV2.spacing.medium))
        // The inner column fills the full width with the primary background, so the divider and
        // button strip span the pane even though the card is narrower.
        Column(
            modifier =
            Modifier
                .fillMaxWidth()
                .background(PincodeBusinessThemeV2.colors.backgroundPrimary),
            horizontalAlignment = Alignment.End,
        ) {
            // The divider's thickness comes from the spacing.xxSmall token.
            HorizontalDivider(
                modifier = Modifier.fillMaxWidth(),
                thickness = PincodeBusinessThemeV2.spacing.xxSmall,
                color = PincodeBusinessThemeV2.colors.divider,
            )
            // The Box adds padding around the button. The button uses the same xxLarge width token
            // as the card above, so the two line up at the right edge.
            Box(modifier = Modifier.padding(PincodeBusinessThemeV2.spacing.large)) {
                PBButtonV2(
                    data =
                    PBButtonDataV2(
                        type =
                        if (isProceedEnabled) {
                            PBButtonTypeV2.PRIMARY_DEFAULT
                        } else {
                            PBButtonTypeV2.PRIMARY_DISABLED
                        },
                        text = stringResource(androidx.localbroadcastmanager.content.a.q()),
                    ),
                    modifier = Modifier.width(PincodeBusinessThemeV2.spacing.xxLarge),
                    onClick = { onProceedButtonClicked() },
                )
            }
        }
    }
}
