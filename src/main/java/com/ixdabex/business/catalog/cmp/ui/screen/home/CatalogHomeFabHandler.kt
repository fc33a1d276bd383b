package com.ixdabex.business.catalog.cmp.ui.screen.home

import com.ixdabex.business.designsystem.component.fab.PBExpandableFABState

/**
 * Forwards FAB state changes (kind 0), otherwise runs the completion callback in target.
 */
internal class CatalogHomeFabHandler(
    private val target: Any,
    private val kind: Int
) : Function1<Any?, Any> {
    /**
     * Kind 0 returns Unit after forwarding and throws unless argument is a PBExpandableFABState.
     */
    override fun invoke(argument: Any?): Any {
        return when (kind) {
            // Simple single-parameter handler
            0 -> {
                (target as com.ixdabex.business.catalog.cmp.actions.CatalogActionCallbacks)
                    .onFabAddCatalogClick.invoke(argument as PBExpandableFABState)
                Unit
            }
            else -> {
                // Here target must be a Function0<Unit>; the completion cause in argument is not used.
                (target as Function0<Unit>).invoke()
            }
        }
    }
}
