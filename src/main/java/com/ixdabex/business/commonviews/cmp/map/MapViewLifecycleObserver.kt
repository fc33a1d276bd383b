/*
 * Drives a map view from its owner's lifecycle events. Start and stop are paired through the
 * view's H flag. The first ON_START after a stop increments counter c on the receiver returned by
 * b.a, registering that receiver for connectivity broadcasts when c was zero, and activates the
 * FileSource. The matching ON_STOP reverses each of these steps. Every start and stop also reaches
 * x and A. Resume and pause go only to A, and destroy calls j.
 */
package com.ixdabex.business.commonviews.cmp.map

import android.content.IntentFilter
import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.evtetro.android.lms.EvtetroLMSManager
import com.evtetro.sdk.maps.net.b
import com.evtetro.sdk.maps.storage.FileSource
import com.evtetro.sdk.maps.t
import com.evtetro.sdk.services.api.EvtetroApiConfiguration

class MapViewLifecycleObserver(val mapView: t): LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                val bundle = Bundle()

                if (bundle.getBoolean("evtetro_savedState")) {
                    mapView.G = bundle
                }
            }

            Lifecycle.Event.ON_START -> {
                // H stops a repeated start from raising c twice, so each started view counts once.
                if (!mapView.H) {
                    val networkConnectivityReceiver = b.a(mapView.context)
                    // Registration happens only at zero. For example, if two views share the
                    // receiver, c becomes 2 and the receiver is registered once.
                    if (networkConnectivityReceiver.c == 0) {
                        val filter = IntentFilter("android.net.conn.CONNECTIVITY_CHANGE")
                        networkConnectivityReceiver.b.registerReceiver(networkConnectivityReceiver, filter)
                    }
                    networkConnectivityReceiver.c++
                    FileSource.b(mapView.context).activate()
                    mapView.H = true
                }
                mapView.x?.d()
                mapView.A?.onStart()
            }

            Lifecycle.Event.ON_RESUME -> mapView.A?.onResume()
            Lifecycle.Event.ON_PAUSE -> mapView.A?.onPause()
            Lifecycle.Event.ON_STOP -> {
                // A dialog is dismissed only when one exists and is still showing.
                if (mapView.z != null) {
                    val dialogOwner = mapView.z!!.c
                    if (dialogOwner.o != null && dialogOwner.o.isShowing) {
                        dialogOwner.o.dismiss()
                    }
                }
                // When x is set, stopping also clears the location in the API configuration and,
                // only if the LMS manager is initialised, its current location.
                if (mapView.x != null) {
                    mapView.E_2.a()
                    EvtetroApiConfiguration.getInstance().setLocation(null)
                    if (EvtetroLMSManager.isInitialised()) {
                        EvtetroLMSManager.getInstance().setCurrentLocation(null)
                    }
                }
                mapView.A?.onStop()
                if (mapView.H) {
                    val networkConnectivityReceiver = b.a(mapView.context)
                    // The pre-decrement unregisters the receiver only when this stop takes c from
                    // 1 to 0.
                    if (--networkConnectivityReceiver.c == 0) {
                        networkConnectivityReceiver.b.unregisterReceiver(b.e)
                    }

                    FileSource.b(mapView.context).deactivate()

                    mapView.H = false
                }
            }

            Lifecycle.Event.ON_DESTROY -> mapView.j()
            else -> throw IllegalStateException("")
        }
    }
}
