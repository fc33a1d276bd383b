/*
 * Handles the result of a location-settings check. When the settings are satisfied, it calls
 * onLocationReady and then moves the view model's place to the device's current location. When
 * they require a resolution, it builds an IntentSenderRequest and passes it to
 * onResolutionRequired so the caller can ask the user to turn location on. Other failures are only
 * logged.
 */
package com.ixdabex.business.storeonboarding.cmp.vm.address

import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task

class LocationSettingsListener(
    private val onLocationReady: () -> Unit,
    private val viewModel: FCAddressScreenStepViewModel,
    private val onResolutionRequired: (IntentSenderRequest) -> Unit,

) : OnCompleteListener<LocationSettingsResponse> {

    override fun onComplete(locationSettingsResponseTask: Task<LocationSettingsResponse>) {
        try {
            // Throws the task's failure as ApiException when it is of that type, so reaching the
            // next line means the settings are satisfied.
            locationSettingsResponseTask.getResult(ApiException::class.java)
            onLocationReady()
            viewModel.moveToCurrentLocation()
            viewModel.logger.logDebug("FCAddress", "Location setting is on updating marker to current location")
        } catch (exception: ApiException) {
            viewModel.logger.logDebug("FCAddress", "Location setting is not turned on show error to user")
            // Only RESOLUTION_REQUIRED gets a resolution request; any other status code is just
            // logged.
            if (exception.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED) {
                try {
                    // The resolution comes from a ResolvableApiException or from a status that has
                    // one; if neither applies, no request is sent.
                    if (exception is ResolvableApiException) {
                        val resolvable = exception
                        val intentSender = resolvable.resolution.intentSender
                        val intentSenderRequest = IntentSenderRequest.Builder(intentSender).build()
                        onResolutionRequired(intentSenderRequest)
                    } else if (exception.status.hasResolution()) {
                        val intentSender = exception.status.resolution!!.intentSender
                        val intentSenderRequest = IntentSenderRequest.Builder(intentSender).build()
                        onResolutionRequired(intentSenderRequest)
                    }
                } catch (e: Exception) {
                    // Failures while building or handing over the request are logged, not
                    // rethrown.
                    viewModel.logger.logDebug("FCAddress", e.message.toString())
                }
            } else {
                viewModel.logger.logDebug("FCAddress", exception.message.toString())
            }
        }
    }
}
