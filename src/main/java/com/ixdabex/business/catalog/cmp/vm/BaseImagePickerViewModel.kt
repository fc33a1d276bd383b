/*
 * Holds the shared state and actions behind the catalog image-picker screens: two upload managers,
 * the current picker screen view, and which manager the user has selected. Upload managers report
 * screen changes through an ImagePickerScreenViewAdapter that wraps this view model, so their
 * updates end up in screenState next to direct setScreenState calls. Each tracking method sends
 * one catalog analytics event tagged with getPageId(). Leaving the capture screen resets the view
 * and the chosen manager's preview and captures before navigating back.
 */
package com.ixdabex.business.catalog.cmp.vm

import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsContract
import com.ixdabex.business.analytics.pincode.kmp.util.AnalyticsEventFactory
import com.ixdabex.business.application.base.cmp.contract.DeviceIntentHandler
import com.ixdabex.business.catalog.component.analytics.CatalogAnalytics
import com.ixdabex.business.catalog.component.analytics.GalleryPermissionResultParams
import com.ixdabex.business.catalog.component.analytics.IdentifierAnalytics
import com.ixdabex.business.catalog.component.analytics.PageOrderIdInfo
import com.ixdabex.business.catalog.cmp.model.ui.ImagePickerScreenView
import com.ixdabex.business.catalog.cmp.repository.CategoryTreeRepository
import com.ixdabex.business.designsystem.toast.ToastNotifier
import com.ixdabex.business.utility.taskmanager.TaskManager
import androidx.navigation.NavController
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.serialization.json.Json

abstract class BaseImagePickerViewModel(
    val imagePickerAnalytics: CatalogAnalytics,
    val imagePickerTaskManager: TaskManager,
    val toaster: ToastNotifier,
    val appContract: DeviceIntentHandler,
    @JvmField val primaryImageUploads: CatalogImageUploadManager,
    @JvmField val secondaryImageUploads: CatalogImageUploadManager,
    repository: CategoryTreeRepository,
    analyticsContract: AnalyticsContract,
    json: Json,
): BaseCatalogViewModel(json, analyticsContract, imagePickerTaskManager, imagePickerAnalytics, repository) {

    /**
     * Starts on DEFAULT_SCREEN and is written by setScreenState and by the upload managers' screen
     * listeners; screen is the read-only view the UI collects.
     */
    val screenState: MutableStateFlow<ImagePickerScreenView> = MutableStateFlow(ImagePickerScreenView.DEFAULT_SCREEN)
    val screen = screenState.asStateFlow()
    /**
     * Starts as null; within this class only selectSecondaryUploads sets it, always to
     * secondaryImageUploads.
     */
    @JvmField val selectedUploadState: MutableStateFlow<CatalogImageUploadManager?> = MutableStateFlow(null)
    val selectedUploadManager = selectedUploadState.asStateFlow()

    fun resetImageUploads() {
        // Writes each manager's images, preview and uploading flag directly, so anything observing
        // those flows sees an empty, idle picker for both managers.
        primaryImageUploads.imagesState.value = emptyList()
        primaryImageUploads.previewImageState.value = null
        primaryImageUploads.uploadingState.value = false
        secondaryImageUploads.imagesState.value = emptyList()
        secondaryImageUploads.previewImageState.value = null
        secondaryImageUploads.uploadingState.value = false
    }

    /**
     * Call this before uploads start so their events carry this screen's page id. Screen updates
     * from either manager set this view model's screen state.
     */
    fun bindImageUploads() {
        // The page id is copied at bind time, so if getPageId() later returns a different value
        // the managers keep the old one until this method runs again; each manager gets its own
        // adapter instance.
        primaryImageUploads.pageId = getPageId()
        primaryImageUploads.screenListener = ImagePickerScreenViewAdapter(this)

        secondaryImageUploads.pageId = getPageId()
        secondaryImageUploads.screenListener = ImagePickerScreenViewAdapter(this)
    }

    fun trackCameraPermissionAsked() {
        val pageId = getPageId()
        // Every permission and option event goes through removeImageAnalytics' sender under the
        // CATALOG category; the "asked" events pass 0 as the second PageOrderIdInfo value.
        imagePickerAnalytics.removeImageAnalytics.analyticsSender.track(
            category = PincodeBusinessAnalyticsCategory.CATALOG,
            event = PincodeBusinessAnalyticsEvent.PRODUCT_DETAILS_FORM_CAMERA_PERMISSION_ASKED,
            properties = AnalyticsEventFactory.create(PageOrderIdInfo(pageId, 0)),
        )
    }
    /**
     * The camera result event reuses GalleryPermissionResultParams, pairing the page id with
     * whether permission was granted, the same payload as the gallery result event.
     */
    fun trackCameraPermissionResult(permissionGranted: Boolean) {
        val pageId = getPageId()
        imagePickerAnalytics.removeImageAnalytics.analyticsSender.track(
            category = PincodeBusinessAnalyticsCategory.CATALOG,
            event = PincodeBusinessAnalyticsEvent.PRODUCT_DETAILS_FORM_CAMERA_PERMISSION_RESULT,
            properties = AnalyticsEventFactory.create(GalleryPermissionResultParams(pageId, permissionGranted)),
        )
    }
    fun trackGalleryPermissionAsked() {
        val pageId = getPageId()
        imagePickerAnalytics.removeImageAnalytics.analyticsSender.track(
            category = PincodeBusinessAnalyticsCategory.CATALOG,
            event = PincodeBusinessAnalyticsEvent.PRODUCT_DETAILS_FORM_GALLERY_PERMISSION_ASKED,
            properties = AnalyticsEventFactory.create(PageOrderIdInfo(pageId, 0)),
        )
    }
    fun trackGalleryPermissionResult(permissionGranted: Boolean) {
        val pageId = getPageId()
        imagePickerAnalytics.removeImageAnalytics.analyticsSender.track(
            category = PincodeBusinessAnalyticsCategory.CATALOG,
            event = PincodeBusinessAnalyticsEvent.PRODUCT_DETAILS_FORM_GALLERY_PERMISSION_RESULT,
            properties = AnalyticsEventFactory.create(GalleryPermissionResultParams(pageId, permissionGranted)),
        )
    }
    /**
     * The chosen option string is sent unchanged as the identifier next to the page id.
     */
    fun trackImageSelectionOption(selectedOption: String) {
        val pageId = getPageId()
        imagePickerAnalytics.removeImageAnalytics.analyticsSender.track(
            category = PincodeBusinessAnalyticsCategory.CATALOG,
            event = PincodeBusinessAnalyticsEvent.PRODUCT_DETAILS_FORM_IMAGE_SELECTION_OPTION_CLICKED,
            properties = AnalyticsEventFactory.create(IdentifierAnalytics(pageId, selectedOption)),
        )
    }

    /**
     * Exposes the secondary manager through selectedUploadManager for observers of the current
     * selection.
     */
    fun selectSecondaryUploads() {
        selectedUploadState.value = secondaryImageUploads
    }

    /** Leaves the capture screen: the picker returns to its default view and unselected captures are dropped. */
    fun onCaptureImageBackPressed(manager: CatalogImageUploadManager, navController: NavController) {
        setScreenState(ImagePickerScreenView.DEFAULT_SCREEN)
        // The preview is cleared and unselected captures are dropped on the passed manager before
        // the back stack is popped, so that state is already cleaned when the previous destination
        // shows.
        manager.selectPreviewImage(null)
        manager.clearUnselectedImages()
        navController.popBackStack()
    }

    fun setScreenState(screen: ImagePickerScreenView) {
        screenState.value = screen
    }
}
