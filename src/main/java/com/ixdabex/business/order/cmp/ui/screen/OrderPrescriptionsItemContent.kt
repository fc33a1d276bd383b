/*
 * Shows an order's final prescription files as a lazy-list item, separated from the section above
 * by the theme's section spacing. The expiry flag and the click callback are passed through
 * unchanged.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.ui.component.OrderPrescriptionsView
import com.ixdabex.business.orderdata.kmp.model.network.response.details.FileDetail

/** File attachments section */
@Composable
fun LazyItemScope.OrderPrescriptionsItemContent(
    orderDetails: OrderDetailsViewData,
    onFileClick: (FileDetail, Int) -> Unit
) {
    val modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.sectionSpacing)
    val fileDetails = orderDetails.finalPrescriptionUrls
    // Keyed on onFileClick, so the same lambda instance is kept for as long as the caller passes
    // the same one.
    val handleFileClick = remember(onFileClick) { onFileClick }
    OrderPrescriptionsView(
        modifier,
        fileDetails,
        orderDetails.arePrescriptionsExpired,
        handleFileClick
    )
}
