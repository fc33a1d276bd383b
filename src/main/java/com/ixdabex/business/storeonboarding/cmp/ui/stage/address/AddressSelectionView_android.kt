/*
 * Shows the Android onboarding step where a store's address is picked by moving a map under a
 * fixed pin. AddressSelectionView starts the view model's render data and shows
 * AddressSelectionContent only once the render state is Success. The content asks for fine
 * location permission, checks the device's location settings and registers a camera-idle listener
 * that sends the map centre to the view model. The view model's place fetch state then drives the
 * details card and the continue button. A non-null place-fetched signal submits the step, while
 * the Edit link and the continue button both serialise the current address data and open the edit
 * screen.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.address

import android.Manifest
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.google.accompanist.permissions.ExperimentalPermissionsApi
import com.google.accompanist.permissions.isGranted
import com.google.accompanist.permissions.rememberPermissionState
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.Priority
import com.evtetro.sdk.maps.EvtetroMap
import com.evtetro.sdk.maps.camera.CameraUpdateFactory
import com.evtetro.sdk.maps.geometry.LatLng
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.analytics.pincode.kmp.contract.AnalyticsInfoBuilder
import com.ixdabex.business.commonviews.cmp.map.PincodeMapView
import com.ixdabex.business.commonviews.cmp.map.model.PinData
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonData
import com.ixdabex.business.designsystem.atom.button.PBButtonType
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.component.search.PBSearchPreview
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.framework.base.kmp.model.Location
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.address.AddressSelectionRenderData
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.AddressStepSubmittedData
import com.ixdabex.business.storeonboarding.cmp.model.internal.submit.FCOnboardingStepSubmittedData
import com.ixdabex.business.storeonboarding.cmp.model.internal.ui.FCOnboardingStepUIState
import com.ixdabex.business.storeonboarding.cmp.ui.component.FcOnBoardingHeader
import com.ixdabex.business.storeonboarding.cmp.ui.component.PermissionDeniedBanner
import com.ixdabex.business.storeonboarding.cmp.vm.address.FCAddressScreenStepViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.json.Json
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import org.lornelio.cmp_store_onboarding.generated.resources.Res
import org.lornelio.cmp_store_onboarding.generated.resources.address_selection_title
import org.lornelio.cmp_store_onboarding.generated.resources.continue_button
import org.lornelio.cmp_store_onboarding.generated.resources.location_permission_denied_subtitle
import org.lornelio.cmp_store_onboarding.generated.resources.location_permission_denied_title
import org.lornelio.cmp_store_onboarding.generated.resources.marker_subtitle
import org.lornelio.cmp_store_onboarding.generated.resources.marker_title
import org.lornelio.cmp_store_onboarding.generated.resources.retry
import org.lornelio.cmp_store_onboarding.generated.resources.search_location
import org.lornelio.cmp_store_onboarding.generated.resources.step_count

/**
 * Main screen body, which keeps all map, permission and button state in remembered Compose state,
 * so the state lasts across recompositions but not when this composable leaves the tree.
 */
