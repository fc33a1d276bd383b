package com.ixdabex.business.catalog.cmp.actions

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import com.ixdabex.business.compose.rootNavGraph

/**
 * One function object that switches on size. Size 2 is the root NavHost builder: navIdentifier is
 * the NavController and the argument the NavGraphBuilder.
 */
class ScreenCallbackLambda(
    private val navIdentifier: Any,
    private val size: Int,
) : (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (size) {
            2 -> (p1 as NavGraphBuilder).rootNavGraph(navIdentifier as NavController)
        }
    }
}
