/*
 * Single callback object whose behaviour is picked by an integer `type`: 0 adds the playground
 * home item to a lazy list, and 1 forwards an order id click. Type 2 returns a modified quantity,
 * and any other value advances the onboarding step. Each branch casts `receiver` and the argument
 * to the types it needs.
 */
package com.ixdabex.business.dev.playground.ui

import androidx.compose.foundation.lazy.LazyListScope
import androidx.navigation.NavController
import com.ixdabex.business.order.cmp.actions.OrderDetailsActions
import com.ixdabex.business.order.cmp.vm.PartialFulfilmentScreenViewModel
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.FCOnboardingStepSubmittedData
import com.ixdabex.business.storeonboarding.cmp.vm.FCOnboardingScreenViewModel

class ScreenCallbacks(
    val receiver: Any,
    val type: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
         return when (type){
             0 -> {
                 // The cast used as a statement smart-casts `receiver` for the rest of the branch,
                 // and throws `ClassCastException` if the receiver or argument type does not
                 // match.
                 receiver as NavController
                 p1 as LazyListScope
                 p1.item {
                     PlaygroundHomeScreenItem(receiver)
                 }
                 Unit
             }
             1 -> {
                 receiver as OrderDetailsActions
                 receiver.onOrderIdClicked(p1 as String)
                 Unit
             }
             2 -> {
                 receiver as PartialFulfilmentScreenViewModel
                 // Only this branch returns a value; all the other branches return Unit.
                 receiver.getModifiedQuantity(p1 as String)
             }
             else -> {
                 receiver as FCOnboardingScreenViewModel
                 // Saves the step and advances to the next one in declaration order.
                 receiver.goToNextStep(p1 as FCOnboardingStepSubmittedData)
                 Unit
             }
         }
    }
}
