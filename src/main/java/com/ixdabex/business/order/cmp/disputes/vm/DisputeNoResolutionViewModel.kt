/*
 * Drives a form for answering a dispute: the user picks a reason, writes a description, attaches
 * images and submits either extra evidence or an escalation. init stores the dispute and order
 * ids, resolves the no-resolution type from its name, reads the current fulfilment centre and
 * loads reject reasons into uiState. Each image picked from the gallery is prepended as CAPTURED,
 * then compressed and uploaded on its own, and upload callbacks patch its state and CDN url by id.
 * rejectRefundRequest builds its request from the ids stored by init and the current images, then
 * maps the repository's emissions to actionResult with analytics and toasts. init must run first,
 * because the ids and type start empty or null.
 */
package com.ixdabex.business.order.cmp.disputes.vm

import androidx.compose.ui.text.input.TextFieldValue
import androidx.lifecycle.viewModelScope
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.application.base.cmp.analytics.ScreenAnalytics
import com.ixdabex.business.application.base.cmp.contract.DeviceIntentHandler
import com.ixdabex.business.application.base.cmp.vm.BasePageViewModel
import com.ixdabex.business.camera.cmp.contract.CameraContract
import com.ixdabex.business.camera.cmp.models.ImageDetails
import com.ixdabex.business.camera.cmp.models.ImageState
import com.ixdabex.business.catalog.component.analytics.DisputeOrSellerAnalytics
import com.ixdabex.business.designsystem.toast.ToastData
import com.ixdabex.business.designsystem.toast.ToastPublisher
import com.ixdabex.business.fileupload.ImageCompressor
import com.ixdabex.business.fileupload.PlatformImageCompressor
import com.ixdabex.business.fileupload.Uploader
import com.ixdabex.business.fileupload.enum_.ImageCompressionUseCase
import com.ixdabex.business.fileupload.enum_.UploadInitType
import com.ixdabex.business.fileupload.model.FileUploadData
import com.ixdabex.business.fileupload.model.FileUploadResponse
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.order.cmp.disputes.analytics.DisputeAnalyticsTracker
import com.ixdabex.business.order.cmp.disputes.analytics.DisputeEvidenceAnalytics
import com.ixdabex.business.order.cmp.disputes.analytics.DisputeScreen
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeActionResult
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeNoResolutionType
import com.ixdabex.business.order.cmp.disputes.model.enums.RefundReasonState
import com.ixdabex.business.order.cmp.disputes.model.network.request.AddMoreEvidenceInitRequest
import com.ixdabex.business.order.cmp.disputes.model.network.request.AddMoreEvidenceRequestContext
import com.ixdabex.business.order.cmp.disputes.model.network.request.IssueEscalationInitRequest
import com.ixdabex.business.order.cmp.disputes.model.network.request.IssueEscalationRequestContext
import com.ixdabex.business.order.cmp.disputes.repository.DisputesRepository
import com.ixdabex.business.order.cmp.disputes.ui.screen.SubmitEnabledPredicate
import com.ixdabex.business.orderdata.kmp.model.network.response.details.SubmittedImageEvidenceInDispute
import com.ixdabex.business.storedata.cmp.datastore.CurrentFulfilmentCentreDataStore
import com.ixdabex.business.utility.taskmanager.TaskManager
import io.github.vinceglb.filekit.core.PlatformFile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

/**
 * toastPublisher is the only public dependency. analyticsContract is not kept as a field and only
 * reaches BasePageViewModel.
 */
