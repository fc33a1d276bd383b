/*
 * Shows a full-screen camera barcode scanner with a back button overlaid in the top-left corner.
 * Scanned frames go to a BarcodeAnalyser built around a BarcodeScanResultHandler for the view
 * model. The screen observes the view model's scanEnabled and barcode flows. A camera permission
 * effect runs once on entry, and a navigation effect reruns each time the barcode value changes.
 * Both the system back gesture and the on-screen button use actions built from the view model and
 * navController.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.rememberPermissionState
import com.google.android.gms.measurement.internal.e0
import com.ixdabex.business.catalog.cmp.actions.CatalogNavigationActions
import com.ixdabex.business.catalog.cmp.actions.BarcodeScanResultHandler
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.OrderItemSelectAction
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.ScanBarcodeAndGetResultViewModel
import com.ixdabex.business.commonviews.cmp.scanning.ui.PBBarcodeScanner
import com.ixdabex.business.commonviews.scanning.analyser.BarcodeAnalyser
import com.ixdabex.business.designsystem.atom.button.PBIconButton
import com.ixdabex.business.designsystem.atom.button.PBIconButtonType
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.utils.OnBackHandler

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun ScanBarcodeAndGetResultScreen(
    message: String,
    hint: String,
    navController: NavController,
    viewModel: ScanBarcodeAndGetResultViewModel
) {
    // Camera permission state, passed to the one-time permission effect below together with the
    // view model, message and hint.
    val cameraPermissionState = rememberPermissionState("android.permission.CAMERA")
    // collectAsState recomposes the screen on each emission, and scanEnabled decides whether the
    // scanner gets a message.
    val scanEnabled by viewModel.scanEnabled.collectAsState()
    val barcode by viewModel.barcode.collectAsState()
    // Keyed on viewModel and navController, so recompositions reuse the same back action and it is
    // rebuilt only if either changes.
    val onExit = remember(viewModel, navController) { CatalogNavigationActions(2, viewModel, navController) }

    OnBackHandler(onBack = onExit)

    // Keyed on nothing, so the analyser and its result handler are created once and the scanner
    // gets the same instance on every recomposition.
    val analyser = remember {
       mutableStateOf(BarcodeAnalyser(BarcodeScanResultHandler(viewModel)))
    }

    // Runs once when the screen enters composition
    LaunchedEffect(true) {
        ScanBarcodeAndGetResultCameraPermissionEffect(cameraPermissionState, viewModel, message, hint)
    }

    // Reacts to every new scanned barcode
    LaunchedEffect(barcode) {
       // A changed barcode key cancels any running instance of this effect and starts it again
       // with the new value.
       ScanBarcodeAndGetResultNavigationEffect(barcode, navController, hint)
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart,
    ) {
        // The message is null while scanEnabled is false.
        PBBarcodeScanner(
            message = if (scanEnabled) stringResource(CatalogLazyRegistry.scanBarcodeMessage.value) else null,
            barcodeAnalyser = analyser.value,
            addCrossHair = false,
            enableCamera = true,
        )
        // Later Box children draw above earlier ones, so this button layer sits on top of the
        // camera preview.
        Box(
            modifier = Modifier
                .padding(PincodeBusinessThemeV2.spacing.largeMedium)
                .align(Alignment.TopStart),
            contentAlignment = Alignment.TopStart
        ) {
            // The click action is remembered with the same keys as onExit, so it survives
            // recomposition.
            PBIconButton(
                painter = painterResource(e0.h()),
                type = PBIconButtonType.PRIMARY_DEFAULT,
                contentDescription = "back",
                modifier = Modifier.padding(PincodeBusinessThemeV2.spacing.buttonPadding),
                padding = PincodeBusinessThemeV2.spacing.xxLarge,
                iconSize = 20,
                onClick = remember(viewModel, navController) { OrderItemSelectAction(1, viewModel, navController) as () -> Unit }
            )
        }
    }

}
