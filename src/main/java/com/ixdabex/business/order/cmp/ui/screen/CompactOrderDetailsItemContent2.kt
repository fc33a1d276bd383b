package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsData
import com.ixdabex.business.order.cmp.ui.component.OrderFileAttachments
import com.ixdabex.business.orderdata.kmp.model.network.response.details.FileDetail

/** File attachments section */
@Composable
fun LazyItemScope.CompactOrderDetailsItemContent2(
    orderDetails: OrderDetailsData,
    onFileClick: (FileDetail, Int) -> Unit
) {
    val modifier = Modifier.padding(top = PincodeBusinessThemeV2.spacing.sectionSpacing)
    val fileDetails = orderDetails.fileDetails
    // Keyed on onFileClick, so the wrapper is rebuilt only when the callback changes. Otherwise
    // OrderFileAttachments gets the same instance on each recomposition.
    val handleFileClick = remember(onFileClick) { FileClickLambda(onFileClick) }
    OrderFileAttachments(
        modifier,
        fileDetails,
        orderDetails.selectedFileIndex,
        handleFileClick
    )
}
