/*
 * Translates between the app's nine order states and the vault backend's order fields, in both
 * directions. toOrdersFilters expands each requested OrderState into one or more OrdersFilter
 * values, each tagged with the given fcId. resolveOrderState goes the other way. It takes the raw
 * strings of a backend order and picks a base state from orderState and fulfillmentState. It may
 * then replace that base state with one derived from secondFulfillmentState or
 * tspFulfillmentState. The two functions largely mirror each other's value tables, so changing the
 * backend values for one state usually means editing both.
 */
package com.ixdabex.business.orderdata.kmp.util

import com.ixdabex.business.orderdata.kmp.type.OrderState
import com.ixdabex.business.vault.kmp.model.order.FulfillmentState
import com.ixdabex.business.vault.kmp.model.order.OrdersFilter
import com.ixdabex.business.vault.kmp.model.order.TspFulfillmentState
import com.ixdabex.business.vault.kmp.model.order.OrderState as VaultOrderState

/**
 * Has no fields, so each call works only from its arguments. resolveOrderState compares the
 * incoming strings against the toString() result of each vault enum constant.
 */
internal object OrderStateMapper {

    // Maps local order states to the backend order filters that identify them.
    fun toOrdersFilters(fcId: String, states: List<OrderState>): ArrayList<OrdersFilter> {
        // Collects the filters for every requested state in input order. An empty states list
        // returns an empty list, and a state listed twice adds its filters twice because nothing
        // removes duplicates.
        val filters = ArrayList<OrdersFilter>()
        // The when below has no else branch, so adding an OrderState constant stops this from
        // compiling until a branch is written for it.
        states.forEach { state ->
            val stateFilters = when (state) {
                // CREATED covers a provider-confirmed order with any fulfillment state and an
                // in-progress order that is still SERVICEABLE. These are the same two cases as the
                // first two branches of resolveOrderState.
                OrderState.CREATED -> {
                    listOf(
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.SERVICE_PROVIDER_CONFIRMED
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            fulfillmentState = FulfillmentState.SERVICEABLE
                        )
                    )
                }

                // Only the order state is set, matching resolveOrderState, which returns ACCEPTED
                // for SERVICE_PROVIDER_ACCEPTED whatever the fulfillment fields hold.
                OrderState.ACCEPTED -> {
                    listOf(
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.SERVICE_PROVIDER_ACCEPTED
                        )
                    )
                }

                // PACKING spans two in-progress fulfillment states, PENDING and PACKING, giving
                // two filters.
                OrderState.PACKING -> {
                    listOf(
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            fulfillmentState = FulfillmentState.PENDING
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            fulfillmentState = FulfillmentState.PACKING
                        )
                    )
                }

