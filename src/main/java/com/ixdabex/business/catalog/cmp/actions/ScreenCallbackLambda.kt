package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.ixdabex.business.compose.rootNavGraph

/**
 * One function object that switches on kind. Kind 2 is the root NavHost builder: navController is
 * the NavController and the argument the NavGraphBuilder.
 */
class ScreenCallbackLambda(
    private val navController: Any,
    private val kind: Int,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (kind) {
            2 -> (p1 as NavGraphBuilder).rootNavGraph(navController as NavController)
        }
    }
}
