/*
 * Composable content for a slot that receives PaddingValues. It shows the preview images in a
 * vertically scrolling column, at most two per row, and shows a centred progress spinner while the
 * list is empty. The two MutableState holders are passed unchanged to
 * ProductPreviewImagesRowContent as its primary and secondary selections, so anyone holding the
 * same state objects reads changes made there. The window width class chooses the column
 * background.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.pdpV2

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.adaptive.currentWindowAdaptiveInfo
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.window.core.layout.WindowWidthSizeClass
import com.ixdabex.business.catalog.cmp.actions.ImageEditCallbacks
import com.ixdabex.business.catalog.cmp.model.ui.customproduct.ProductDetailsFormImageState
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2

class PreviewImagesSuccessContent(
    private val previewImages: List<ProductDetailsFormImageState>,
    private val thumbnailSpacing: Float,
    private val actions: ImageEditCallbacks,
    private val selectedImage: MutableState<ProductDetailsFormImageState>,
    private val pendingImage: MutableState<ProductDetailsFormImageState>,
) : @Composable (PaddingValues) -> Unit {
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // The incoming padding is applied before fillMaxSize, so the column fills only the area
        // inside that padding.
        val modifier = Modifier
            .padding(paddingValues)
            .fillMaxSize()
        // Compact windows get a different pane background
        val paneShellColor = if (currentWindowAdaptiveInfo().windowSizeClass.windowWidthSizeClass == WindowWidthSizeClass.COMPACT) PincodeBusinessThemeV2.colors.color03 else PincodeBusinessThemeV2.colors.color01
        // The background comes before verticalScroll in the modifier chain, so it is drawn over
        // the visible area and does not scroll with the content.
        Column(
            modifier = modifier
                .background(paneShellColor, RectangleShape)
                .verticalScroll(rememberScrollState()),
        ) {
            // An empty list is shown as loading, with a spinner, and not as an empty gallery.
            if (previewImages.isNotEmpty()) {
                // maxItemsInEachRow = 2 limits each row to two of the children that
                // ProductPreviewImagesRowContent emits. The horizontal gap uses the medium
                // spacing, and no vertical arrangement is set.
                FlowRow(
                    modifier = Modifier.padding(PincodeBusinessThemeV2.spacing.medium)
                        .fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium),
                    maxItemsInEachRow = 2,
                ) {
                    ProductPreviewImagesRowContent(
                        products = previewImages,
                        spacing = thumbnailSpacing,
                        actions = actions,
                        primarySelection = selectedImage,
                        secondarySelection = pendingImage,
                    )
                }
            } else {
                // The box has full width and a fixed largeMedium height, so the spinner sits
                // centred in a band at the top of the column.
                Box(
                    modifier = Modifier.fillMaxWidth()
                        .height(PincodeBusinessThemeV2.spacing.largeMedium),
                ) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(PincodeBusinessThemeV2.spacing.large)
                            .align(Alignment.Center),
                        color = PincodeBusinessThemeV2.colors.color05,
                        strokeWidth = PincodeBusinessThemeV2.spacing.smaller,
                    )
                }
            }
        }
    }
}