@OptIn(ExperimentalPermissionsApi::class)
@Composable
internal fun AddressSelectionContent(
    navController: NavController,
    onDataSubmit: (FCOnboardingStepSubmittedData?) -> Unit,
    onBackPressed: () -> Unit,
    model: FCAddressScreenStepViewModel,
) {
    // Used only to turn the render data into a JSON string when the edit screen is opened.
    val json: Json = koinInject()
    // Reading the value here recomposes the screen on every marker change, which restarts the
    // camera effect keyed on it.
    val markerLocation = model.markerLocation.collectAsState().value
    // Stays null until the map view hands back its map; the camera effect and the listener effect
    // both wait for it.
    var evtetroMapReference by remember { mutableStateOf<EvtetroMap?>(null) }
    // The listener effect runs again whenever the permission status or the map reference changes,
    // so this flag stops a second camera-idle listener from being added to the same map.
    var isCameraIdleListenerAdded by remember { mutableStateOf(false) }
    // Starts true so the first camera move also sets the zoom; later moves keep the user's zoom
    // level.
    var firstMoveCall by remember { mutableStateOf(true) }
    // Set once the permission request is launched, so it is launched only once; it also drives
    // the analytics event.
    var permissionAsked by remember { mutableStateOf(false) }
    // Set when the permission or the settings dialog is refused and cleared once the permission is
    // found granted; it shows the banner and is passed, negated, to the map view.
    var permissionDenied by remember { mutableStateOf(false) }
    // Null when the context is not an Activity, in which case the banner's action does nothing.
    val activity = LocalContext.current as? Activity

    // Receives the outcome of the system dialog that asks to turn on location; only RESULT_OK
    // moves to the current location, and any other result shows the denied banner.
    val settingResultRequest = rememberLauncherForActivityResult(
        contract = ActivityResultContracts.StartIntentSenderForResult(),
        onResult = { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                model.moveToCurrentLocation()
            } else {
                permissionDenied = true
            }
        },
    )
    // Starts disabled and becomes SECONDARY_BOLD once a fetched place exists; nothing in this
    // screen sets it back to disabled.
    var continueButtonType by remember { mutableStateOf(PBButtonType.DISABLED) }
    // The callback only handles refusal, because a grant changes the status key of the effect
    // below, and that rerun does the follow-up work.
    val locationPermissionState = rememberPermissionState(Manifest.permission.ACCESS_FINE_LOCATION) { granted ->
        if (!granted) {
            permissionDenied = true
        }
    }
    val currentAddressData = model.placeFetchStateFlow.collectAsState().value
    val finalUpdateAndProceed = model.placeFetchedSignalFlow.collectAsState().value

    // Runs when the one-time signal changes. It expects placeFetchStateFlow to already hold a
    // Success with place and houseNo set, since the non-null assertions throw otherwise.
    LaunchedEffect(finalUpdateAndProceed) {
        if (finalUpdateAndProceed != null) {
            val addressData = model.placeFetchStateFlow.value.getOrNull()!!
            val submitData = FCOnboardingStepSubmittedData.AddressStepData(
                AddressStepSubmittedData(
                    addressData.place!!,
                    addressData.houseNo!!,
                ),
            )
            onDataSubmit.invoke(submitData)
            // Reset the one-time event so it does not fire again
            model.placeFetchedSignal.value = null
        }
    }
    // Keyed on the data rather than on the result wrapper, so a new fetched value reruns it. The
    // button is enabled only for a Success whose place is non-null.
    LaunchedEffect(currentAddressData.getOrNull()) {
        if (currentAddressData is ApiResult.Success) {
            if (currentAddressData.data?.place != null) {
                continueButtonType = PBButtonType.SECONDARY_BOLD
            }
        }
    }
    // A latitude or longitude of exactly 0.0 counts as "not set yet", so (0.0, 77.5) is skipped. A
    // zero coordinate is therefore never shown, and nothing moves until the map exists as well.
    LaunchedEffect(markerLocation, evtetroMapReference) {
        if (evtetroMapReference != null && markerLocation.latitude != 0.0 &&
            markerLocation.longitude != 0.0
        ) {
            evtetroMapReference?.let { map ->
                // Zoom in only on the first move; later moves keep the user's zoom level
                val cameraUpdate = if (firstMoveCall) {
                    firstMoveCall = false
                    CameraUpdateFactory.newLatLngZoom(
                        LatLng(markerLocation.latitude, markerLocation.longitude),
                        14.0,
                    )
                } else {
                    CameraUpdateFactory.newLatLng(
                        LatLng(markerLocation.latitude, markerLocation.longitude),
                    )
                }
                map.moveCamera(cameraUpdate)
            }
        }
    }
    // Read as a plain value so it can be used as an effect key; granting the permission restarts
    // the effect below.
    val isLocationPermissionGranted = locationPermissionState.status.isGranted
    // The order of steps is: add the idle listener once, then prefer a place location that was
    // already fetched, then, if permission is granted, check location settings, and otherwise
    // request the permission.
    LaunchedEffect(isLocationPermissionGranted, evtetroMapReference) {
        if (evtetroMapReference != null && !isCameraIdleListenerAdded) {
            isCameraIdleListenerAdded = true
            // Each time the camera stops, its target becomes the new marker location, so panning
            // the map is what selects the address.
            evtetroMapReference!!.addOnCameraIdleListener {
                evtetroMapReference?.cameraPosition?.target?.let { target ->
                    model.onMarkerLocationChanged(Location(target.latitude, target.longitude))
                }
            }
        }
        // When fetched data already has a location, the marker is set from it and the
        // current-location lookup is skipped.
        val location = currentAddressData.getOrNull()?.place?.location
        if (location != null) {
            model.onMarkerLocationChanged(location)
        } else if (locationPermissionState.status.isGranted) {
            if (permissionDenied) {
                permissionDenied = false
            }
            // Tracked only when this screen launched the request, so a permission that was already
            // granted when the screen opened is not logged as a new grant.
            if (permissionAsked) {
                val analyticsInfo = model.initialAnalyticsInfo
                model.onboardingAnalytics.analyticsManager.track(
                    PincodeBusinessAnalyticsCategory.FC_CREATION,
                    PincodeBusinessAnalyticsEvent.LOCATION_PERMISSION_GRANTED,
                    analyticsInfo,
                )
            }
            // Make sure device location is switched on before fetching the current location
            val locationRequest = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, 1000L).build()
            // Asks whether the device settings can satisfy a balanced-power request with a 1000 ms
            // interval.
            val settingsRequest = LocationSettingsRequest.Builder()
                .addLocationRequest(locationRequest)
                .build()
            // The check completes asynchronously. On success the map moves to the current
            // location. A resolvable failure opens the system dialog, whose result is handled by
            // settingResultRequest, and any other ApiException ends here without changing any
            // state.
            LocationServices.getSettingsClient(model.application)
                .checkLocationSettings(settingsRequest)
                .addOnCompleteListener { task ->
                    try {
                        task.getResult(ApiException::class.java)
                        model.moveToCurrentLocation()
                    } catch (exception: ApiException) {
                        if (exception is ResolvableApiException) {
                            settingResultRequest.launch(
                                IntentSenderRequest.Builder(exception.resolution).build(),
                            )
                        }
                    }
                }
        } else {
            // The request is launched once; a refusal shows the denied banner through the
            // permission result callback.
            if (!permissionAsked) {
                locationPermissionState.launchPermissionRequest()
                permissionAsked = true
            }
        }
    }
    // The bottom button does not submit the step; it opens the edit screen with whatever address
    // data is current.
    Scaffold(
        bottomBar = {
            PBButton(
                PBButtonData(
                    continueButtonType,
                    stringResource(Res.string.continue_button),
                ),
                modifier = Modifier.fillMaxWidth()
                    .padding(horizontal = Dimens.unit2, vertical = Dimens.unit1_5),
                onClick = {
                    saveAddressAndOpenEdit(json, navController, currentAddressData.getOrNull())
                },
            )
        },
    ) { paddingValues ->
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues),
        ) {
            Column {
                // The step_count string is formatted with the values 2 and 5.
                FcOnBoardingHeader(
                    stringResource(Res.string.address_selection_title),
                    stringResource(Res.string.step_count, 2, 5),
                    onBackPressed,
                )
                Spacer(
                    modifier = Modifier
                        .height(Dimens.unit1),
                )
                // Tapping the search preview only navigates to the address search route; this
                // screen does no search itself.
                PBSearchPreview(
                    modifier = Modifier
                        .background(ExtendedColorPalette.surface)
                        .padding(Dimens.unit2),
                    hint = stringResource(Res.string.search_location),
                    onSearchClick = {
                        navController.navigate("onboarding/fc_creation_address_search")
                    },
                )
                // Arguments in order: the map-ready callback, which stores the map for the
                // effects; a flag that is false while permission is denied; the details card; the
                // pin labels; and the current-location action.
                PincodeMapView(
                    { map -> evtetroMapReference = map },
                    !permissionDenied,
                    {
                        // Retry sends the current marker location again, which makes the view
                        // model fetch the place once more.
                        PlaceDetailsCardView(
                            currentAddressDataFlow = model.placeFetchStateFlow,
                            onEditClick = { renderData ->
                                saveAddressAndOpenEdit(json, navController, renderData)
                            },
                            onRetryClick = {
                                model.onMarkerLocationChanged(model.markerLocation.value)
                            },
                        )
                    },
                    PinData(
                        stringResource(Res.string.marker_title),
                        stringResource(Res.string.marker_subtitle),
                    ),
                    { model.moveToCurrentLocation() },
                )
            }
            // Drawn after the Column inside the Box so it sits over the map at the bottom. Its
            // action opens this app's details page in system settings.
            if (permissionDenied) {
                PermissionDeniedBanner(
                    Modifier.align(Alignment.BottomCenter),
                    stringResource(Res.string.location_permission_denied_title),
                    stringResource(Res.string.location_permission_denied_subtitle),
                    {
                        activity?.let {
                            it.startActivity(
                                Intent(
                                    Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.fromParts("package", it.packageName, null),
                                ),
                            )
                        }
                    },
                )
            }
            // Shadow above the bottom bar
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(5.dp)
                    .align(Alignment.BottomCenter)
                    .background(
                        Brush.verticalGradient(
                            listOf(Color.Transparent, Color.Black.copy(alpha = 0.1f)),
                        ),
                    ),
            )
        }
    }
}

