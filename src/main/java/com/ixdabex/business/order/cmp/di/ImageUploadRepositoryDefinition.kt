/*
 * Builds ImageUploadRepository. It combines the uploader, the order action handler, the upload
 * task DAO, the current fulfilment centre store, a list converter, the camera contract, image
 * loading, a logger and the order analytics tracker.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.fileupload.ImageLoader
import com.ixdabex.business.fileupload.Uploader
import com.ixdabex.business.order.cmp.analytics.OrderAnalyticsTracker
import com.ixdabex.business.order.cmp.repository.ImageUploadRepository
import com.ixdabex.business.order.cmp.util.ListConverter
import com.ixdabex.business.orderdata.kmp.contract.handler.OrderActionHandler
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.business.vault.kmp.dao.OrderImageUploadTaskDao
import com.ixdabex.business.camera.cmp.contract.CameraContract
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class ImageUploadRepositoryDefinition : Function2<Scope, ParametersHolder, ImageUploadRepository> {

    /**
     * Named arguments bind by name: the camera contract goes to cameraFileRemover, ListConverter
     * to imageListMapper and ImageLoader to fileUploadHelper, so a rename of any of those
     * constructor parameters must be made here too. The first four arguments match
     * ImageUploadOldRepository's dependencies.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): ImageUploadRepository = ImageUploadRepository(
        uploader = p1.get<Uploader>(),
        actionHandler = p1.get<OrderActionHandler>(),
        taskManager = p1.get<TaskManager>(),
        analytics = p1.get<OrderAnalyticsTracker>(),
        uploadTaskDao = p1.get<OrderImageUploadTaskDao>(),
        fulfilmentCentreStore = p1.get<CurrentFulfilmentCentreDataStore>(),
        imageListMapper = p1.get<ListConverter>(),
        cameraFileRemover = p1.get<CameraContract>(),
        logger = p1.get<Logger>(),
        fileUploadHelper = p1.get<ImageLoader>()
    )
}
