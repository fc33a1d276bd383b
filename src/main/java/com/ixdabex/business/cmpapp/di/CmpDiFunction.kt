/*
 * Serves as a two-argument callback whose meaning depends on a fixed selector. Selector 0 builds a
 * NetworkDataStore from the Context found in the given Koin scope. Any other selector sets the
 * host of a URLBuilder from the current environment and returns Unit.
 */
package com.ixdabex.business.cmpapp.di

import android.content.Context
import com.ixdabex.business.network.datastore.NetworkDataStore
import com.ixdabex.pincode.core.kmm.variant.AppVariant
import com.ixdabex.pincode.core.kmm.variant.Environment
import io.ktor.http.URLBuilder
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

@Suppress("NAME_SHADOWING")
internal class CmpDiFunction(private val caseSelector: Int) : Function2<Any, Any, Any> {
    override fun invoke(p1: Any, p2: Any): Any {
        return when (caseSelector) {
            0 -> {
                // Arguments of other types than the branch expects make these casts throw
                // ClassCastException.
                val scope = p1 as Scope
                val params = p2 as ParametersHolder
                with(scope) {
                    NetworkDataStore(context = get<Context>())
                }
            }

            else -> {
                val builder = p1 as URLBuilder
                val requestBuilder = p2 as URLBuilder
                // Only Environment.STAGE selects the testing host; every other environment gets
                // the other host.
                builder.host = if (AppVariant.environment == Environment.STAGE) {
                    "api-testing.backend.example"
                } else {
                    "api.backend.example"
                }
                // Unit is returned so the branch still satisfies the Any return type.
                Unit
            }
        }
    }
}
