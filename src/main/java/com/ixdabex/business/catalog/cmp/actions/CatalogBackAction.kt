/*
 * Bundles three unrelated zero-argument callbacks behind one function object, chosen by `kind`,
 * with `target` and `argument` cast to the types each branch expects. Kind 0 logs a catalog
 * back-navigation event for the view model's page and pops the back stack. Kind 1 hands `argument`
 * to a bottom-sheet callback held in `target`. Any other kind reports a declined dispute popup and
 * then hides it. Pairing a kind with the wrong objects throws ClassCastException only when
 * invoked.
 */
package com.ixdabex.business.catalog.cmp.actions

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import androidx.compose.runtime.MutableState
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.catalog.cmp.model.ui.CatalogCRDetailsBottomSheetContext
import com.ixdabex.business.catalog.cmp.vm.categoryTree.BaseCategoryTreeViewModel
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsActions
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeNoResolutionType

@Suppress("UNCHECKED_CAST", "LongMethod")
class CatalogBackAction(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> run {
            val vm = target as BaseCategoryTreeViewModel
            val navController = argument as NavController
            val tracker = vm.analytics.pdpAnalytics
            val pageId = vm.getPageId()
            // The page id is sent under the orderId key.
            tracker.analyticsManager.track(
                PincodeBusinessAnalyticsCategory.CATALOG,
                PincodeBusinessAnalyticsEvent.BACK_NAVIGATION_CLICKED,
                AnalyticsEventFactory.create { putString(StringAnalyticsConstants.orderId, pageId) }
            )
            // The Boolean from popBackStack is dropped, and Unit is returned instead.
            navController.popBackStack()
            Unit
        }

        1 -> run {
            val block = target as (CatalogCRDetailsBottomSheetContext) -> Unit
            block(argument as CatalogCRDetailsBottomSheetContext)
        }

        else -> run {
            val handler = (target as DisputeDetailsActions)
                .onDisputeActionPopupDeclined
            val popupState = argument as MutableState<Pair<Boolean, String?>>
            // The second field must hold the exact name of a DisputeNoResolutionType constant.
            // Null throws NullPointerException and an unknown name throws
            // IllegalArgumentException, and either way the reset below is skipped, so the popup
            // stays shown.
            handler.invoke(DisputeNoResolutionType.valueOf(popupState.value.second ?: throw NullPointerException()))
            // Hides the popup and clears its reason, but only after the handler has returned.
            popupState.value = Pair(false, null)
        }
    }
}
