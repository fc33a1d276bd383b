/*
 * Builds DisputeNoResolutionViewModel, the dispute screen with the most dependencies. Besides the
 * repository, tracker and analytics, it takes the camera contract, the image compressor, the
 * uploader, a toast publisher, the device intent handler and the current fulfilment centre store.
 */
package com.ixdabex.business.order.cmp.di

import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.application.base.cmp.contract.DeviceIntentHandler
import com.ixdabex.business.camera.cmp.contract.CameraContract
import com.ixdabex.business.designsystem.toast.ToastPublisher
import com.ixdabex.business.fileupload.ImageCompressor
import com.ixdabex.business.fileupload.Uploader
import com.ixdabex.business.order.cmp.disputes.analytics.DisputeAnalyticsTracker
import com.ixdabex.business.order.cmp.disputes.repository.DisputesRepository
import com.ixdabex.business.order.cmp.disputes.vm.DisputeNoResolutionViewModel
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope

internal class DisputeNoResolutionViewModelDefinition : Function2<Scope, ParametersHolder, DisputeNoResolutionViewModel> {

    /**
     * The ten arguments are positional, with the repository first and the task manager second. The
     * details model puts them the other way round, so check this constructor's order before
     * copying a line between the two definitions.
     */
    override fun invoke(
        p1: Scope,
        p2: ParametersHolder
    ): DisputeNoResolutionViewModel = DisputeNoResolutionViewModel(
        p1.get<DisputesRepository>(),
        p1.get<TaskManager>(),
        p1.get<ToastPublisher>(),
        p1.get<Uploader>(),
        p1.get<CurrentFulfilmentCentreDataStore>(),
        p1.get<DisputeAnalyticsTracker>(),
        p1.get<CameraContract>(),
        p1.get<DeviceIntentHandler>(),
        p1.get<ImageCompressor>(),
        p1.get<AnalyticsContract>()
    )
}
