package com.ixdabex.business.catalog.cmp.ui.screen.home

import com.ixdabex.business.designsystem.component.fab.PBExpandableFABState
import io.ktor.utils.io.ByteWriteChannelOperationsKt

/**
 * Forwards FAB state changes (kind 0), otherwise passes the throwable on to ktor's channel helper.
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
                    .onFabStateChange.invoke(argument as PBExpandableFABState)
                Unit
            }
            else -> {
                // Here target must be a Function0<Unit> and argument a Throwable or null.
                ByteWriteChannelOperationsKt.a(target as Function0<Unit>, argument as Throwable?)
            }
        }
    }
}
