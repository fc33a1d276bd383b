/*
 * Builds the router's Koin module and supplies one factory class for each feature singleton in it.
 * RouterLambdaDispatcher, with selector 0, registers the factories. Koin calls a factory's invoke
 * with the resolving Scope and a ParametersHolder, and every factory ignores the parameters.
 * Login, Home and Profile need nothing to build, and Printer passes the BluetoothPrinterDevice
 * object. Order, Catalog and Attendance pull their collaborators from the scope, so those types
 * must be defined in a loaded module before the singleton is first requested.
 */
package com.ixdabex.business.application.router.cmp

import com.ixdabex.business.attendance.cmp.AttendanceCmpAdapter
import com.ixdabex.business.attendance.cmp.manager.AttendanceManager
import com.ixdabex.business.catalog.cmp.CatalogFeatureImpl
import com.ixdabex.business.catalog.cmp.repository.CatalogFlowRepository
import com.ixdabex.business.home.cmp.HomeContractImpl
import com.ixdabex.business.login.LoginNavigationResetImpl
import com.ixdabex.business.order.provider.OrderComponent
import com.ixdabex.business.order.cmp.notifications.NotificationsMarker
import com.ixdabex.business.order.cmp.repository.ImageUploadRepositoryContract
import com.ixdabex.business.order.cmp.repository.ImageUploadSync
import com.ixdabex.business.order.cmp.scheduler.ValueHolder
import com.ixdabex.business.order.cmp.service.OrderBackgroundServiceInitializer
import com.ixdabex.business.order.cmp.util.OrderRepositoryImpl
import com.ixdabex.business.printer.component.PrinterFeature
import com.ixdabex.business.printer.device.BluetoothPrinterDevice
import com.ixdabex.business.profile.cmp.ProfileNavigatorFactoryImpl
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

object RouterKoinModule {
    // Module holding the router's feature singletons, filled once on first access
    @JvmField
    val module: Module =
        Module(false).also { RouterLambdaDispatcher(0).invoke(it) }

    class LoginFactory : Function2<Scope, ParametersHolder, LoginNavigationResetImpl> {
        override fun invoke(scope: Scope, parameters: ParametersHolder): LoginNavigationResetImpl =
            LoginNavigationResetImpl()
    }

    class HomeFactory : Function2<Scope, ParametersHolder, HomeContractImpl> {
        override fun invoke(scope: Scope, parameters: ParametersHolder): HomeContractImpl =
            HomeContractImpl()
    }

    class OrderFactory : Function2<Scope, ParametersHolder, OrderComponent> {
        /**
         * Resolves six collaborators in constructor order. If any of them lacks a definition,
         * scope.get throws when this singleton is first resolved, and no OrderComponent is
         * created.
         */
        override fun invoke(scope: Scope, parameters: ParametersHolder): OrderComponent =
            OrderComponent(
                scope.get<ImageUploadSync>(),
                scope.get<OrderRepositoryImpl>(),
                scope.get<ValueHolder>(),
                scope.get<ImageUploadRepositoryContract>(),
                scope.get<OrderBackgroundServiceInitializer>(),
                scope.get<NotificationsMarker>()
            )
    }

    /**
     * Catalog and Attendance each resolve one dependency by class from the scope inside invoke (Printer
     * takes the printer device). That dependency must be resolvable whenever the instance is created.
     */
    class CatalogFactory : Function2<Scope, ParametersHolder, CatalogFeatureImpl> {
        override fun invoke(scope: Scope, parameters: ParametersHolder): CatalogFeatureImpl =
            CatalogFeatureImpl(scope.get<CatalogFlowRepository>())
    }

    class ProfileFactory : Function2<Scope, ParametersHolder, ProfileNavigatorFactoryImpl> {
        override fun invoke(scope: Scope, parameters: ParametersHolder): ProfileNavigatorFactoryImpl =
            ProfileNavigatorFactoryImpl()
    }

    class PrinterFactory : Function2<Scope, ParametersHolder, PrinterFeature> {
        /**
         * Never touches the scope, so building the printer feature cannot fail on a missing
         * definition.
         */
        override fun invoke(scope: Scope, parameters: ParametersHolder): PrinterFeature =
            PrinterFeature(BluetoothPrinterDevice)
    }

    class AttendanceFactory : Function2<Scope, ParametersHolder, AttendanceCmpAdapter> {
        /**
         * Attendance is bound to InitialisationHandler, so the first request for that contract
         * also resolves AttendanceManager.
         */
        override fun invoke(scope: Scope, parameters: ParametersHolder): AttendanceCmpAdapter =
            AttendanceCmpAdapter(scope.get<AttendanceManager>())
    }
}
