package com.ixdabex.business.order.cmp.disputes.vm

import androidx.compose.runtime.MutableState
import com.ixdabex.business.analytics.pincode.kmp.constants.IntAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.staffmanagement.cmp.model.internal.StaffAction
import kotlin.jvm.internal.Ref
import kotlinx.serialization.json.JsonElement

// Shared function object; [kind] selects which function it performs on [captured].
class DisputeActionLambda(private val captured: Any?, private val kind: Int) : (Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(p0: Any?): Any? {
        // Kinds 0 and 1 only add analytics fields and return Unit; any kind above 2 stores p0 into
        // the captured ref.
        when (kind) {
            0 -> {
                val builder = p0 as AnalyticsInfoBuilder
                // A null list reports zero active issues. The resolved count is always zero here.
                val issues = captured as List<*>?
                builder.putInt(IntAnalyticsConstants.activeIssues, issues?.size ?: 0)
                builder.putInt(IntAnalyticsConstants.resolvedIssues, 0)
                return Unit
            }
            1 -> {
                (p0 as AnalyticsInfoBuilder)
                    .putString(StringAnalyticsConstants.usecase, (captured as StaffAction).toString())
                return Unit
            }
            2 -> {
                // Throws ClassCastException if the argument is not an Int; the captured state is
                // then left unchanged.
                val value = p0 as Int
                (captured as MutableState<Int>).value = value
                return Unit
            }
            else -> {
                // Stores the element the JSON tree encoder hands over into the captured ref.
                (captured as Ref.ObjectRef<JsonElement>).element = p0 as JsonElement
                return Unit
            }
        }
    }
}
