/*
 * Implements the order screen contract by passing each lifecycle and data call to injected
 * collaborators. Start wires up the observers and the background service, and stop runs the
 * store-switch cleanup. The suspend calls hand back flows from the repositories or trigger syncs.
 * clearState wipes stored uploads and then registers the periodic image upload worker with
 * WorkManager.
 */
package com.ixdabex.business.order.provider

import android.content.Context
import androidx.navigation.NavController
import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager
import com.ixdabex.business.order.cmp.config.OrderStoreSwitchCleanupHandler
import com.ixdabex.business.order.cmp.contract.OrderScreenContract
import com.ixdabex.business.order.cmp.eventObserver.OrderObserverInitializer
import com.ixdabex.business.order.cmp.model.OrderOverviewSnapshot
import com.ixdabex.business.order.cmp.notifications.NotificationsMarker
import com.ixdabex.business.order.cmp.repository.ImageUploadRepositoryContract
import com.ixdabex.business.order.cmp.repository.ImageUploadSync
import com.ixdabex.business.order.cmp.scheduler.ImageUploadWorker
import com.ixdabex.business.order.cmp.scheduler.ValueHolder
import com.ixdabex.business.order.cmp.service.OrderBackgroundServiceInitializer
import com.ixdabex.business.order.cmp.util.OrderRepositoryImpl
import com.ixdabex.business.tstoresync.kmp.anchor.ObserverStarter
import kotlinx.coroutines.flow.Flow
import java.util.concurrent.TimeUnit

/**
 * Order feature component implementing [OrderScreenContract].
 */
class OrderComponent(
    val orderRepository: ImageUploadSync,
    val orderUtils: OrderRepositoryImpl,
    val workScheduler: ValueHolder,
    val localRepository: ImageUploadRepositoryContract,
    val backgroundServiceInitializer: OrderBackgroundServiceInitializer,
    val notificationsManager: NotificationsMarker
) : OrderScreenContract {

    /**
     * Observers are initialized before ObserverStarter.start runs, and the background service
     * starts last.
     */
    override fun onStart() {
        OrderObserverInitializer.initObservers()
        ObserverStarter.start()
        backgroundServiceInitializer.init()
    }

    override fun onStop() {
        OrderStoreSwitchCleanupHandler.init()
    }

    /**
     * Returns the repository's flow without collecting it; collection is left to the caller.
     */
    override suspend fun loadOrders(): Flow<OrderOverviewSnapshot> {
        return orderRepository.getOrderOverviewSnapshotFlow()
    }

    /**
     * A refresh here means an image sync, and no other repository call is made.
     */
    override suspend fun refreshOrders() {
        orderRepository.syncImages()
    }

    override suspend fun syncOrders() {
        orderUtils.orderSync.source.startSync()
    }

    override fun onResume() {
        notificationsManager.onResume()
        // Status is checked only after the notifications manager has handled onResume.
        notificationsManager.checkStatus()
    }

    override fun clearState() {
        localRepository.clearUploads()
        // Schedules hourly image upload work on a connected network when a Context is available.
        val context = workScheduler.value
        // When the held value is not a Context, including when it is null, uploads are still
        // cleared but no work is scheduled.
        if (context is Context) {
            val request = PeriodicWorkRequestBuilder<ImageUploadWorker>(1L, TimeUnit.HOURS)
                .setConstraints(
                    Constraints.Builder()
                        .setRequiredNetworkType(NetworkType.CONNECTED)
                        .build()
                )
                .build()
            // The unique name with the UPDATE policy means repeated clearState calls update the
            // one periodic job instead of adding another.
            WorkManager.getInstance(context)
                .enqueueUniquePeriodicWork("ImageUploadWorker", ExistingPeriodicWorkPolicy.UPDATE, request)
        }
    }

    override suspend fun observeOrders(): Flow<Int> {
        return orderUtils.disputesRepository.getActiveDisputesCount()
    }
    /**
     * A new OrderNavigator is built on every call, wrapping the controller passed in.
     */
    override fun buildRoute(navController: NavController): OrderNavigator = OrderNavigator(navController)
}
