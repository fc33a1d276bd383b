/*
 * Runs the order details screen on top of BaseOrderDetailsScreenViewModel, passing it most of its
 * collaborators. Construction reads two config values on a background task and starts order sync.
 * The screen must then call init(orderId), which stores the id, restarts the order state listener
 * and loads the image capture and pincode settings. Screen flags are exposed as read-only
 * StateFlows backed by private mutable ones. retryUploads tracks an analytics event, then keeps
 * the uploading flag set while the image upload repository runs.
 */
package com.ixdabex.business.order.cmp.vm

import androidx.lifecycle.viewModelScope
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.constants.StringAnalyticsConstants
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.contract.DeviceIntentHandler
import com.ixdabex.business.application.base.cmp.contract.LocationTracker
import com.ixdabex.business.camera.cmp.contract.CameraContract
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.order.cmp.analytics.OrderActionCallback
import com.ixdabex.business.order.cmp.analytics.OrderAnalyticsTracker
import com.ixdabex.business.order.cmp.analytics.OrderScreen
import com.ixdabex.business.order.cmp.config.OrderConfigStore
import com.ixdabex.business.order.cmp.model.ui.OrderDetailsState
import com.ixdabex.business.order.cmp.repository.ImageUploadOldRepository
import com.ixdabex.business.order.cmp.repository.ImageUploadRepository
import com.ixdabex.business.order.cmp.repository.OrderActionRepository
import com.ixdabex.business.order.cmp.util.ModifyOrderUtil
import com.ixdabex.business.order.cmp.util.TextCopier
import com.ixdabex.business.orderdata.kmp.contract.repository.OrderDetailsRepositoryContract
import com.ixdabex.business.orderdata.kmp.contract.sync.OrderSyncRunner
import com.ixdabex.business.printer.contract.cmp.PrinterContract
import com.ixdabex.business.qrcode.generator.QrCodeGenerator
import androidx.compose.ui.graphics.ImageBitmap
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.tstoresync.kmp.contract.SyncLifecycle
import com.ixdabex.business.utility.taskmanager.TaskManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch
import kotlinx.serialization.json.Json

class OrderDetailsScreenViewModel(
    taskManager: TaskManager,
    orderActionRepository: OrderActionRepository,
    orderRepository: OrderDetailsRepositoryContract,
    private val toastHelper: ToastNotifier,
    private val fulfilmentCentreStore: CurrentFulfilmentCentreDataStore,
    orderAnalytics: OrderAnalyticsTracker,
    orderActionCallback: OrderActionCallback,
    orderSyncManager: SyncLifecycle,
    analyticsContract: AnalyticsContract,
    private val orderConfigStore: OrderConfigStore,
    orderSyncRunner: OrderSyncRunner,
    private val appStateContract: LocationTracker,
    internal val appNavigationContract: DeviceIntentHandler,
    private val cameraContract: CameraContract,
    internal val orderDisplayHelper: TextCopier,
    json: Json,
    modifyOrderUtil: ModifyOrderUtil,
    printerContract: PrinterContract,
    imageUploadOldRepository: ImageUploadOldRepository,
    private val orderImageRepository: ImageUploadRepository,
    private val qrCodeGenerator: QrCodeGenerator,
) : BaseOrderDetailsScreenViewModel(
    taskManager,
    orderActionRepository,
    orderRepository,
    toastHelper,
    fulfilmentCentreStore,
    orderAnalytics,
    orderActionCallback,
    orderSyncManager,
    analyticsContract,
    orderConfigStore,
    orderSyncRunner,
    appStateContract,
    json,
    modifyOrderUtil,
    printerContract,
    imageUploadOldRepository,
    orderImageRepository
) {
    /**
     * Only this class writes the mutable flows; the UI sees the read-only views below.
     */
    private val _pincodeOrderManagementDisabled = MutableStateFlow(false)
    val pincodeOrderManagementDisabled: StateFlow<Boolean> = _pincodeOrderManagementDisabled.asStateFlow()

    private val _featureFlag = MutableStateFlow(false)
    val featureFlag: StateFlow<Boolean> = _featureFlag.asStateFlow()

    private val _displayProviderItem = MutableStateFlow(false)
    val displayProviderItem: StateFlow<Boolean> = _displayProviderItem.asStateFlow()

    private val _uploading = MutableStateFlow(false)
    val uploading: StateFlow<Boolean> = _uploading.asStateFlow()

    /**
     * Screen analytics for this view model are reported under ORDER_DETAILS.
     */
    override fun getPageAnalytics(): ScreenAnalytics {
        return OrderScreen.ORDER_DETAILS
    }

    init {
        // The screen starts with refreshing turned off, before any order has been loaded.
        setRefreshing(false)
        taskManager.launchDefault {
            _featureFlag.value = orderConfigStore.isNextDayDeliveryFlowEnabled()
            // This is true only when displayProviderItemId is exactly true. Missing centre
            // details, missing attributes or a null value all give false.
            _displayProviderItem.value =
                fulfilmentCentreStore.getCurrentFulfilmentCentreDetailsSafely()?.attributes?.displayProviderItemId == true
        }
        // Sync starts at construction time, before init(orderId) has supplied an order id.
        orderSyncManager.startSync()
    }

    fun init(orderId: String) {
        // orderId is stored first because orderIdQrCode and retryUploads both read this field.
        this.orderId = orderId
        // The earlier listener job is cancelled so that a second init call, for example with
        // another id, leaves only one listener running.
        retryJob?.cancel()
        // Loading is shown until the newly launched listener reports a state.
        uiStateFlow.value = OrderDetailsState.Loading
        retryJob = viewModelScope.launch(Dispatchers.IO) { listenForOrderStateChange() }
        taskManager.launchDefault {
            // When the image capture preference has no stored value, the screen is treated as
            // visible, because the default is true.
            isScreenVisible.value =
                orderConfigStore.readValueOrDefault(true, OrderConfigStore.isImageCaptureFlowEnabledPref)
            // This inverts the centre's pincodeOrderManagement attribute, so true gives false. If
            // the details, the attributes or the value are missing, the elvis operator makes it
            // true, which counts as disabled.
            _pincodeOrderManagementDisabled.value =
                fulfilmentCentreStore.getCurrentFulfilmentCentreDetailsSafely()?.attributes?.pincodeOrderManagement?.not()
                    ?: true
        }
    }

    // The order id as a QR image, for the packer to scan.
    fun orderIdQrCode(): ImageBitmap = qrCodeGenerator.generate(QR_SIZE, QR_SIZE, orderId)

    /**
     * Called on the user's retry action. All of its work runs on a task from the task manager.
     */
    fun retryUploads() {
        taskManager.launchDefault {
            // The current id is read once at this point for the analytics properties.
            val currentOrderId = orderId
            val properties = AnalyticsEventFactory.create { put(StringAnalyticsConstants.orderId, currentOrderId) }
            orderAnalytics.analyticsContract.track(
                PincodeBusinessAnalyticsCategory.ORDER,
                PincodeBusinessAnalyticsEvent.ORDER_IMAGE_RETRY_UPLOAD_CLICKED,
                properties
            )
            // The uploading flag stays true while getUploadResult runs and is cleared only after
            // that call returns.
            _uploading.value = true
            showToast("Uploading...", 0, toastHelper)

            orderImageRepository.getUploadResult(orderId)

            _uploading.value = false
        }
    }
}

/**
 * One constant serves as both width and height, so the QR bitmap is square at 300 by 300.
 */
private const val QR_SIZE = 300
