/*
 * Shows the change-request history of one catalog listing inside an adaptive scaffold. On first
 * composition, an effect writes the listing id into the view model, logs a page-view event under
 * the requests-history screen name and then asks for the history to load, in that order. The
 * scaffold draws an app bar with a back button, and the pane width fraction it hands to its
 * content is forwarded to the edit-history section, which reads from the same view model.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.changeRequest

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.CatalogLazyRegistry
import com.ixdabex.business.catalog.component.analytics.CatalogScreen
import com.ixdabex.business.catalog.component.analytics.PageViewAnalytics
import com.ixdabex.business.catalog.cmp.ui.component.changerequest.CatalogEditHistorySection
import com.ixdabex.business.catalog.cmp.vm.changeRequest.CatalogRequestHistoryViewModel
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.scaffold.AdaptiveScaffold
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import org.jetbrains.compose.resources.stringResource

@Composable
internal fun CatalogChangeRequestsHistoryForProductAdaptiveScreen(
    listingId: String?,
    navController: NavController?,
    catalogRequestHistoryViewModel: CatalogRequestHistoryViewModel,
) {

    // Runs once: stores the listing, logs the page view and loads the history.
    LaunchedEffect(true) {
        // The effect key is the constant true, so if a different listingId reaches this composable
        // later, it is not written again while the screen stays in composition.
        catalogRequestHistoryViewModel.listingId.value = listingId
        val screenName = CatalogScreen.CATALOG_REQUESTS_HISTORY_SCREEN.screenName
        catalogRequestHistoryViewModel.trackEvent(AnalyticsEventFactory.create(PageViewAnalytics(screenName)))
        catalogRequestHistoryViewModel.loadRequestHistory(true)
    }

    // On back, the view model is told before the back stack is popped; when navController is null,
    // only the view model call happens.
    AdaptiveScaffold(
        modifier = Modifier.fillMaxSize()
            .background(PincodeBusinessThemeV2.colors.backgroundPrimary),
        paneContainerColor = PincodeBusinessThemeV2.colors.backgroundSecondary,
        containerColor = PincodeBusinessThemeV2.colors.backgroundPrimary,
        paneWidthFraction = 0.6f,
        topBar = {
            BaseAppBar(
                modifier = Modifier.fillMaxWidth(),
                onBackClick = { catalogRequestHistoryViewModel.onBackClicked(); navController?.popBackStack() },
                title = stringResource(CatalogLazyRegistry.catalogRequestsHistoryTitle.value),
            )
        },
    ) { fraction ->
        Column(
            modifier = Modifier.fillMaxSize()
        ) {
            // The trailing lambda given to the history section is empty, so whatever the section
            // reports through it has no effect here.
            CatalogEditHistorySection(fraction, catalogRequestHistoryViewModel) { }
        }
    }
}
