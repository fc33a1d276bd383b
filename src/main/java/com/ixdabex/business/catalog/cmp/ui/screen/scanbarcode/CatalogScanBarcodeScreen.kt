/*
 * Shows a full-screen camera barcode scanner for the catalog, with a back button at the top and a
 * manual-entry button at the bottom, and opens the listings-by-barcode route for whichever barcode
 * arrives. The scanner's analyser writes the first non-null raw value into the view model's result
 * flow. The screen collects that flow, and an effect keyed on it navigates and then resets it to
 * null. Manual entry skips the view model: the bottom sheet's proceed callback navigates directly,
 * and both paths pass this screen's name as the route source.
 */
@file:JvmName("CatalogScanBarcodeScreen_androidKt")

package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode

import android.Manifest
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.navigation.NavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.cmp.CatalogStrings
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.PageSourceAnalyticsInfo
import com.ixdabex.business.catalog.cmp.navigation.CatalogDeepLinkRoute
import com.ixdabex.business.catalog.cmp.ui.bottomsheet.EnterBarcodeManuallyBottomSheet
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.ScanBarcodeViewModel
import com.ixdabex.business.commonviews.cmp.scanning.ui.PBBarcodeScanner
import com.ixdabex.business.commonviews.scanning.analyser.BarcodeAnalyser
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBIconButton
import com.ixdabex.business.designsystem.atom.button.PBIconButtonType
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.component.orderitem.DashedLine
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.utils.OnBackHandler
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * The source argument is both written into the view model's barcode state and sent as the
 * page-load analytics source.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
fun CatalogScanBarcodeScreen(
    source:           String,
    navController:    NavController,
    viewModel:        ScanBarcodeViewModel,
) {
    // The permission state is remembered across recompositions, and its status is checked only
    // once, in the first effect below.
    val cameraPermissionState = rememberPermissionState(permission = Manifest.permission.CAMERA)

    // Collecting the flows as state means a new value recomposes the screen, and a new captured
    // barcode re-keys the navigation effect.
    val inProgress by viewModel.inProgress.collectAsState()
    val capturedBarcode by viewModel.result.collectAsState()

    // The sheet's visibility lives in local composition state rather than the view model, so it
    // starts as hidden each time the screen enters composition.
    val showBottomSheet = remember { mutableStateOf(false) }

    // System back and the on-screen back button run the same two steps in the same order: notify
    // the view model, then pop the back stack.
    OnBackHandler {
        viewModel.onBackClicked()
        navController.popBackStack()
    }

    val barcodeAnalyser = remember {
        // Remembering the analyser hands the scanner the same instance on every recomposition. If
        // one frame yields barcodes with raw values null and "A1", the result becomes "A1". An
        // empty list, or one where every raw value is null, writes null, which the navigation
        // effect ignores.
        mutableStateOf(BarcodeAnalyser { barcodes -> viewModel.mutableResult.value = barcodes.firstNotNullOfOrNull { it.rawValue } })
    }

    // Keyed on a constant, this runs once per entry into composition. The permission request does
    // not block the steps that follow, so the analytics event is sent without waiting for the
    // user's answer.
    LaunchedEffect(true) {
        if (!cameraPermissionState.status.isGranted){
            cameraPermissionState.launchPermissionRequest()
        }
        viewModel.mutableBarcode.value = source
        viewModel.sendPageLoad(
            AnalyticsEventFactory.create(PageSourceAnalyticsInfo(
                pageId = CatalogScreen.CATALOG_SCAN_BARCODE_SCREEN.screenName,
                source = source
            ))
        )
    }

    // A separate one-shot effect sets the in-progress flag, which is what makes the scanner show
    // its label.
    LaunchedEffect(true) {
        viewModel.mutableInProgress.value = true
    }

    // Opens the listings for a scanned barcode, then clears it
    LaunchedEffect(capturedBarcode) {
        // Resetting the result to null after navigating matters because the effect is keyed on the
        // value. If "A1" stayed in the flow, scanning "A1" again would not change the key and
        // would not navigate again.
        capturedBarcode?.let {
            navController.navigate(
                CatalogDeepLinkRoute.ListingsByBarcode.listingsByBarcode.buildRoute(
                    source = CatalogScreen.CATALOG_SCAN_BARCODE_SCREEN.screenName,
                    barcode = it
                )
            )
            viewModel.mutableResult.value = null
        }
    }
    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The message shows only while in progress, and null hides it. The cross-hair is off and
        // the camera is always enabled here.
        PBBarcodeScanner(
            message = if (inProgress) stringResource(CatalogStrings.scanBarcodeLabel.value) else null,
            barcodeAnalyser = barcodeAnalyser.value,
            addCrossHair = false,
            enableCamera = true
        )
        Box(
            modifier = Modifier
                .padding(PincodeBusinessThemeV2.spacing.medium)
                .align(Alignment.TopStart)
        ) {
            PBIconButton(
                painter = painterResource(e0.h()),
                type = PBIconButtonType.PRIMARY_DEFAULT,
                contentDescription = "back",
                modifier = Modifier.padding(PincodeBusinessThemeV2.spacing.small),
                PincodeBusinessThemeV2.spacing.xxSmall,
                20,
                onClick = {
                    viewModel.onBackClicked()
                    navController.popBackStack()
                }
            )
        }
        // Tapping only opens the sheet. Navigation happens later, from the sheet's proceed
        // callback.
        ManualBarcodeContent(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(
                    horizontal = PincodeBusinessThemeV2.spacing.large,
                    vertical = PincodeBusinessThemeV2.spacing.xLarge
                ),
            onClick = {
                showBottomSheet.value = true
            }
        )
    }
    // Because the sheet is declared after the Box, it draws over the scanner. Proceed hides the
    // sheet before navigating, and the typed barcode never passes through the result flow, so
    // there is nothing to clear.
    if (showBottomSheet.value){
        EnterBarcodeManuallyBottomSheet(
            barcodeValueFromSource = null,
            onDismissRequest = { showBottomSheet.value = false },
            onProceedClicked = { enteredBarcode ->
                showBottomSheet.value = false
                navController.navigate(
                    CatalogDeepLinkRoute.ListingsByBarcode.listingsByBarcode.buildRoute(
                        source = CatalogScreen.CATALOG_SCAN_BARCODE_SCREEN.screenName,
                        barcode = enteredBarcode
                    )
                )
            }
        )
    }
}

