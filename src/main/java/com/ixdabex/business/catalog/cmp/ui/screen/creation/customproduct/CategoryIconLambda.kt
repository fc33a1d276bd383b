/*
 * Composable slot that draws a sub-category image preview whose width follows the scroll progress
 * value fixed at construction.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.creation.customproduct

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import com.ixdabex.business.catalog.cmp.ui.component.category.SubCategoryImagePreview

internal class CategoryIconLambda(private val scrollProgress: Float) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        // The float becomes dp directly, so a progress of 48f gives a 48.dp width.
        SubCategoryImagePreview(
            width = scrollProgress.dp
        )
    }
}
