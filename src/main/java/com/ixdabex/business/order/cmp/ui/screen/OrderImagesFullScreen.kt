/*
 * Shows an order's uploaded images in a full-screen carousel under an app bar.
 * OrderImagesFullScreen gives the view model the order id, starts the fetch once, then switches on
 * the collected OrderDetailsState. Success builds the image list and a counted title, Loading
 * shows a shimmer, and any other state shows an error card whose button fetches again. Every back
 * action calls navigateUp.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.designsystem.component.error.PBErrorCardNew as ErrorCardNew
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.component.imagecarousel.PBImageCarouselView
import androidx.compose.foundation.layout.padding
import com.ixdabex.business.order.provider.OrderStrings
import com.ixdabex.business.order.cmp.model.ui.OrderDetailsState
import com.ixdabex.business.order.cmp.ui.shimmer.OrderScreenShimmer
import com.ixdabex.business.order.cmp.vm.ImagesFullScreenViewModel
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

@Composable
fun FullScreenImageView(modifier: Modifier, imageList: List<String?>, onBackClick: () -> Unit, screenName: String, selectedIndex: Int) {
    // The content lambda's padding keeps the carousel below the top bar, and null entries are
    // dropped before the list reaches the carousel.
    Scaffold(
        modifier = modifier,
        topBar = {
            BaseAppBar(onBackClick = onBackClick, title = screenName)
        },
        content = {
            PBImageCarouselView(Modifier.padding(it), imageList.filterNotNull(), selectedIndex)
        }
    )
}

@Composable
fun OrderImagesFullScreen(
    viewModel: ImagesFullScreenViewModel,
    orderId: String,
    selectedIndex: String,
    navController: NavController,
) {

    // Keyed on Unit, so it runs only when this composable enters composition; orderId is assigned
    // before the fetch starts.
    LaunchedEffect(Unit) {
        viewModel.orderId = orderId
        viewModel.initOrderDetailsFetch()
    }

    val uiState by viewModel.uiState.collectAsState()

    when (val state = uiState) {
        is OrderDetailsState.Success -> {
            // Recomputed only when uploadedImages changes. Images without a URL are skipped, so
            // the title counts URLs: five uploads with one missing URL give "(4)".
            val images = remember(state.orderDetailsData.uploadedImages) {
                state.orderDetailsData.uploadedImages.mapNotNull { it.imageUrl }
            }
            val title = stringResource(OrderStrings.orderImagesTitle)
            val imageScreenTitle = "$title (${images.size})"

            // selectedIndex arrives as a String and is parsed with toInt, which throws
            // NumberFormatException for non-numeric text.
            FullScreenImageView(
                modifier = Modifier.fillMaxSize(),
                imageList = images,
                onBackClick = { navController.navigateUp() },
                screenName = imageScreenTitle,
                selectedIndex = selectedIndex.toInt()
            )
        }
        is OrderDetailsState.Loading -> {
            OrderScreenShimmer(onBackPress = { navController.navigateUp() })
        }

        else -> {
            // Retry reruns the same fetch, using the orderId already set by the launch effect.
            ErrorCardNew(
                icon = painterResource(com.google.android.gms.measurement.internal.e0.z()),
                title = stringResource(androidx.room.util.d.e()),
                subTitle = stringResource(androidx.room.util.d.f()),
                buttonText = stringResource(androidx.room.util.d.g()),
                modifier = Modifier
                    .fillMaxSize(),
                iconSize = 152f,
                onClick = {
                    viewModel.initOrderDetailsFetch()
                },
                onBackClick = {
                    navController.navigateUp()
                },
            )
        }
    }
}
