package com.ixdabex.business.application.router.cmp

import androidx.navigation.h
import com.google.android.gms.measurement.internal.v0
import com.ixdabex.business.analytics.kmp.di.AnalyticsDefinitionFactory
import com.ixdabex.business.designsystem.component.fab.PBExpandableFABState
import io.ktor.client.request.HttpRequestBuilder
import org.koin.core.definition.Kind

/**
 * One function object stands in for several unrelated lambdas. The selector is fixed at
 * construction and picks the branch. Each branch casts input to the type it expects, so passing
 * the wrong type throws ClassCastException.
 */
class RouterLambdaDispatcher(
    @JvmField val selector: Int,
) : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? {
        // Any selector other than 0, 1 or 2, including negative ones, falls to the
        // HttpRequestBuilder branch. That branch returns the call's result instead of Unit.
        return when (selector) {
            // Registers each feature entry point as a singleton and binds it to its contract type
            0 -> {
                val module = input as org.koin.core.module.a
                // Every definition here is Kind.Singleton with a null third argument. The instance
                // is built by the matching factory class in RouterKoinModule.
                val definition1 =
                    org.koin.core.definition.a<com.ixdabex.business.login.LoginNavigationResetImpl>(
                        org.koin.core.registry.b.c,
                        com.ixdabex.business.login.LoginNavigationResetImpl::class,
                        null,
                        RouterKoinModule.LoginFactory(),
                        Kind.Singleton,
                        emptyList()
                    )
                // declareDefinition runs before the contract is attached, so the following
                // contract steps act on the factory it returns.
                val instanceFactory1 = AnalyticsDefinitionFactory.declareDefinition(definition1, module)
                if (module.a) {
                    module.c.add(instanceFactory1)
                }
                val contractClazz1 = com.ixdabex.business.login.contract.LoginNavigationResetContract::class
                // This is the same object as instanceFactory1, not a copy. The change made on the
                // next line is therefore visible on the factory stored in the module below.
                val instanceFactory2 = instanceFactory1
                instanceFactory2.a.f = kotlin.collections.w.e0(contractClazz1, instanceFactory2.a.f)
                val selectedInstanceFactory1 = v0.a(contractClazz1, instanceFactory2.a.c, instanceFactory2.a.a)
                module.d.put(selectedInstanceFactory1, instanceFactory1)
                // The six blocks below repeat the same four steps as the block above. Keep them in
                // step: only the implementation class, its factory and its contract class may
                // differ.
                val definition2 =
                    org.koin.core.definition.a<com.ixdabex.business.home.cmp.HomeContractImpl>(
                        org.koin.core.registry.b.c,
                        com.ixdabex.business.home.cmp.HomeContractImpl::class,
                        null,
                        RouterKoinModule.HomeFactory(),
                        Kind.Singleton,
                        emptyList()
                    )
                val instanceFactory3 = AnalyticsDefinitionFactory.declareDefinition(definition2, module)
                if (module.a) {
                    module.c.add(instanceFactory3)
                }
                val contractClazz2 = com.ixdabex.business.home.contract.cmp.HomeNavigator::class
                val instanceFactory4 = instanceFactory3
                instanceFactory4.a.f = kotlin.collections.w.e0(contractClazz2, instanceFactory4.a.f)
                val selectedInstanceFactory2 = v0.a(contractClazz2, instanceFactory4.a.c, instanceFactory4.a.a)
                module.d.put(selectedInstanceFactory2, instanceFactory3)
                val definition3 =
                    org.koin.core.definition.a<com.ixdabex.business.order.provider.OrderComponent>(
                        org.koin.core.registry.b.c,
                        com.ixdabex.business.order.provider.OrderComponent::class,
                        null,
                        RouterKoinModule.OrderFactory(),
                        Kind.Singleton,
                        emptyList()
                    )
                val instanceFactory5 = AnalyticsDefinitionFactory.declareDefinition(definition3, module)
                if (module.a) {
                    module.c.add(instanceFactory5)
                }
                val contractClazz3 = com.ixdabex.business.order.cmp.contract.OrderScreenContract::class
                val instanceFactory6 = instanceFactory5
                instanceFactory6.a.f = kotlin.collections.w.e0(contractClazz3, instanceFactory6.a.f)
                val selectedInstanceFactory3 = v0.a(contractClazz3, instanceFactory6.a.c, instanceFactory6.a.a)
                module.d.put(selectedInstanceFactory3, instanceFactory5)
                val definition4 =
                    org.koin.core.definition.a<com.ixdabex.business.catalog.cmp.CatalogFeatureImpl>(
                        org.koin.core.registry.b.c,
                        com.ixdabex.business.catalog.cmp.CatalogFeatureImpl::class,
                        null,
                        RouterKoinModule.CatalogFactory(),
                        Kind.Singleton,
                        emptyList()
                    )
                val instanceFactory7 = AnalyticsDefinitionFactory.declareDefinition(definition4, module)
                if (module.a) {
                    module.c.add(instanceFactory7)
                }
                val contractClazz4 = com.ixdabex.business.catalog.contract.cmp.ProductAddContract::class
                val instanceFactory8 = instanceFactory7
                instanceFactory8.a.f = kotlin.collections.w.e0(contractClazz4, instanceFactory8.a.f)
                val selectedInstanceFactory4 = v0.a(contractClazz4, instanceFactory8.a.c, instanceFactory8.a.a)
                module.d.put(selectedInstanceFactory4, instanceFactory7)
                val definition5 =
                    org.koin.core.definition.a<com.ixdabex.business.profile.cmp.ProfileNavigatorFactoryImpl>(
                        org.koin.core.registry.b.c,
                        com.ixdabex.business.profile.cmp.ProfileNavigatorFactoryImpl::class,
                        null,
                        RouterKoinModule.ProfileFactory(),
                        Kind.Singleton,
                        emptyList()
                    )
                val instanceFactory9 = AnalyticsDefinitionFactory.declareDefinition(definition5, module)
                if (module.a) {
                    module.c.add(instanceFactory9)
                }
                val contractClazz5 = com.ixdabex.business.profile.contract.ProfileComponentProvider::class
                val instanceFactory10 = instanceFactory9
                instanceFactory10.a.f = kotlin.collections.w.e0(contractClazz5, instanceFactory10.a.f)
                val selectedInstanceFactory5 = v0.a(contractClazz5, instanceFactory10.a.c, instanceFactory10.a.a)
                module.d.put(selectedInstanceFactory5, instanceFactory9)
                val definition6 =
                    org.koin.core.definition.a<com.ixdabex.business.printer.component.PrinterFeature>(
                        org.koin.core.registry.b.c,
                        com.ixdabex.business.printer.component.PrinterFeature::class,
                        null,
                        RouterKoinModule.PrinterFactory(),
                        Kind.Singleton,
                        emptyList()
                    )
                val instanceFactory11 = AnalyticsDefinitionFactory.declareDefinition(definition6, module)
                if (module.a) {
                    module.c.add(instanceFactory11)
                }
                val contractClazz6 = com.ixdabex.business.printer.contract.cmp.PrinterContract::class
                val instanceFactory12 = instanceFactory11
                instanceFactory12.a.f = kotlin.collections.w.e0(contractClazz6, instanceFactory12.a.f)
                val selectedInstanceFactory6 = v0.a(contractClazz6, instanceFactory12.a.c, instanceFactory12.a.a)
                module.d.put(selectedInstanceFactory6, instanceFactory11)
                val definition7 =
                    org.koin.core.definition.a<com.ixdabex.business.attendance.cmp.AttendanceCmpAdapter>(
                        org.koin.core.registry.b.c,
                        com.ixdabex.business.attendance.cmp.AttendanceCmpAdapter::class,
                        null,
                        RouterKoinModule.AttendanceFactory(),
                        Kind.Singleton,
                        emptyList()
                    )
                val instanceFactory13 = AnalyticsDefinitionFactory.declareDefinition(definition7, module)
                if (module.a) {
                    module.c.add(instanceFactory13)
                }
                // The attendance adapter is bound to InitialisationHandler from the compose
                // package rather than to an attendance contract.
                val contractClazz7 = com.ixdabex.business.compose.InitialisationHandler::class
                val instanceFactory14 = instanceFactory13
                instanceFactory14.a.f = kotlin.collections.w.e0(contractClazz7, instanceFactory14.a.f)
                val selectedInstanceFactory7 = v0.a(contractClazz7, instanceFactory14.a.c, instanceFactory14.a.a)
                module.d.put(selectedInstanceFactory7, instanceFactory13)
                // This branch only mutates the module passed in. RouterKoinModule calls it inside
                // also, which discards the returned Unit.
                Unit
            }
            // Beyond the cast, this branch has no effect.
            1 -> {
                input as PBExpandableFABState
                Unit
            }
            2 -> {
                val argumentBuilder = input as h
                argumentBuilder.a("")
                Unit
            }
            else -> io.ktor.client.request.n(input as HttpRequestBuilder)
        }
    }
}
