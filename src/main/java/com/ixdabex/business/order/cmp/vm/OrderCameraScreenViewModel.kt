/*
 * Drives the order camera screen: it captures up to five images into the shared attached-image
 * list, lets the user remove them, and submits them either when an order is marked packed or as
 * delivery proof. Each submission picks a queued upload path or an older direct-upload path from
 * isSilentRetryFlowEnabled. It builds a task id from order id, fulfilment id and fulfilment state,
 * so the upload and its later status check name the same batch. The packed flow checks the UI
 * state, starts the uploads, runs MARK_PACKED with sync paused, then reports through toasts,
 * loading flags and a replayed packed event. Captures are serialized through imageCaptureJob and
 * the capturing flag.
 */
package com.ixdabex.business.order.cmp.vm

import androidx.camera.camera2.internal.L
import androidx.lifecycle.viewModelScope
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.contract.LocationTracker
import com.ixdabex.business.camera.cmp.contract.CameraContract
import com.ixdabex.business.camera.cmp.models.ImageDetails
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.order.cmp.analytics.LogisticsStateAnalyticsLambda
import com.ixdabex.business.order.cmp.analytics.OrderActionCallback
import com.ixdabex.business.order.cmp.analytics.OrderAnalyticsTracker
import com.ixdabex.business.order.cmp.analytics.OrderCallbackLambda
import com.ixdabex.business.order.cmp.analytics.OrderScreen
import com.ixdabex.business.order.cmp.analytics.OrderStatusPairAnalytics
import com.ixdabex.business.order.cmp.analytics.OrderStatusAnalyticsLambda
import com.ixdabex.business.order.cmp.config.OrderConfigStore
import com.ixdabex.business.order.cmp.model.ui.OFDImageSubmissionData
import com.ixdabex.business.order.cmp.model.ui.OrderDetailsState
import com.ixdabex.business.order.cmp.model.ui.orderdetails.OrderDetailsViewData
import com.ixdabex.business.order.cmp.repository.ImageUploadOldRepository
import com.ixdabex.business.order.cmp.repository.ImageUploadRepository
import com.ixdabex.business.order.cmp.repository.ImageUploadRepositoryContract
import com.ixdabex.business.order.cmp.repository.OrderActionRepository
import com.ixdabex.business.order.cmp.util.ModifyOrderUtil
import com.ixdabex.business.orderdata.kmp.contract.repository.OrderDetailsRepositoryContract
import com.ixdabex.business.orderdata.kmp.contract.sync.OrderSyncRunner
import com.ixdabex.business.orderdata.kmp.type.OrderAction
import com.ixdabex.business.orderdata.kmp.type.OrderDeliveryType
import com.ixdabex.business.orderdata.kmp.type.OrderState
import com.ixdabex.business.printer.contract.cmp.PrinterContract
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncLifecycle
import com.ixdabex.business.utility.logger.Logger
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.business.vault.kmp.model.order.FulfillmentState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json

/**
 * Forwards every dependency except cameraController and logger to the base view model;
 * imageUploadRepositoryStub is passed on and also kept here for the older upload path.
 */
