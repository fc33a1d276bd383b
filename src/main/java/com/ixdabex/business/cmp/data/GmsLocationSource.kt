/*
 * Supplies device location through the fused location provider and LocationManager. fetchLocation
 * makes one high-accuracy read and suspends until the task succeeds or fails. isLocationEnabled
 * checks the GPS and network providers. The class is also a LocationCallback: when it is
 * registered for updates, onLocationResult pushes the newest fix into a replay-1 shared flow,
 * which is exposed read-only as locationUpdates.
 */
package com.ixdabex.business.cmp.data

import android.annotation.SuppressLint
import android.content.Context
import android.location.LocationManager
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.LocationAvailability
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority
import com.ixdabex.business.cmp.model.LocationData
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class GmsLocationSource(
    context: Context,
) : LocationCallback(),
    LocationSource {
    private val fusedClient = LocationServices.getFusedLocationProviderClient(context)
    private val locationManager = context.getSystemService(Context.LOCATION_SERVICE) as LocationManager

    /**
     * With replay = 1, a new collector gets the latest fix at once; tryEmit returns false, instead
     * of suspending, when the single buffer slot cannot take a new value.
     */
    private val locationFlow = MutableSharedFlow<LocationData>(replay = 1)
    val locationUpdates = locationFlow.asSharedFlow()

    /**
     * Returns true when either provider is enabled, so a network-only device counts as enabled;
     * this does not check whether location permission is granted.
     */
    override fun isLocationEnabled(): Boolean =
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)

    /**
     * The caller must already hold location permission. The request accepts a cached fix up to
     * 10,000 ms old; anything older triggers a fresh high-accuracy read.
     */
    @SuppressLint("MissingPermission")
    override suspend fun fetchLocation(): LocationData? =
        suspendCoroutine { cont ->
            val request =
                CurrentLocationRequest
                    .Builder()
                    .setMaxUpdateAgeMillis(10_000L)
                    .setPriority(Priority.PRIORITY_HIGH_ACCURACY)
                    .build()

            // A single current-location read; a failure resolves to null
            fusedClient
                .getCurrentLocation(request, null)
                .addOnSuccessListener { location ->
                    cont.resume(
                        location?.let {
                            // The timestamp is the time this callback runs, not the fix's own
                            // time; a successful task with a null location also resumes with null.
                            LocationData(it.latitude, it.longitude, System.currentTimeMillis())
                        },
                    )
                }
                .addOnFailureListener { cont.resume(null) }
        }

    /**
     * Only the last location in the batch is emitted; an empty batch emits nothing.
     */
    override fun onLocationResult(result: LocationResult) {
        result.locations.lastOrNull()?.let { location ->
            locationFlow.tryEmit(
                LocationData(
                    latitude = location.latitude,
                    longitude = location.longitude,
                    timestamp = System.currentTimeMillis(),
                ),
            )
        }
    }

    override fun onLocationAvailability(locationAvailability: LocationAvailability) {
        // Availability changes are not reported
    }
}