                // Four in-progress fulfillment states count as ready to ship. The same four appear
                // in the READY_TO_SHIP branch of resolveOrderState, listed in a different order.
                OrderState.READY_TO_SHIP -> {
                    listOf(
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            fulfillmentState = FulfillmentState.PACKED
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            fulfillmentState = FulfillmentState.SEARCHING_FOR_AGENT
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            fulfillmentState = FulfillmentState.AGENT_ASSIGNED
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            fulfillmentState = FulfillmentState.ARRIVED
                        )
                    )
                }

                // SHIPPING needs seventeen filters: six fulfillmentState values, five
                // tspFulfillmentState values, and the same six values again under
                // deliveryFulfillmentState. Each filter names just one of the three fulfillment
                // fields. The six values match those resolveOrderState checks on fulfillmentState
                // and secondFulfillmentState, and the five tsp values match its
                // tspFulfillmentState check.
                OrderState.SHIPPING -> {
                    listOf(
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            fulfillmentState = FulfillmentState.SHIPPED
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            fulfillmentState = FulfillmentState.OUT_FOR_DELIVERY
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            fulfillmentState = FulfillmentState.ORDER_PICKED_UP
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            fulfillmentState = FulfillmentState.ARRIVED_CUSTOMER_DOORSTEP
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            fulfillmentState = FulfillmentState.IN_TRANSIT
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            fulfillmentState = FulfillmentState.AT_DESTINATION_HUB
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            tspFulfillmentState = TspFulfillmentState.ORDER_PICKED_UP
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            tspFulfillmentState = TspFulfillmentState.OUT_FOR_DELIVERY
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            tspFulfillmentState = TspFulfillmentState.IN_TRANSIT
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            tspFulfillmentState = TspFulfillmentState.AT_DESTINATION_HUB
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            tspFulfillmentState = TspFulfillmentState.ARRIVED_CUSTOMER_DOORSTEP
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            deliveryFulfillmentState = FulfillmentState.SHIPPED
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            deliveryFulfillmentState = FulfillmentState.OUT_FOR_DELIVERY
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            deliveryFulfillmentState = FulfillmentState.ORDER_PICKED_UP
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            deliveryFulfillmentState = FulfillmentState.ARRIVED_CUSTOMER_DOORSTEP
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            deliveryFulfillmentState = FulfillmentState.IN_TRANSIT
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            deliveryFulfillmentState = FulfillmentState.AT_DESTINATION_HUB
                        )
                    )
                }

                // Return to origin is keyed on tspFulfillmentState RTO_INITIATED under three order
                // states. resolveOrderState reaches this state for the two cancelled order states
                // in its first pass, and for IN_PROGRESS only through its tsp override.
                OrderState.RETURN_TO_ORIGIN -> {
                    listOf(
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            tspFulfillmentState = TspFulfillmentState.RTO_INITIATED
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.CANCELLED,
                            tspFulfillmentState = TspFulfillmentState.RTO_INITIATED
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.SERVICE_PROVIDER_CANCELLED,
                            tspFulfillmentState = TspFulfillmentState.RTO_INITIATED
                        )
                    )
                }

                // DELIVERED means any COMPLETED order, or an in-progress order whose fulfillment,
                // tsp or delivery fulfillment field reads DELIVERED.
                OrderState.DELIVERED -> {
                    listOf(
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.COMPLETED
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            fulfillmentState = FulfillmentState.DELIVERED
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            tspFulfillmentState = TspFulfillmentState.DELIVERED
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            deliveryFulfillmentState = FulfillmentState.DELIVERED
                        )
                    )
                }

                // DECLINED groups both cancelled order states with a failed delivery.
                // resolveOrderState also returns DECLINED as its fallback for unrecognised
                // combinations, so an order can resolve to DECLINED without matching any of these
                // three filters.
                OrderState.DECLINED -> {
                    listOf(
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.CANCELLED
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.SERVICE_PROVIDER_CANCELLED
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            fulfillmentState = FulfillmentState.DELIVERY_FAILED
                        )
                    )
                }

                // Consumer cancellation is recognised from the order state itself or from any of
                // the three fulfillment fields.
                OrderState.CANCELLED -> {
                    listOf(
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.CONSUMER_CANCELLED
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            fulfillmentState = FulfillmentState.CLIENT_CONSUMER_CANCELLED
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            tspFulfillmentState = TspFulfillmentState.CANCELLED
                        ),
                        OrdersFilter(
                            fcId = fcId,
                            orderState = VaultOrderState.IN_PROGRESS,
                            deliveryFulfillmentState = FulfillmentState.CLIENT_CONSUMER_CANCELLED
                        )
                    )
                }
            }
            // Each state's filters are appended in the order written above, after those of earlier
            // states in the input.
            filters.addAll(stateFilters)
        }
        // Returned as the mutable ArrayList the signature declares.
        return filters
    }

    // Resolves local state of order based on comparison of vault backend orderData received.
    fun resolveOrderState(
        orderState: String,
        fulfillmentState: String?,
        secondFulfillmentState: String?,
        tspFulfillmentState: String?
    ): OrderState {
        // compute state by checking orderState key
        var state = when {
            // Branches are tried top to bottom and the first match wins, so order matters wherever
            // two conditions can both hold, as they do for the cancelled states below. Comparisons
            // use == on String?, so a null fulfillmentState fails every check instead of throwing.
            orderState == VaultOrderState.SERVICE_PROVIDER_CONFIRMED.toString() -> OrderState.CREATED
            // An in-progress order that is still SERVICEABLE is treated as newly created,
            // mirroring the second CREATED filter.
            orderState == VaultOrderState.IN_PROGRESS.toString() && fulfillmentState == FulfillmentState.SERVICEABLE.toString() -> OrderState.CREATED
            orderState == VaultOrderState.SERVICE_PROVIDER_ACCEPTED.toString() -> OrderState.ACCEPTED
            // In each multi-line condition, && binds tighter than ||. Each line therefore pairs
            // IN_PROGRESS with one fulfillment value, and the lines are alternatives.
            orderState == VaultOrderState.IN_PROGRESS.toString() && fulfillmentState == FulfillmentState.PENDING.toString() ||
                    orderState == VaultOrderState.IN_PROGRESS.toString() && fulfillmentState == FulfillmentState.PACKING.toString() -> OrderState.PACKING

            // Example: orderState IN_PROGRESS with fulfillmentState PACKED lands here as
            // READY_TO_SHIP. That is the lower bound of the override range tested at the end, so a
            // later candidate can still replace it.
            orderState == VaultOrderState.IN_PROGRESS.toString() && fulfillmentState == FulfillmentState.PACKED.toString() ||
                    orderState == VaultOrderState.IN_PROGRESS.toString() && fulfillmentState == FulfillmentState.ARRIVED.toString() ||
                    orderState == VaultOrderState.IN_PROGRESS.toString() && fulfillmentState == FulfillmentState.SEARCHING_FOR_AGENT.toString() ||
                    orderState == VaultOrderState.IN_PROGRESS.toString() && fulfillmentState == FulfillmentState.AGENT_ASSIGNED.toString() -> OrderState.READY_TO_SHIP

            // Only fulfillmentState is read in this pass. Shipping values in
            // secondFulfillmentState or tspFulfillmentState are handled by the override candidates
            // further down.
            orderState == VaultOrderState.IN_PROGRESS.toString() && fulfillmentState == FulfillmentState.SHIPPED.toString() ||
                    orderState == VaultOrderState.IN_PROGRESS.toString() && fulfillmentState == FulfillmentState.ORDER_PICKED_UP.toString() ||
                    orderState == VaultOrderState.IN_PROGRESS.toString() && fulfillmentState == FulfillmentState.OUT_FOR_DELIVERY.toString() ||
                    orderState == VaultOrderState.IN_PROGRESS.toString() && fulfillmentState == FulfillmentState.ARRIVED_CUSTOMER_DOORSTEP.toString() ||
                    orderState == VaultOrderState.IN_PROGRESS.toString() && fulfillmentState == FulfillmentState.IN_TRANSIT.toString() ||
                    orderState == VaultOrderState.IN_PROGRESS.toString() && fulfillmentState == FulfillmentState.AT_DESTINATION_HUB.toString() ->
                OrderState.SHIPPING

            // This branch must stay above the DECLINED branch. An order CANCELLED with
            // tspFulfillmentState RTO_INITIATED matches both, and only this position makes it
            // RETURN_TO_ORIGIN rather than DECLINED. IN_PROGRESS with RTO_INITIATED is not matched
            // in this pass.
            orderState == VaultOrderState.CANCELLED.toString() && tspFulfillmentState == TspFulfillmentState.RTO_INITIATED.toString() ||
                    orderState == VaultOrderState.SERVICE_PROVIDER_CANCELLED.toString() && tspFulfillmentState == TspFulfillmentState.RTO_INITIATED.toString() -> OrderState.RETURN_TO_ORIGIN

            // COMPLETED resolves to DELIVERED regardless of the fulfillment fields.
            orderState == VaultOrderState.COMPLETED.toString() ||
                    orderState == VaultOrderState.IN_PROGRESS.toString() && fulfillmentState == FulfillmentState.DELIVERED.toString() -> OrderState.DELIVERED

            // Reached by cancelled orders whose tspFulfillmentState is not RTO_INITIATED, and by
            // an in-progress order whose delivery failed.
            orderState == VaultOrderState.CANCELLED.toString() ||
                    orderState == VaultOrderState.SERVICE_PROVIDER_CANCELLED.toString() ||
                    orderState == VaultOrderState.IN_PROGRESS.toString() && fulfillmentState == FulfillmentState.DELIVERY_FAILED.toString() -> OrderState.DECLINED

            // Anything not matched by now falls to the else and gets DECLINED as its base state.
            // This includes an unknown orderState, or an IN_PROGRESS order whose fulfillmentState
            // is null or unlisted.
            orderState == VaultOrderState.CONSUMER_CANCELLED.toString() ||
                    orderState == VaultOrderState.IN_PROGRESS.toString() && fulfillmentState == FulfillmentState.CLIENT_CONSUMER_CANCELLED.toString()
                -> OrderState.CANCELLED

            else -> OrderState.DECLINED
        }

        // override state by checking secondFulfillmentState key
        val belongsToFulfillmentState = when {
            // Builds a candidate override from secondFulfillmentState, only for IN_PROGRESS
            // orders. Null means no candidate. The shipping values here are the same six the first
            // pass reads from fulfillmentState.
            orderState == VaultOrderState.IN_PROGRESS.toString() && secondFulfillmentState == FulfillmentState.SHIPPED.toString() ||
                    orderState == VaultOrderState.IN_PROGRESS.toString() && secondFulfillmentState == FulfillmentState.ORDER_PICKED_UP.toString() ||
                    orderState == VaultOrderState.IN_PROGRESS.toString() && secondFulfillmentState == FulfillmentState.OUT_FOR_DELIVERY.toString() ||
                    orderState == VaultOrderState.IN_PROGRESS.toString() && secondFulfillmentState == FulfillmentState.ARRIVED_CUSTOMER_DOORSTEP.toString() ||
                    orderState == VaultOrderState.IN_PROGRESS.toString() && secondFulfillmentState == FulfillmentState.IN_TRANSIT.toString() ||
                    orderState == VaultOrderState.IN_PROGRESS.toString() && secondFulfillmentState == FulfillmentState.AT_DESTINATION_HUB.toString() ->
                OrderState.SHIPPING

            // DELIVERED, DECLINED and CANCELLED can also be candidates. They replace the base
            // state only if it passes the range test at the end.
            orderState == VaultOrderState.IN_PROGRESS.toString() && secondFulfillmentState == FulfillmentState.DELIVERED.toString() -> OrderState.DELIVERED
            orderState == VaultOrderState.IN_PROGRESS.toString() && secondFulfillmentState == FulfillmentState.DELIVERY_FAILED.toString() -> OrderState.DECLINED
            orderState == VaultOrderState.IN_PROGRESS.toString() && secondFulfillmentState == FulfillmentState.CLIENT_CONSUMER_CANCELLED.toString() -> OrderState.CANCELLED
            else -> null
        }

        // override state by checking tspFulfillmentState key
        val belongsToTspFulfillmentState = when {
            // Builds a candidate override from tspFulfillmentState. It is used only when
            // secondFulfillmentState produced no candidate.
            orderState == VaultOrderState.IN_PROGRESS.toString() && tspFulfillmentState == TspFulfillmentState.ORDER_PICKED_UP.toString() ||
                    orderState == VaultOrderState.IN_PROGRESS.toString() && tspFulfillmentState == TspFulfillmentState.OUT_FOR_DELIVERY.toString() ||
                    orderState == VaultOrderState.IN_PROGRESS.toString() && tspFulfillmentState == TspFulfillmentState.IN_TRANSIT.toString() ||
                    orderState == VaultOrderState.IN_PROGRESS.toString() && tspFulfillmentState == TspFulfillmentState.AT_DESTINATION_HUB.toString() ||
                    orderState == VaultOrderState.IN_PROGRESS.toString() && tspFulfillmentState == TspFulfillmentState.ARRIVED_CUSTOMER_DOORSTEP.toString() ->
                OrderState.SHIPPING

            // RTO_INITIATED yields RETURN_TO_ORIGIN for IN_PROGRESS and for both cancelled order
            // states. For the cancelled ones, the first pass has already chosen RETURN_TO_ORIGIN.
            orderState == VaultOrderState.IN_PROGRESS.toString() && tspFulfillmentState == TspFulfillmentState.RTO_INITIATED.toString() ||
                    orderState == VaultOrderState.CANCELLED.toString() && tspFulfillmentState == TspFulfillmentState.RTO_INITIATED.toString() ||
                    orderState == VaultOrderState.SERVICE_PROVIDER_CANCELLED.toString() && tspFulfillmentState == TspFulfillmentState.RTO_INITIATED.toString() ->
                OrderState.RETURN_TO_ORIGIN

            // A tsp DELIVERED or CANCELLED value gives a candidate only for IN_PROGRESS orders.
            orderState == VaultOrderState.IN_PROGRESS.toString() && tspFulfillmentState == TspFulfillmentState.DELIVERED.toString() -> OrderState.DELIVERED
            orderState == VaultOrderState.IN_PROGRESS.toString() && tspFulfillmentState == TspFulfillmentState.CANCELLED.toString() -> OrderState.CANCELLED
            else -> null
        }

        // Overrides apply only while the base state lies between READY_TO_SHIP (inclusive)
        // and DELIVERED (exclusive); the second fulfillment state takes precedence.
        if (state.ordinal >= OrderState.READY_TO_SHIP.ordinal && state.ordinal < OrderState.DELIVERED.ordinal && belongsToFulfillmentState != null) {
            // Worked example: orderState IN_PROGRESS, fulfillmentState PACKED,
            // secondFulfillmentState SHIPPED. The base is READY_TO_SHIP, which meets the inclusive
            // lower bound, and the candidate is SHIPPING. The result is SHIPPING provided
            // READY_TO_SHIP is declared before DELIVERED. Because the test reads ordinal,
            // reordering OrderState's constants changes which base states can be overridden.
            state = belongsToFulfillmentState
        } else if (state.ordinal >= OrderState.READY_TO_SHIP.ordinal && state.ordinal < OrderState.DELIVERED.ordinal && belongsToTspFulfillmentState != null) {
            // Example: base READY_TO_SHIP, secondFulfillmentState null, tspFulfillmentState
            // IN_TRANSIT. The first branch fails on the null candidate, and this one assigns
            // SHIPPING.
            state = belongsToTspFulfillmentState
        }
        // A base state outside the range, or one with no candidate from either field, is returned
        // exactly as the first pass chose it.
        return state
    }
}