class OrderCameraScreenViewModel(
    taskManager: TaskManager,
    private val orderActionRepository: OrderActionRepository,
    orderRepository: OrderDetailsRepositoryContract,
    private val toastNotifier: ToastNotifier,
    currentFulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val orderAnalyticsTracker: OrderAnalyticsTracker,
    orderActionCallback: OrderActionCallback,
    syncLifecycle: SyncLifecycle,
    analyticsContract: AnalyticsContract,
    orderConfigStore: OrderConfigStore,
    orderSyncRunner: OrderSyncRunner,
    locationTracker: LocationTracker,
    val cameraController: CameraContract,
    json: Json,
    modifyOrderUtil: ModifyOrderUtil,
    printer: PrinterContract,
    imageUploadRepository: ImageUploadRepositoryContract,
    val imageUploadRepositoryStub: ImageUploadOldRepository,
    val logger: Logger
) : BaseOrderDetailsScreenViewModel(
    taskManager,
    orderActionRepository,
    orderRepository,
    toastNotifier,
    currentFulfilmentCentreDataStore,
    orderAnalyticsTracker,
    orderActionCallback,
    syncLifecycle,
    analyticsContract,
    orderConfigStore,
    orderSyncRunner,
    locationTracker,
    json,
    modifyOrderUtil,
    printer,
    imageUploadRepositoryStub,
    imageUploadRepository
) {

    companion object {
        val ACTIONABLE_ORDER_STATES = listOf(
            OrderState.SHIPPING,
            OrderState.PACKING
        )
    }

    /**
     * Set to true when an image submission starts; the packed flow clears it only on failure, and
     * uploadOFDImageProof never clears it.
     */
    private val _isUploading = MutableStateFlow(false)
    val isUploadingImages: StateFlow<Boolean> = _isUploading.asStateFlow()

    private val _isCapturing = MutableStateFlow(false)
    val isCapturing: StateFlow<Boolean> = _isCapturing.asStateFlow()
    /**
     * Exposes the mutable capture flag to code in the same module so it can be reset outside this
     * class; within this class it is cleared only when the five-image limit is hit.
     */
    internal val isCapturingState get() = _isCapturing

    /**
     * With replay = 1, a collector that subscribes after a successful pack still receives the
     * event; it is emitted only after loading has been cleared.
     */
    private val _imageTakenPicturesEFlow = MutableSharedFlow<Unit>(replay = 1)
    val orderPackedEventsFlow: SharedFlow<Unit> = _imageTakenPicturesEFlow.asSharedFlow()

    /**
     * Holds the latest capture job; while it is active, including its trailing delay, further
     * capture taps are ignored.
     */
    var imageCaptureJob: Job? = null

    /**
     * Automatic page tracking is off for this screen, while getPageAnalytics still identifies it
     * as the image capture screen.
     */
    override fun shouldTrackPage(): Boolean = false

    override fun getPageAnalytics(): ScreenAnalytics {
        return OrderScreen.ORDER_IMAGE_CAPTURE
    }

    fun logCameraScreenContinueClicked() {
        taskManager.launchDefault {
            // NEW marks the queued upload path and OLD the direct upload path, matching the branch
            // the submission methods take for the same flag.
            val uploadVersion = if (isSilentRetryFlowEnabled()) "NEW" else "OLD"
            orderAnalyticsTracker.analytics.track(
                category = PincodeBusinessAnalyticsCategory.ORDER,
                event = PincodeBusinessAnalyticsEvent.ORDER_IMAGE_CONTINUE_CLICKED,
                properties = AnalyticsEventFactory.create(
                    OrderStatusAnalyticsLambda(
                        orderId = orderId,
                        status = getOrderStatus(),
                        source = uploadVersion
                    )
                )
            )
        }
    }

    fun onImageRemoved(image: ImageDetails) {
        // Drops every entry whose id matches, so duplicates go too: ids [a, b, a] minus a gives
        // [b], and an unknown id leaves the content unchanged. Assigning a new list is what
        // publishes the change.
        attachedImages.value = attachedImages.value.filterNot { it.id == image.id }
    }

    // Logs the confirm dialog's choice with the "ORDER_CAMERA" source used by the camera actions.
    fun logLogisticsSearch(event: PincodeBusinessAnalyticsEvent, orderId: String) = orderAnalyticsTracker.analytics.track(
        PincodeBusinessAnalyticsCategory.ORDER, event,
        AnalyticsEventFactory.create(LogisticsStateAnalyticsLambda(orderId, logisticsPlacementType?.name, "ORDER_CAMERA"))
    )

    fun onImageCapture(imageCapture: Any) {
        // A tap while a capture job is still running, including its 300 ms or 3000 ms delay,
        // returns here before any logging or capturing.
        if (imageCaptureJob?.isActive == true) return

        val currentOrderId = orderId
        val status = getOrderStatus()
        // The click is logged before the limit check, so a tap with five images already attached
        // is still recorded.
        orderAnalyticsTracker.analytics.track(
            category = PincodeBusinessAnalyticsCategory.ORDER,
            event = PincodeBusinessAnalyticsEvent.ORDER_IMAGE_CLICKED,
            properties = AnalyticsEventFactory.create(
                OrderStatusPairAnalytics(
                    orderId = currentOrderId, status
                )
            )
        )

        _isCapturing.value = true

        imageCaptureJob = taskManager.launchDefault {
            // With 5 images attached, a sixth tap lands here; with 4, the capture proceeds, so
            // this path can fill the list to five at most.
            if (attachedImages.value.size >= 5) {
                _isCapturing.value = false
                // Shows the message as a toast
                L.d("You cannot upload more than 5 images.", 0, 0, 6, toastNotifier)
                // Keeps the job active for three seconds, so the guard above ignores repeated taps
                // while the message shows.
                delay(3000)
            } else {
                // The callback is built around this view model; this branch leaves the capturing
                // flag set, so clearing it falls to code outside this method.
                cameraController.captureImage(
                    callback = OrderCallbackLambda(this@OrderCameraScreenViewModel, 1),
                    platformImageAnalysisState = imageCapture
                )
                // Keeps the job active for 300 ms after captureImage returns, which debounces
                // rapid taps.
                delay(300)
            }
        }
    }

    /**
     * Once order packed, Images should be uploaded and order action should be pushed
     * */
    fun onOrderPackedPicturesSubmission(orderViewData: OrderDetailsViewData) {
        // Runs on the IO dispatcher, so the whole sequence, including the suspending action call,
        // stays off the main thread.
        viewModelScope.launch(Dispatchers.IO) {
            val action = OrderAction.MARK_PACKED
            logOrderActionsClicks(action = action, orderViewData = orderViewData)
            val fulfilmentId = orderViewData.fulfilmentId
            // Order id, fulfilment id and PACKED identify the batch; the same taskId later goes to
            // checkUploadStatus, so both calls name one upload.
            val taskId = ImageUploadRepository.buildTaskId(
                orderId,
                fulfilmentId,
                FulfillmentState.PACKED
            )
            // Without a Success state only the click is logged: nothing uploads and no flag
            // changes.
            if (uiStateFlow.value !is OrderDetailsState.Success) return@launch
            // Launched as its own task, so the order action below proceeds without waiting for the
            // uploads to finish.
            taskManager.launchDefault {
                if (isSilentRetryFlowEnabled()) {
                    orderDetailsRepository.queueImageUploads(
                        images = attachedImages.value,
                        orderId = orderId,
                        fulfilmentId = fulfilmentId,
                        fulfilmentState = FulfillmentState.PACKED,
                        taskId = taskId
                    )
                } else {
                    imageUploadRepositoryStub.uploadImages(
                        orderId = orderId,
                        fulfilmentId = fulfilmentId,
                        fulfilmentState = FulfillmentState.PACKED,
                        images = attachedImages.value
                    )
                }
            }

            // The uploads above start only when the UI state is Success; the state is checked
            // again before the order action and the loading flags.
            if (uiStateFlow.value !is OrderDetailsState.Success) return@launch

            _isUploading.value = true
            loadingState.value = true

            // Builds the action payload from the view data plus the images attached at this
            // moment.
            val packedActionData =
                modifyOrderUtil.convertOrder(orderViewData, attachedImages.value)
            // The order sync ticks fast (pauseSync) only after the state check, so the early return
            // never leaves it fast; the action's wait for the packed state rests on those ticks.
            tsStoreSync.pauseSync()
            val orderUpdateStatus = orderActionRepository.performAction(action, packedActionData)

            // Hands the raw result to takeOrderAction before any upload follow-up or toast.
            takeOrderAction(
                result = orderUpdateStatus,
                orderAction = action,
                baseActionData = packedActionData
            )
            val isSuccess = orderUpdateStatus is ApiResult.Success

            // The follow-up runs as a separate task. The queued path receives whether MARK_PACKED
            // succeeded, while the older path tags the images whatever the result.
            taskManager.launchDefault {
                if (isSilentRetryFlowEnabled()) {
                    orderDetailsRepository.checkUploadStatus(
                        taskId,
                        isSuccess
                    )
                } else {
                    imageUploadRepositoryStub.tagImagesOnOsmos(
                        orderId,
                        fulfilmentId,
                        FulfillmentState.PACKED
                    )
                }
            }

            if (isSuccess) {
                // The rider toast appears only after success on THIRD_PARTY delivery; other
                // delivery types get no message.
                if (orderViewData.deliveryType == OrderDeliveryType.THIRD_PARTY) {
                    L.d("Your rider will be arriving within an hour", 0, 0, 6, toastNotifier)
                }
            } else {
                // Only the failure branch clears the uploading flag; on success it stays set while
                // the packed event is emitted.
                _isUploading.value = false
                L.d("Could not update order state. Please try again", 0, 0, 6, toastNotifier)
            }

            // Sync slows again and loading clears before the packed event, so collectors see the final
            // loading state.
            tsStoreSync.resumeSync()
            loadingState.value = false
            if (isSuccess) {
                _imageTakenPicturesEFlow.emit(Unit)
            }
        }
    }

    /**
     * Queues the delivery proof images for upload and returns the submission data as JSON.
     */
    suspend fun uploadOFDImageProof(fulfilmentId: String): String {
        // Set before the upload call and not cleared in this method.
        _isUploading.value = true
        val taskId = ImageUploadRepository.buildTaskId(
            orderId,
            fulfilmentId,
            FulfillmentState.DELIVERED
        )
        // Suspends until the chosen path's call returns, then reports the submission whatever that
        // call did.
        if (isSilentRetryFlowEnabled()) {
            orderDetailsRepository.queueImageUploads(
                images = attachedImages.value,
                orderId = orderId,
                fulfilmentId = fulfilmentId,
                fulfilmentState = FulfillmentState.DELIVERED,
                taskId = taskId
            )
        } else {
            imageUploadRepositoryStub.uploadImages(
                orderId = orderId,
                fulfilmentId = fulfilmentId,
                fulfilmentState = FulfillmentState.DELIVERED,
                images = attachedImages.value
            )
        }

        // noOfImages comes from attachedImagesFlow. With three images the result encodes
        // isSubmissionDone true, noOfImages 3 and the DELIVERED task id.
        val ofdImageSubmissionData = OFDImageSubmissionData(
            isSubmissionDone = true,
            noOfImages = attachedImagesFlow.value.size,
            taskId = taskId
        )
        return json.encodeToString(ofdImageSubmissionData)
    }
}
