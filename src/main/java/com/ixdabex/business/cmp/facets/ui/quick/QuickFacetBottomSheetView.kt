/*
 * Renders the quick facet bottom sheet for the facet named by route. It shows a column of that
 * facet's values, each reading its selection through the view model and routing changes through
 * FacetValueToggle. A secondary continue button below them hands off to CatalogHomeActionHandler.
 * The soft keyboard is hidden once when the sheet enters composition.
 */
package com.ixdabex.business.cmp.facets.ui.quick

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.navigation.NavController
import com.ixdabex.business.cmp.facets.ui.bottomsheet.facetValueLambdaInternal
import com.ixdabex.business.catalog.cmp.ui.screen.home.CatalogHomeActionHandler
import com.ixdabex.business.cmp.facets.core.models.FacetSelectionType
import com.ixdabex.business.cmp.facets.ui.bottomsheet.FacetValueView
import com.ixdabex.business.cmp.facets.vm.FacetViewModel
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import org.jetbrains.compose.resources.stringResource
import org.lornelio.cmp_fl_facets.generated.resources.FacetsLazyResources

@Composable
fun QuickFacetBottomSheetView(
    facetViewModel: FacetViewModel,
    navController: NavController?,
    route: String?
) {
    // With no route nothing is composed, since the route is also the facet id for every lookup
    // below.
    if (route == null) return
    val facetsList = facetViewModel.getFacetValues(route)
    val type = facetViewModel.getSelectionType(route)
    val keyboard = LocalSoftwareKeyboardController.current
    // The constant key runs this once per entry into composition, not on each recomposition.
    LaunchedEffect(true) {
        keyboard?.hide()
    }
    Column {
        facetsList.forEachIndexed { index, value ->
            val isLast = index == facetsList.size
            // Multi-select display is requested for every type except SINGLE_SELECT.
            FacetValueView(
                value,
                type != FacetSelectionType.SINGLE_SELECT,
                isEnabled = true,
                isSelected = { it.facetValueLambdaInternal(facetViewModel) },
                onFacetValueSelectionChange = FacetValueToggle(type, facetViewModel, route)
            )
        }
        val continueButtonText: String = stringResource(FacetsLazyResources.quickFacetButtonText.value)
        val nextNavButton = PBButtonDataV2(
            type = PBButtonTypeV2.SECONDARY_DEFAULT,
            text = continueButtonText
        )
        // navController is asserted non-null here, so a call with a route must also pass a
        // controller.
        PBButton(
            data = nextNavButton,
            onClick = CatalogHomeActionHandler(3, facetViewModel, navController!!)
        )
    }
}
