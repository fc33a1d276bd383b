/*
 * Builds ImageUploadOldRepository from the uploader, the order action handler, the task manager
 * and the order analytics tracker.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.fileupload.Uploader
import com.ixdabex.business.order.cmp.analytics.OrderAnalyticsTracker
import com.ixdabex.business.order.cmp.repository.ImageUploadOldRepository
import com.ixdabex.business.orderdata.kmp.contract.handler.OrderActionHandler
import com.ixdabex.business.utility.taskmanager.TaskManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ImageUploadOldRepositoryDefinition : Function2<Scope, ParametersHolder, ImageUploadOldRepository> {

    /**
     * Takes a subset of ImageUploadRepository's dependencies: there is no upload task DAO, logger
     * or fulfilment centre store. OrderKoinModule binds both repositories as separate singles.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): ImageUploadOldRepository = ImageUploadOldRepository(
        uploader = p1.get<Uploader>(),
        orderActionHandler = p1.get<OrderActionHandler>(),
        taskManager = p1.get<TaskManager>(),
        analytics = p1.get<OrderAnalyticsTracker>()
    )
}