/**
 * Builds an "or"-style divider row above a full-width secondary button, and passes the caller's
 * onClick straight to that button.
 */
@Composable
fun ManualBarcodeContent(
    modifier: Modifier,
    onClick: () -> Unit,
){
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.large),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // With weights of 3, 1 and 3, each dashed line takes 3/7 of the row width and the centred
        // separator text takes 1/7.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = PincodeBusinessThemeV2.spacing.large),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The small top padding lowers each dashed line slightly so it lines up with the
            // caption text between the lines.
            DashedLine(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(3f)
                    .padding(top = PincodeBusinessThemeV2.spacing.xSmall),
                color = PincodeBusinessThemeV2.colors.divider
            )
            PBText(
                text = stringResource(CatalogStrings.manualEntrySeparator.value),
                style = PincodeBusinessThemeV2.typography.caption,
                modifier = Modifier.weight(1f),
                color = PincodeBusinessThemeV2.colors.divider,
                textAlign = TextAlign.Center
            )
            DashedLine(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(3f)
                    .padding(top = PincodeBusinessThemeV2.spacing.xSmall),
                color = PincodeBusinessThemeV2.colors.divider
            )
        }
        // The caller's modifier applies only to the Column, so the button's full width is the
        // padded width set by the screen.
        PBButtonV2(
            data = PBButtonDataV2(
                type = PBButtonTypeV2.SECONDARY_DEFAULT,
                text = stringResource(CatalogStrings.enterBarcodeManually.value),
            ),
            modifier = Modifier.fillMaxWidth(),
            onClick = onClick
        )
    }
}
