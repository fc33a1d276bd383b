/*
 * Holds a NavController and a GlobalItemCategoryTreeViewModel so that invoking it from composition
 * renders GlobalCategoryTreeAdaptiveScreen with both, passed on unchanged.
 */
package com.ixdabex.business.catalog.cmp.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavController
import com.ixdabex.business.catalog.cmp.ui.screen.categorytree.GlobalCategoryTreeAdaptiveScreen
import com.ixdabex.business.catalog.cmp.vm.categoryTree.GlobalItemCategoryTreeViewModel

class GlobalCategoryTreeScreenLambda(
    val navController: NavController,
    val categoryTreeViewModel: GlobalItemCategoryTreeViewModel
) {
    @Composable
    operator fun invoke() {
        GlobalCategoryTreeAdaptiveScreen(navController, categoryTreeViewModel)
    }
}
