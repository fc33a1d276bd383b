/*
 * Hosts the map SDK's view inside Compose: when AndroidView creates it, the view is built by
 * MapViewFactory in variant 0. That variant ties the view to the current lifecycle and routes the
 * ready and error callbacks.
 */
package com.ixdabex.business.commonviews.cmp.map

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.viewinterop.AndroidView
import com.evtetro.sdk.maps.MapView
import com.evtetro.sdk.maps.EvtetroMap

@Composable
fun MapComposeView(
    modifier: Modifier,
    onMapReady: ((MapView, EvtetroMap) -> Unit)?,
    onMapError: ((Int, String?) -> Unit)? = null
) {
    // The lifecycle is read during composition, because the factory lambda runs outside it and
    // cannot read composition locals.
    val lifecycleOwner = LocalLifecycleOwner.current
    val lifecycle = lifecycleOwner.lifecycle

    AndroidView(
        factory = { context ->
            MapViewFactory(
                first = lifecycle,
                second = onMapReady,
                third = onMapError,
                variant = 0
            ).invoke(context) as MapView
        },
        modifier = modifier
    )
}
