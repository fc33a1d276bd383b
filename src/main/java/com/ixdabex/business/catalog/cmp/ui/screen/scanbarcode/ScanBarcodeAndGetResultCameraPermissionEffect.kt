/*
 * Sets up the scan screen. It asks for camera permission if it has not been granted, stores the
 * source on the view model, and then sends a page-load event with the scan screen name, the source
 * and the use case.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode

import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.PermissionState
import com.google.accompanist.permissions.isGranted
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.UsecaseAnalytics
import com.ixdabex.business.catalog.cmp.vm.scanbarcode.ScanBarcodeAndGetResultViewModel as ScanBarcodeAndGetResultScreenViewModel
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory

@OptIn(ExperimentalPermissionsApi::class)
suspend fun ScanBarcodeAndGetResultCameraPermissionEffect(
    cameraPermissionState: PermissionState,
    viewModel: ScanBarcodeAndGetResultScreenViewModel,
    source: String,
    usecase: String
) {
    // The request only opens the system prompt. The code goes on to the analytics without waiting
    // for the user's answer.
    if (!cameraPermissionState.status.isGranted) {
        cameraPermissionState.launchPermissionRequest()
    }
    viewModel.source.value = source
    viewModel.sendPageLoad(
        AnalyticsEventFactory.create(
            UsecaseAnalytics(
                CatalogScreen.CATALOG_SCAN_BARCODE_AND_GET_RESULT_SCREEN
                    .screenName,
                source,
                usecase
            )
        )
    )
}
