/*
 * On each camera-idle event, this reads the target from locationState. When that target differs
 * from the view model's current location, it stores it there and reports it through
 * onMarkerLocationChanged.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.address

import androidx.compose.runtime.MutableState
import com.evtetro.sdk.maps.D
import com.ixdabex.business.framework.base.kmp.model.Location
import com.ixdabex.business.storeonboarding.cmp.vm.address.FCAddressScreenStepViewModel

class MapCameraIdleListener(
    private val viewModel: FCAddressScreenStepViewModel,
    private val locationState: MutableState<D?>
) : D.a {
    override fun onCameraIdle() {
        // Throws if locationState is still null when the callback fires.
        val locationData = locationState.value!!
        val target = locationData.a().target
        val center = Location(target.a(), target.b())
        // Matching coordinates skip the update, so idle events at an unchanged spot cause no
        // report.
        if (center.latitude != viewModel.currentLocation.latitude || center.longitude != viewModel.currentLocation.longitude) {
            viewModel.currentLocation = center
            viewModel.onMarkerLocationChanged(
                Location(
                    target.a(),
                    target.b()
                )
            )
        }
    }
}
