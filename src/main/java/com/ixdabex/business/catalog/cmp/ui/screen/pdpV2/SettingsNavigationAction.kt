/*
 * Builds the click lambdas for the stock inward screen: close, showing the exit dialog, and
 * opening this app's details page in system settings. The settings lambda needs an Activity
 * context, since it casts the context before starting the intent with request code 1.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.ixdabex.business.catalog.cmp.vm.pdpV2.CatalogStockInwardViewModel
import androidx.compose.runtime.MutableState

internal fun stockInwardCloseAction(viewModel: CatalogStockInwardViewModel): () -> Unit =
    { viewModel.onBackClicked() }

/**
 * Only sets the flag to true; nothing here sets it back to false.
 */
internal fun createNewOrderConfirmAction(showExitDialog: MutableState<Boolean>): () -> Unit =
    { showExitDialog.value = true }

/** Opens this app's system settings page. */
internal fun appSettingsNavigation(context: Context?): () -> Unit =
    {
        val activity = context as Activity
        activity.startActivityForResult(
            Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + activity.packageName)),
            1,
        )
    }
