/*
 * Shows an order's final prescription files full screen as swipeable pages.
 * PrescriptionImagesFullScreen hands the order id to the view model, starts the details fetch
 * once, and then picks a shimmer, an error card or the success screen from the collected state.
 * The success screen opens a pager at the page parsed from the index argument, under a top bar
 * whose close icon passes navigation to the view model. Each page is drawn by
 * FullScreenPrescriptionView, which shows either a PDF placeholder or a remote image.
 */
package com.ixdabex.business.order.cmp.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController

import com.ixdabex.business.designsystem.component.error.PBErrorCardNew as ErrorCardNew
import com.ixdabex.business.designsystem.component.loading.PBLoadingScreenOverlay
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.utils.commonPreviewDimens
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage
import com.ixdabex.business.order.cmp.model.ui.OrderDetailsState
import com.ixdabex.business.order.cmp.ui.component.PdfPreview
import com.ixdabex.business.order.cmp.ui.shimmer.OrderScreenShimmer
import com.ixdabex.business.order.cmp.vm.ImagesFullScreenViewModel
import com.ixdabex.business.orderdata.kmp.model.MediaFileType
import com.ixdabex.business.orderdata.kmp.model.network.response.details.FileDetail

import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

/**
 * Used as the height of the close bar at the top of the success screen, not as the size of an
 * image.
 */
val ImageHeight = 56.dp

@Composable
fun FullScreenPrescriptionView(
    image: FileDetail,
) {
    val commonPreviewDimens = commonPreviewDimens()
    val imageUrl = image.url
    // A file with a null url draws nothing, so its page stays blank.
    if (imageUrl != null) {
        // PDFs are detected only by matching the extension string, and get a full-size
        // preview with a 54 dp icon.
        if (image.extension == MediaFileType.PDF.extension) {
            PdfPreview(
                iconSize = 54,
                modifier = Modifier.fillMaxSize()
            )
        } else {
            // Fit scaling keeps the whole image visible inside the padded area. The error slot
            // shows the same overlay as loading, so a failed download looks like an image that is
            // still loading.
            RemoteImage(
                url = imageUrl,
                height = commonPreviewDimens.height,
                width = commonPreviewDimens.width,
                contentScale = ContentScale.Fit,
                modifier = Modifier
                    .fillMaxSize()
                    .padding(all = PincodeBusinessThemeV2.spacing.medium),
                loading = { PBLoadingScreenOverlay() },
                error = { PBLoadingScreenOverlay() }
            )
        }
    }
}

@Composable
fun PrescriptionImagesFullScreen(
    viewModel: ImagesFullScreenViewModel,
    orderId: String,
    index: String,
    navigationController: NavController,
) {

    val orderInfoState by viewModel.uiState.collectAsState()

    // Keyed on Unit, so it runs once each time this screen enters composition. orderId is assigned
    // before the fetch is started.
    LaunchedEffect(Unit) {
        viewModel.orderId = orderId
        viewModel.initOrderDetailsFetch()
    }

    when (orderInfoState) {
        is OrderDetailsState.Success -> {
            // Parsed again on every recomposition in the Success state. A non-numeric index makes
            // toInt throw NumberFormatException.
            val position = index.toInt()
            // The explicit cast is needed because orderInfoState is a delegated property, and
            // Kotlin cannot smart-cast it inside the when branch.
            val files =
                (orderInfoState as OrderDetailsState.Success).orderDetailsData.finalPrescriptionUrls
            // The close icon calls the view model's handler rather than popping the back stack
            // directly.
            PrescriptionImagesSuccessFullScreen(
                files,
                position,
                { viewModel.handleExpiryOrPrescriptionAction(navigationController) }
            )
        }

        is OrderDetailsState.Loading -> {
            OrderScreenShimmer(
                onBackPress = { navigationController.popBackStack() },
            )
        }

        else -> {
            // Any state other than Success or Loading ends up here. The button retries the fetch,
            // and back pops the screen.
            ErrorCardNew(
                painterResource(Res.drawable.hs_404_error),
                stringResource(Res.string.oie_error_screen_heading),
                stringResource(Res.string.oie_error_screen_text),
                Modifier.fillMaxSize(),
                buttonText = stringResource(Res.string.oie_back_to_home),
                iconSize = 152f,
                onClick = { viewModel.initOrderDetailsFetch() },
                onBackClick = { navigationController.popBackStack() }
            )
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun PrescriptionImagesSuccessFullScreen(
    prescriptions: List<FileDetail>,
    position: Int,
    onBack: () -> Unit,
) {

    // The page count lambda reads the list size. For example, index "2" opens on the third file.
    val pagerState = rememberPagerState(initialPage = position) { prescriptions.size }

    // Holds the page shown by the pager. It is only updated by the effect below, after the page
    // change has been composed.
    val currentIndex = remember { mutableStateOf(position) }

    LaunchedEffect(pagerState.currentPage) {
        currentIndex.value = pagerState.currentPage
    }

    Scaffold(
        topBar = {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(ImageHeight)
                    .background(ExtendedColorPalette.headerBackground, RectangleShape),
                contentAlignment = Alignment.CenterStart
            ) {
                Icon(
                    painter = painterResource(Res.drawable.ic_close),
                    contentDescription = "Close",
                    modifier = Modifier
                        .padding(start = Dimens2.iconStartPadding)
                        .clickable {
                            onBack()
                        }
                )
            }
        },

        content = {
            Box(
                modifier = Modifier
                    .fillMaxSize(),
            ) {
                // getOrNull returns null when currentIndex falls outside the list, for example
                // with an empty list or a position of 5 with 3 files. In that case the overlay is
                // shown instead of the pager.
                when (prescriptions.getOrNull(currentIndex.value)) {
                    null -> {
                        PBLoadingScreenOverlay()
                    }

                    else -> {
                        // Each page renders the file at its own page index, so the pager content
                        // does not depend on currentIndex.
                        HorizontalPager(
                            state = pagerState,
                            modifier = Modifier.fillMaxSize()
                        ) { page ->
                            FullScreenPrescriptionView(
                                prescriptions[page]
                            )
                        }
                    }
                }
            }
        }
    )
}
