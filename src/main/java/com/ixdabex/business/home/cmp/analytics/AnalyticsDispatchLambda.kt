@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.ixdabex.business.home.cmp.analytics

import androidx.sqlite.SQLiteConnection
import com.google.android.gms.measurement.internal.v0
import com.ixdabex.business.analytics.kmp.di.AnalyticsDefinitionFactory
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.login.analytics.LoginAnalyticsTracker
import com.ixdabex.business.login.di.LoginDefinitions.LoginAnalyticsDefinition
import com.ixdabex.business.login.di.LoginDefinitions.LoginRepositoryDefinition
import com.ixdabex.business.login.di.LoginDefinitions.LoginViewModelDefinition
import com.ixdabex.business.login.di.LoginDefinitions.PostLoginHandlerDefinition
import com.ixdabex.business.login.handler.PostLoginHandler
import com.ixdabex.business.login.repository.LoginRepository
import com.ixdabex.business.login.repository.LoginRepositoryContract
import com.ixdabex.business.login.vm.LoginViewModel

import io.ktor.client.HttpClientConfig
import io.ktor.client.request.BuildersJvmKt
import io.ktor.client.request.HttpRequestBuilder

import kotlin.reflect.KClass

import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.instance.FactoryInstanceFactory
import org.koin.core.module.Module
import org.koin.core.registry.ScopeRegistry

/**
 * Dispatches on [caseId]: analytics no-ops, the login Koin declarations,
 * clearing the cached vendor details and two Ktor helpers.
 */
class AnalyticsDispatchLambda(private val caseId: Int) : (Any?) -> Any? {
    /**
     * Each caseId expects a different argument type, and a mismatched argument fails its cast with
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any? = when (caseId) {
        // Adds nothing to the builder, and case 2 does the same.
        0 -> { p1 as AnalyticsInfoBuilder; Unit }
        1 -> {
            val module = p1 as Module
            val singleton = Kind.Singleton
            // Every definition here shares this list. The contract type is added by building a new
            // list, so the other definitions keep no secondary types.
            val secondaryTypes = emptyList<KClass<*>>()
            val scopeQualifier = ScopeRegistry.rootScopeQualifier
            val repositoryFactory = AnalyticsDefinitionFactory.declareDefinition(
                BeanDefinition(scopeQualifier, LoginRepository::class, null, LoginRepositoryDefinition(), singleton, secondaryTypes),
                module
            )
            // Singletons are queued for eager creation only when the module was declared
            // createdAtStart.
            val createdAtStart = module._createdAtStart
            if (createdAtStart) {
                module.eagerInstances.add(repositoryFactory)
            }
            // The repository is also resolvable through its contract type.
            val contractType = LoginRepositoryContract::class
            val repositoryDefinition = repositoryFactory.beanDefinition
            repositoryDefinition.secondaryTypes = repositoryDefinition.secondaryTypes + contractType
            val mapping = v0.a(contractType, repositoryDefinition.qualifier, repositoryDefinition.scopeQualifier)
            // Keying the same factory under the contract type makes both types resolve to one
            // singleton.
            module.mappings[mapping] = repositoryFactory
            val postLoginFactory = AnalyticsDefinitionFactory.declareDefinition(
                BeanDefinition(scopeQualifier, PostLoginHandler::class, null, PostLoginHandlerDefinition(), singleton, secondaryTypes),
                module
            )
            if (createdAtStart) {
                module.eagerInstances.add(postLoginFactory)
            }
            val analyticsFactory = AnalyticsDefinitionFactory.declareDefinition(
                BeanDefinition(scopeQualifier, LoginAnalyticsTracker::class, null, LoginAnalyticsDefinition(), singleton, secondaryTypes),
                module
            )
            if (createdAtStart) {
                module.eagerInstances.add(analyticsFactory)
            }
            val viewModelDefinition = BeanDefinition(
                scopeQualifier, LoginViewModel::class, null, LoginViewModelDefinition(), Kind.Factory, secondaryTypes
            )
            // The view model is a Factory, so it is built anew on each resolution and is never
            // added to eagerInstances.
            module.indexPrimaryType(FactoryInstanceFactory(viewModelDefinition))
            Unit
        }
        2 -> { p1 as AnalyticsInfoBuilder; Unit }
        3 -> {
            val _connection = p1 as SQLiteConnection
            // Removes every cached vendor row, whatever its fc_id.
            val _stmt = _connection.prepare("DELETE FROM catalog_vendor_details")
            try {
                _stmt.step()
            } finally {
                // The statement is closed in finally, so it is released even when step throws.
                _stmt.close()
            }
            Unit
        }
        4 -> HttpClientConfig.f(p1)
        else -> { val h = p1 as HttpRequestBuilder; BuildersJvmKt.j(h) }
    }
}
