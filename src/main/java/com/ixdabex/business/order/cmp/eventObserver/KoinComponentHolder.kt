/*
 * An empty Koin component, shared as the lookup source for the initializer functions.
 */
package com.ixdabex.business.order.cmp.eventObserver

import androidx.compose.runtime.internal.StabilityInferred
import org.koin.core.component.KoinComponent

@StabilityInferred(parameters = 1)
object KoinComponentHolder : KoinComponent {

}
