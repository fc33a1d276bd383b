package com.ixdabex.business.application.router.cmp

import com.ixdabex.business.attendance.cmp.AttendanceCmpAdapter
import com.ixdabex.business.attendance.cmp.manager.AttendanceManager
import com.ixdabex.business.catalog.cmp.CatalogFeatureImpl
import com.ixdabex.business.catalog.cmp.repository.CatalogFlowRepository
import com.ixdabex.business.home.cmp.HomeContractImpl
import com.ixdabex.business.login.LoginNavigationResetImpl
import com.ixdabex.business.order.provider.OrderComponent
import com.ixdabex.business.order.cmp.notifications.NotificationsMarker
import com.ixdabex.business.order.cmp.repository.ImageUploadRepository2
import com.ixdabex.business.order.cmp.repository.ImageUploadSync
import com.ixdabex.business.order.cmp.scheduler.ValueHolder
import com.ixdabex.business.order.cmp.service.OrderBackgroundServiceInitializer
import com.ixdabex.business.order.cmp.util.OrderRepositoryImpl
import com.ixdabex.business.printer.component.PrinterFeature
import com.ixdabex.business.printer.device.BluetoothPrinterDevice
import com.ixdabex.business.profile.cmp.ProfileNavigatorFactoryImpl

/**
 * JvmField exposes module as a plain static field, so Java callers read it without a getter.
 */
object RouterKoinModule {
    // Module holding the router's feature singletons, filled once on first access
    @JvmField
    val module: org.koin.core.module.a =
        org.koin.core.module.a(false).also { RouterLambdaDispatcher(0).invoke(it) }

    /**
     * Login, Home and Profile ignore scope and parameters, and each call builds a new instance.
     * The Kind.Singleton definition limits how often these factories are called.
     */
    class LoginFactory : Function2<org.koin.core.scope.a, org.koin.core.parameter.a, LoginNavigationResetImpl> {
        override fun invoke(scope: org.koin.core.scope.a, parameters: org.koin.core.parameter.a): LoginNavigationResetImpl =
            LoginNavigationResetImpl()
    }

    class HomeFactory : Function2<org.koin.core.scope.a, org.koin.core.parameter.a, HomeContractImpl> {
        override fun invoke(scope: org.koin.core.scope.a, parameters: org.koin.core.parameter.a): HomeContractImpl =
            HomeContractImpl()
    }

    /**
     * Six dependencies are looked up from the scope by class, in constructor order, each with null
     * for the other arguments. All six must be resolvable in that scope when OrderComponent is
     * created.
     */
    class OrderFactory : Function2<org.koin.core.scope.a, org.koin.core.parameter.a, OrderComponent> {
        override fun invoke(scope: org.koin.core.scope.a, parameters: org.koin.core.parameter.a): OrderComponent =
            OrderComponent(
                scope.a<ImageUploadSync>(null, ImageUploadSync::class, null),
                scope.a<OrderRepositoryImpl>(null, OrderRepositoryImpl::class, null),
                scope.a<ValueHolder>(null, ValueHolder::class, null),
                scope.a<ImageUploadRepository2>(null, ImageUploadRepository2::class, null),
                scope.a<OrderBackgroundServiceInitializer>(null, OrderBackgroundServiceInitializer::class, null),
                scope.a<NotificationsMarker>(null, NotificationsMarker::class, null)
            )
    }

    /**
     * Catalog, Printer and Attendance each resolve one dependency by class from the scope inside
     * invoke. That dependency must be resolvable whenever the feature's instance is created.
     */
    class CatalogFactory : Function2<org.koin.core.scope.a, org.koin.core.parameter.a, CatalogFeatureImpl> {
        override fun invoke(scope: org.koin.core.scope.a, parameters: org.koin.core.parameter.a): CatalogFeatureImpl =
            CatalogFeatureImpl(scope.a<CatalogFlowRepository>(null, CatalogFlowRepository::class, null))
    }

    class ProfileFactory : Function2<org.koin.core.scope.a, org.koin.core.parameter.a, ProfileNavigatorFactoryImpl> {
        override fun invoke(scope: org.koin.core.scope.a, parameters: org.koin.core.parameter.a): ProfileNavigatorFactoryImpl =
            ProfileNavigatorFactoryImpl()
    }

    class PrinterFactory : Function2<org.koin.core.scope.a, org.koin.core.parameter.a, PrinterFeature> {
        override fun invoke(scope: org.koin.core.scope.a, parameters: org.koin.core.parameter.a): PrinterFeature =
            PrinterFeature(BluetoothPrinterDevice)
    }

    class AttendanceFactory : Function2<org.koin.core.scope.a, org.koin.core.parameter.a, AttendanceCmpAdapter> {
        override fun invoke(scope: org.koin.core.scope.a, parameters: org.koin.core.parameter.a): AttendanceCmpAdapter =
            AttendanceCmpAdapter(scope.a<AttendanceManager>(null, AttendanceManager::class, null))
    }
}