class DisputeNoResolutionViewModel(
    private val repository: DisputesRepository,
    private val taskManager: TaskManager,
    val toastPublisher: ToastPublisher,
    private val uploader: Uploader,
    private val fulfilmentCentreDataStore: CurrentFulfilmentCentreDataStore,
    private val analytics: DisputeAnalyticsTracker,
    private val cameraContract: CameraContract,
    private val contract: DeviceIntentHandler,
    private val imageCompressor: ImageCompressor,
    analyticsContract: AnalyticsContract,
) : BasePageViewModel(analyticsManager = analyticsContract) {


    /**
     * Moves from IDLE to LOADING, SUCCESS or FAILED as the submit flow emits, and reset puts it
     * back to IDLE.
     */
    private val mutableActionResult = MutableStateFlow(DisputeActionResult.IDLE)
    val actionResult = mutableActionResult.asStateFlow()

    /**
     * Null until init, and still null if the given name matches no entry. A null type sends
     * submission down the escalation branch and reports an empty action type to analytics.
     */
    private var selectedType: DisputeNoResolutionType? = null

    /**
     * These three start empty and are set by init. fulfilmentCentreId is set only when the data
     * store returns a centre with an id.
     */
    private var disputeId = ""
    private var orderId = ""
    private var fulfilmentCentreId = ""
    /**
     * Starts as loading and changes only inside init's coroutine.
     */
    val mutableUiState =
        MutableStateFlow<RefundReasonState>(RefundReasonState.RefundReasonsLoading)
    val uiState = mutableUiState.asStateFlow()

    /**
     * Newest images come first because gallery picks are prepended. Removal and upload results
     * find an image by its id.
     */
    internal val mutableImages = MutableStateFlow<List<ImageDetails>>(emptyList())
    val images = mutableImages.asStateFlow()

    /**
     * Index of the chosen reason, or null when nothing is chosen, including after reset.
     */
    internal val mutableSelection = MutableStateFlow<Int?>(null)
    val selection = mutableSelection.asStateFlow()

    private val mutableReasonText = MutableStateFlow(TextFieldValue(""))
    val reasonText = mutableReasonText.asStateFlow()

    override fun getPageAnalytics(): ScreenAnalytics = DisputeScreen.DISPUTE_NO_RESOLUTION_SCREEN

    /**
     * Page tracking is turned off here, and this screen sends its events through explicit
     * analytics calls.
     */
    override fun shouldTrackPage(): Boolean = false

    /**
     * Leaves uiState, the ids and selectedType as they are, so the loaded reasons survive a
     * successful submission.
     */
    fun reset() {
        // Clears the form state
        mutableActionResult.value = DisputeActionResult.IDLE
        mutableImages.value = emptyList()
        mutableReasonText.value = TextFieldValue("")
        mutableSelection.value = null
    }

    fun init(
        issueId: String,
        disputeNoResolutionType: String,
        issueType: String,
        orderId: String
    ) {
        this.disputeId = issueId
        this.orderId = orderId
        // Matches the exact entry name: "DISAGREE" resolves, "disagree" gives null.
        val disputeType =
            DisputeNoResolutionType.entries.firstOrNull { it.name == disputeNoResolutionType }
        this.selectedType = disputeType
        viewModelScope.launch(Dispatchers.IO) {
            // With no centre or no id the coroutine returns here, so uiState stays
            // RefundReasonsLoading and no reasons are fetched.
            fulfilmentCentreDataStore.getCurrentFulfilmentCentreDetailsSafely()?.id?.apply {
                this@DisputeNoResolutionViewModel.fulfilmentCentreId = this
            } ?: return@launch
            // A blank issueType skips the fetch and sets uiState to Initial.
            if (issueType.isNotBlank())
                repository.getRejectRefundReasons(issueType).collect {
                    // Maps each emission: Error to Initial, Loading to RefundReasonsLoading, and
                    // Success to the reason list (null becomes empty) together with the resolved
                    // type.
                    mutableUiState.value = when (it) {
                        is ApiResult.Error -> RefundReasonState.Initial
                        is ApiResult.Loading -> RefundReasonState.RefundReasonsLoading
                        is ApiResult.Success -> RefundReasonState.Success(
                            it.data.orEmpty(),
                            disputeNoResolutionType = selectedType
                        )
                    }
                }
            else mutableUiState.value = RefundReasonState.Initial
        }
    }

    /**
     * Drops every image with this id. If its upload finishes later, onImagesUploaded finds no
     * match, so the image does not come back.
     */
    fun onRemoveImage(imageId: String) {
        mutableImages.update { current -> current.filterNot { it.id == imageId } }
    }

    /**
     * Only shows a toast and leaves the image list unchanged.
     */
    fun onImageMaxLimitExceeded() {
        toastPublisher.publish(ToastData("Maximum image limit reached"))
    }

    fun onReasonSelected(index: Int) {
        mutableSelection.value = index
    }

    fun onCustomReasonChange(value: TextFieldValue) {
        mutableReasonText.value = value
    }

    /**
     * Reports an empty action type when init did not resolve a type.
     */
    fun onUploadEvidenceClicked() {
        analytics(
            eventProperties = DisputeOrSellerAnalytics(disputeId, orderId, selectedType?.name ?: ""),
            analyticsEvent = PincodeBusinessAnalyticsEvent.ORDER_DISPUTE_UPLOAD_EVIDENCE_CLICKED
        )
    }

    fun openSettings() {
        contract.openAppSettings()
    }

    /**
     * Checks the given index, not the selection flow, against a SubmitEnabledPredicate built from
     * this view model and the given images.
     */
    fun canSubmit(index: Int?, uploadedImages: List<*>): Boolean = SubmitEnabledPredicate(this, uploadedImages)(index)

    /**
     * Runs in the task manager's scope, not viewModelScope. Each file gets a fresh id, is
     * prepended and starts its own upload. Picking A then B makes the list start with B, then A.
     */
    fun onImageSelectFromGallery(platformFile: List<PlatformFile>) {
        taskManager.defaultScope().launch {
            platformFile.forEach {
                val imageId = cameraContract.generateId()
                mutableImages.update { current ->
                    listOf(
                        ImageDetails(
                            id = imageId,
                            platformFile = it,
                            imageState = ImageState.CAPTURED
                        )
                    ) + current
                }
                onImageUploadRequest(imageId)
            }
        }
    }

    /**
     * Looks the image up when the coroutine runs. If it was removed by then, nothing is compressed
     * or uploaded.
     */
    private fun onImageUploadRequest(imageId: String?) {
        taskManager.defaultScope().launch {
            mutableImages.value.firstOrNull { it.id == imageId }?.let { image ->
                val fileUploadData = listOf(
                    FileUploadData(
                        platformFile = PlatformImageCompressor.compress(
                            imageCompressor,
                            image.platformFile,
                            useCase = ImageCompressionUseCase.GENERAL
                        ).file,
                        filePreviewPath = null,
                        fileId = image.id
                    )
                )
                // fileId carries the image id, so onImagesUploaded can match each response back to
                // its image. refType is sent empty.
                uploader.uploadToDocStore(
                    uploadInitType = UploadInitType.HYDRA,
                    fileUploadData = fileUploadData,
                    refType = "",
                    onUpdate = ::onImagesUploaded
                )
            }
        }
    }

    /** Gives each answered image its upload state and, once uploaded, its CDN url. */
    private fun onImagesUploaded(files: List<FileUploadResponse>) {
        // Images without a matching response stay as they are. valueOf matches by name, so a
        // fileState name that ImageState lacks throws IllegalArgumentException.
        mutableImages.update { current ->
            current.map { image ->
                files.firstOrNull { it.fileId == image.id }?.let {
                    image.copy(imageState = ImageState.valueOf(it.fileState.name), publicCDNUrl = it.publicCDNUrl)
                } ?: image
            }
        }
    }

    /**
     * Sends the submitted event with both reasons, the joined evidence urls and the outcome.
     */
    private fun trackActionSubmitted(
        shortReason: String,
        longReason: String,
        evidenceImages: String,
        isSuccess: Boolean
    ) {
        analytics(
            eventProperties = DisputeEvidenceAnalytics(
                disputeId = disputeId,
                orderId = orderId,
                actionType = selectedType?.name ?: "",
                longDisputeReason = longReason,
                shortDisputeReason = shortReason,
                evidenceImages = evidenceImages,
                isSuccess = isSuccess
            ), analyticsEvent = PincodeBusinessAnalyticsEvent.ORDER_DISPUTE_ACTION_SUBMITTED
        )
    }

    /**
     * The submit-click event is sent at once, before the request is built or any result is known.
     */
    fun rejectRefundRequest(
        type: String, shortDesc: String, longDesc: String
    ) {
        analytics(
            eventProperties = DisputeOrSellerAnalytics(
                disputeId = disputeId,
                orderId = orderId,
                actionType = selectedType?.name ?: ""
            ), analyticsEvent = PincodeBusinessAnalyticsEvent.ORDER_DISPUTE_ACTION_SUBMIT_CLICKED
        )
        taskManager.defaultScope().launch {
            // Only DISAGREE builds an add-more-evidence request. Any other type, including null,
            // builds an escalation that also carries the given type as sellerIssueType.
            val request = if (selectedType == DisputeNoResolutionType.DISAGREE) {
                AddMoreEvidenceInitRequest(
                    requestContext =
                        AddMoreEvidenceRequestContext(
                            issueId = disputeId,
                            actionRequestType = "ADD_MORE_EVIDENCE",
                            shortDesc = shortDesc,
                            longDesc = longDesc,
                            images = images.value.map {
                                // Images still uploading or failed have no CDN url and are sent
                                // with an empty imageUrl.
                                SubmittedImageEvidenceInDispute(
                                    imageId = it.id,
                                    imageUrl = it.publicCDNUrl ?: ""
                                )
                            },
                            serviceProviderListingId = fulfilmentCentreId
                        )
                )
            } else {
                IssueEscalationInitRequest(
                    requestContext =
                        IssueEscalationRequestContext(
                            issueId = disputeId,
                            actionRequestType = "ISSUE_ESCALATION",
                            shortDesc = shortDesc,
                            longDesc = longDesc,
                            images = images.value.map {
                                // Same mapping as the evidence branch, so pending images here also
                                // carry an empty url.
                                SubmittedImageEvidenceInDispute(
                                    imageId = it.id,
                                    imageUrl = it.publicCDNUrl ?: ""
                                )
                            },
                            serviceProviderListingId = fulfilmentCentreId,
                            sellerIssueType = type
                        )
                )

            }
            // Each emission replaces actionResult, so the UI sees LOADING and then the final
            // outcome.
            repository.rejectRefundRequestFlow(request).collect {
                mutableActionResult.value = when (it) {
                    is ApiResult.Error<*> -> {
                        // Only images with a url are listed: with urls u1 and u2 and one image
                        // still pending, this gives "u1,u2".
                        trackActionSubmitted(
                            shortReason = shortDesc,
                            longReason = longDesc,
                            evidenceImages = images.value.mapNotNull { it.publicCDNUrl }
                                .joinToString(",") { it },
                            isSuccess = false
                        )
                        toastPublisher.publish(ToastData("Something went wrong!", 1))
                        DisputeActionResult.FAILED
                    }

                    is ApiResult.Loading -> DisputeActionResult.LOADING
                    is ApiResult.Success<*> -> {
                        // Tracking runs before reset, so the image urls are still present for the
                        // event.
                        trackActionSubmitted(
                            shortReason = shortDesc,
                            longReason = longDesc,
                            evidenceImages = images.value.mapNotNull { it.publicCDNUrl }
                                .joinToString(",") { it },
                            isSuccess = true
                        )
                        // reset sets actionResult to IDLE, but the when result SUCCESS is assigned
                        // after this branch, so SUCCESS is the final value.
                        reset()
                        toastPublisher.publish(ToastData("Raised!"))
                        DisputeActionResult.SUCCESS
                    }
                }
            }
        }
    }
}