/**
 * Gets the view model from Koin, starts its render data once and renders nothing until the render
 * state is Success.
 */
@Composable
internal fun AddressSelectionView(
    controller: NavController,
    analyticsInfo: AnalyticsInfoBuilder,
    onDataSubmit: (FCOnboardingStepSubmittedData?) -> Unit,
    onBackPressed: () -> Unit,
) {
    val model: FCAddressScreenStepViewModel = koinViewModel<FCAddressScreenStepViewModel>()
    // Assigned on every recomposition, so the most recent builder is the one later used for the
    // permission analytics.
    model.initialAnalyticsInfo = analyticsInfo
    val addressScreenState = model.renderStateFlow.collectAsState()
    // Keyed on Unit, so it runs once while this composable stays in the tree, not on every
    // recomposition.
    LaunchedEffect(Unit) {
        model.initAddressRenderData()
    }
    when (addressScreenState.value) {
        is FCOnboardingStepUIState.Success -> {
            AddressSelectionContent(
                navController = controller,
                onDataSubmit = onDataSubmit,
                onBackPressed = onBackPressed,
                model = model,
            )
        }
        else -> return
    }
}

/**
 * Collects the fetch flow on its own, so only the card recomposes on fetch changes. It shows a
 * spinner for Loading and a retry button for Error. For Success it shows the place details, or
 * nothing when the place is null.
 */
