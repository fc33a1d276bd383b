/*
 * Builds a screen that stacks three layers in one ConstraintLayout: the map, a Lottie animation
 * over it, and caller content at the bottom. Map readiness flows through MapLoadedHandler. That
 * handler keeps the ready map in local state and forwards it to onInitialisationSuccess.
 */
package com.ixdabex.business.commonviews.cmp.map

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.constraintlayout.compose.ConstraintLayout
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.evtetro.sdk.maps.EvtetroMap
import com.ixdabex.business.R
import com.ixdabex.business.commonviews.cmp.map.model.PinData

@Composable
public fun PincodeMapView(
    onInitialisationSuccess: Function1<EvtetroMap?, Unit>,
    enabled: Boolean,
    onMapEvent: @Composable () -> Unit,
    pinData: PinData?,
    onUseCurrentLocationClick: () -> Unit
) {
    val lottieComposition = rememberLottieComposition(
        spec = LottieCompositionSpec.RawRes(R.raw.select_locality)
    )
    
    // With default settings the animation plays once from start to end. Progress is passed on as a
    // lambda, so the state is read inside LottieAnimation rather than here.
    val lottieAnimationState = animateLottieCompositionAsState(
        composition = lottieComposition.value
    )
    
    // Holds the ready map for this screen. remember keeps it across recompositions, and it stays
    // null until MapLoadedHandler sets it.
    val compositionValue = remember {
        mutableStateOf<EvtetroMap?>(null)
    }
    
    val layoutModifier = Modifier
        .fillMaxSize()
    
    ConstraintLayout(modifier = layoutModifier) {
        // Declaration order is drawing order: the map first, then the animation, then the bottom
        // content on top.
        val (mapRef, pinRef, contentRef) = createRefs()

        MapComposeView(
            modifier = Modifier.constrainAs(mapRef, FillParentConstraints),
            onMapReady = MapLoadedHandler(compositionValue, onInitialisationSuccess)
        )

        // Constrained to all four parent edges, so the animation sits centred over the map.
        LottieAnimation(
            composition = lottieComposition.value,
            progress = { lottieAnimationState.progress },
            modifier = Modifier.constrainAs(pinRef, FillParentConstraintsAlt)
        )

        // EndConstraint leaves the top free, so this box sits on the bottom edge at its content
        // height, centred between the sides.
        Box(modifier = Modifier.constrainAs(contentRef, EndConstraint)) {
            onMapEvent()
        }
    }
}
