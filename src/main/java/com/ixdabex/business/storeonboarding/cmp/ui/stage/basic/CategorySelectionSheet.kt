/*
 * Shows a height-capped bottom sheet that lists the given categories in a scrolling column, with a
 * continue button pinned in the scaffold's bottom bar. Tapping a row only writes that category
 * into the caller-owned selectedCategoryState. Nothing reaches onCategorySelected until the
 * continue button builds a FacetCloseGuard from that state, the dismiss callback and
 * onCategorySelected, then runs it. Because the caller owns the state, the chosen category
 * persists across recompositions and can be read outside the sheet.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.basic

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.ixdabex.business.cmp.facets.ui.bottomsheet.FacetCloseGuard
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonData
import com.ixdabex.business.designsystem.atom.button.PBButtonType
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.BusinessTypeRenderData

class CategorySelectionSheet(
    val onCategorySelected: (BusinessTypeRenderData) -> Unit,
    val selectedCategoryState: MutableState<BusinessTypeRenderData?>,
    val categories: List<BusinessTypeRenderData>,
) {

    /**
     * Called like a function by the host sheet, which passes the dismiss callback used to close
     * it.
     */
    @Composable
    operator fun invoke(dismiss: () -> Unit) {
        // Capping the height at 600.dp makes long category lists scroll inside the column instead
        // of growing the sheet past that height.
        val modifier = Modifier
            .heightIn(max = 600.dp)
        // Scaffold measures the bottom bar apart from the content and passes its height in
        // outerPadding, so applying that padding keeps the last rows clear of the button.
        Scaffold(
            modifier = modifier,
            bottomBar = {
                // Thin gradient shadow above the continue button
                Box(
                    modifier =
                    Modifier
                        .fillMaxWidth(1F)
                        .height(5.dp)
                        .background(
                            brush = Brush.verticalGradient(
                                listOf(
                                    Color.Unspecified,
                                    Color.Black.copy(alpha = 0.1F),
                                ),
                            ),
                        ),
                )
                PBButton(
                    data = PBButtonData(
                        type = PBButtonType.SECONDARY_BOLD,
                        text = "Continue",
                    ),
                    modifier =
                    Modifier
                        .fillMaxWidth(1F)
                        .padding(horizontal = Dimens2.paddingHorizontal, vertical = Dimens2.paddingVertical),
                    onClick = remember(dismiss, onCategorySelected) {
                        { FacetCloseGuard(selectedCategoryState, dismiss, onCategorySelected)() }
                    },
                )
            },
        ) { outerPadding: PaddingValues ->
            Box(
                modifier =
                Modifier
                    .fillMaxSize()
                    .background(color = Color.White)
                    .padding(outerPadding),
            ) {
                // A remembered scroll state keeps the list's scroll position across recompositions
                // caused by selection changes.
                Column(modifier = Modifier.verticalScroll(rememberScrollState())) {
                    // A row shows 1 (selected) only when the state equals this category under ==,
                    // otherwise 0. While the state is still null, every row shows 0. The click
                    // lambda ignores both of its arguments.
                    categories.forEach { category ->
                        FcCategoryItemView(
                            Modifier,
                            text = category.displayName,
                            selectedState = if (selectedCategoryState.value == category) 1 else 0,
                            onClick = { _, _ ->
                                selectedCategoryState.value = category
                            },
                        )
                    }
                }
            }
        }
    }
}
