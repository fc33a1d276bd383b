/*
 * Gives order code one place to get the logger, the task manager and four order DAOs from Koin.
 * Each property resolves on first read and keeps that result. The nested provider classes instead
 * ask Koin again on every invoke, through VaultDependencies' own Koin instance.
 */
package com.ixdabex.business.order.cmp.eventObserver

import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.business.vault.kmp.dao.InStoreOrderDao
import com.ixdabex.business.vault.kmp.dao.OrderAnalyticsDao
import com.ixdabex.business.vault.kmp.dao.OrderCleanupDao
import com.ixdabex.business.vault.kmp.dao.OrderDao
import org.koin.core.component.KoinComponent

/**
 * Lazily resolved DI dependencies.
 */
internal object VaultDependencies : KoinComponent {
    /**
     * Default lazy is synchronized, so a concurrent first read resolves once; reading a property
     * before Koin is started fails at that read, not when the object is created.
     */
    val logger: Logger by lazy { getKoin().get() }
    val taskManager: TaskManager by lazy { getKoin().get() }
    val orderAnalyticsDao: OrderAnalyticsDao by lazy { getKoin().get() }
    val inStoreOrderDao: InStoreOrderDao by lazy { getKoin().get() }
    val orderDao: OrderDao by lazy { getKoin().get() }
    val orderCleanupDao: OrderCleanupDao by lazy { getKoin().get() }

    // Lazy initialiser the resource suppliers construct; it resolves the task manager from Koin.
    class TaskManagerProviderFactory : () -> TaskManager {
        override fun invoke() = VaultDependencies.getKoin().get<TaskManager>()
    }
    // Lazy initialisers of the four DAOs, in the order of the properties above.
    class VaultDaoLProvider : () -> OrderAnalyticsDao {
        override fun invoke() = VaultDependencies.getKoin().get<OrderAnalyticsDao>()
    }
    class VaultDaoNProvider : () -> InStoreOrderDao {
        override fun invoke() = VaultDependencies.getKoin().get<InStoreOrderDao>()
    }
    class VaultDaoUProvider : () -> OrderDao {
        override fun invoke() = VaultDependencies.getKoin().get<OrderDao>()
    }
    class VaultDaoZProvider : () -> OrderCleanupDao {
        override fun invoke() = VaultDependencies.getKoin().get<OrderCleanupDao>()
    }
}
