/*
 * Multiplexes five callbacks behind kind, each casting the captured value to what it needs. They
 * cover a phone number for analytics, a view model whose tab follows an index, actions told of a
 * tab switch, staff details for analytics, and registering a response observer. A kind paired with
 * a value of the wrong type fails at the cast.
 */
package com.ixdabex.business.order.cmp.analytics

import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.order.cmp.actions.InStoreActions
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeHeaderTabType
import com.ixdabex.business.order.cmp.disputes.vm.DisputeListScreenViewModel
import com.ixdabex.business.staffmanagement.cmp.model.internal.Staff
import com.ixdabex.business.staffmanagement.cmp.vm.RoleKeyMapper

import io.ktor.client.statement.HttpResponse
import io.ktor.client.plugins.observer.ResponseObserverConfig

// Handles several callbacks, selected by [kind].
class PhoneNumberAnalyticsLambda(
    val value: Any?,
    val kind: Int,
) : Function1<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(p1: Any?): Any? = when(kind) {
        0 -> {
            p1 as AnalyticsInfoBuilder
            p1.putString(StringAnalyticsConstants.phoneNumber, value as String)
            Unit
        }
        1 -> {
            p1 as Int
            value as DisputeListScreenViewModel
            // Index 0 selects ACTIVE, and every other index, including negative ones, selects
            // CLOSED.
            value.mutableTab.value = if (p1 == 0) {
                DisputeHeaderTabType.ACTIVE
            }
            else {
                DisputeHeaderTabType.CLOSED
            }
            Unit
        }
        2 -> {
            p1 as Int
            value as InStoreActions
            // The raw index is passed on without mapping, unlike kind 1.
            value.onTabSwitch(p1)
            Unit
        }
        3 -> {
            p1 as AnalyticsInfoBuilder
            // putString lets a null userId or name through rather than failing.
            val staff = value as Staff
            p1.putString(
                StringAnalyticsConstants.userId,
                staff.userId
            )
            p1.putString(
                StringAnalyticsConstants.staffName,
                staff.name
            )
            // Each role is mapped by RoleKeyMapper and the results are joined with commas, so two
            // roles give "a,b" and an empty role list gives an empty string.
            p1.putString(
                StringAnalyticsConstants.staffRole,
                staff.roles.joinToString(",", transform = RoleKeyMapper)
            )
            Unit
        }
        else -> (p1 as ResponseObserverConfig).onResponse(value as suspend (HttpResponse) -> Unit)
    }
}
