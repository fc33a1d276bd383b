package com.ixdabex.business.login.repository

import com.ixdabex.pincode.core.kmm.variant.AppVariant
import com.ixdabex.pincode.core.kmm.variant.Environment
import io.ktor.http.URLBuilder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.ThreadContextElement

/**
 * The kind value picks the behaviour. 0 sets the API host on a URLBuilder. Any other value picks
 * the thread context element of a context fold: the one found so far, else the current element.
 */
public class ApiHostConfigurator(
    private val kind: Int,
) : Function2<Any?, Any?, Any?> {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (kind) {
            0 -> {
                val builder = first as URLBuilder
                // The stage environment talks to the testing host, every other one to production.
                builder.host = if (AppVariant.environment == Environment.STAGE) {
                    "api-testing.example"
                } else {
                    "api.example"
                }
                // Unit is returned so this branch fits the Any? return type.
                Unit
            }
            else -> first as ThreadContextElement<*>? ?: (second as CoroutineContext.Element) as? ThreadContextElement<*>
        }
    }
}