@Composable
internal fun PlaceDetailsCardView(
    currentAddressDataFlow: StateFlow<ApiResult<AddressSelectionRenderData?, String>>,
    onEditClick: (AddressSelectionRenderData) -> Unit,
    onRetryClick: () -> Unit,
) {
    Box(
        modifier = Modifier.fillMaxWidth()
            .padding(top = Dimens.unit3)
            .background(
                ExtendedColorPalette.surface,
                RoundedCornerShape(topStart = PincodeBusinessThemeV2.cornerRadius.large, topEnd = PincodeBusinessThemeV2.cornerRadius.large),
            ),
    ) {
        Column(
            modifier = Modifier.padding(Dimens.unit1_5),
        ) {
            val data = currentAddressDataFlow.collectAsState()
            when (val addressResult = data.value) {
                ApiResult.Loading -> {
                    CircularProgressIndicator(
                        modifier = Modifier.size(Dimens.unit2),
                        color = PincodeBusinessThemeV2.colors.primary,
                        strokeWidth = Dimens.unit0_5,
                    )
                }
                is ApiResult.Error -> {
                    PBButton(
                        PBButtonData(
                            PBButtonType.PRIMARY_BOLD,
                            stringResource(Res.string.retry),
                        ),
                        onClick = {
                            onRetryClick()
                        },
                    )
                }
                is ApiResult.Success -> {
                    val renderData = addressResult.data
                    val place = renderData?.place
                    if (place != null) {
                        Row(modifier = Modifier.fillMaxWidth()) {
                            PBText(
                                place.pincode ?: "",
                                PBTextStyle.LabelStyle,
                                Modifier.weight(1f),
                                color = ExtendedColorPalette.textPrimary,
                            )
                            // renderData is non-null here because a non-null place was read from
                            // it.
                            PBText(
                                "Edit",
                                PBTextStyle.LabelStyle,
                                Modifier.clickable { onEditClick(renderData) },
                                color = PincodeBusinessThemeV2.colors.textLink,
                            )
                        }
                        // Falls back from sub-sub-locality to the nearest POI name, and then to an
                        // empty string.
                        PBText(
                            place.subSubLocality ?: place.nearestPOI?.name ?: "",
                            PBTextStyle.LabelStyle,
                            color = ExtendedColorPalette.textPrimary,
                        )
                        PBText(
                            place.localityParsedText,
                            PBTextStyle.BodyStyle,
                            color = ExtendedColorPalette.textSecondary,
                        )
                    }
                }
            }
        }
    }
}

/**
 * Stores the address as a JSON string under CURRENT_ADDRESS_DATA on the back stack entry that is
 * current before navigation, then opens the edit route. The nullable serializer lets null data be
 * stored too.
 */
internal fun saveAddressAndOpenEdit(
    json: Json,
    controller: NavController,
    data: AddressSelectionRenderData?,
) {
    controller.currentBackStackEntry?.savedStateHandle?.set(
        "CURRENT_ADDRESS_DATA",
        json.encodeToString(
            AddressSelectionRenderData.serializer().nullable,
            data,
        ),
    )
    controller.navigate(
        route = "onboarding/fc_creation_address_edit",
    )
}
