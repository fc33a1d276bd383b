/*
 * Lets the store owner pick, preview and upload a brand logo, with state held in
 * AddImageViewModel. AddImageView shows a dashed upload button, reads the view model's image and
 * upload state flows, and reports the uploaded docRefId to its caller through imageStateResult.
 * The showImageOptions flag, shared with the button and sheet actions, controls whether the image
 * picker bottom sheet is shown. ImageCardView previews the current image and shows a progress
 * indicator in its corner while an upload runs, or a remove icon at other times.
 */
package com.ixdabex.business.storeonboarding.cmp.imageupload

import androidx.compose.foundation.background
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.times
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.PathEffect
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.drawscope.Stroke
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import coil3.compose.AsyncImage
import com.ixdabex.business.camera.component.ui.SelectImageOptionView
import com.ixdabex.business.catalog.cmp.ui.screen.pdpV2.PdpConditionalAction
import com.ixdabex.business.catalog.cmp.ui.component.pdpV2.PdpInputHandler
import com.ixdabex.business.cmp.homenav.HomeNavDrawerAction
import com.ixdabex.business.designsystem.atom.button.ActionDispatcher
import com.ixdabex.business.designsystem.atom.button.PBButton
import com.ixdabex.business.designsystem.atom.button.PBButtonData
import com.ixdabex.business.designsystem.atom.button.PBButtonType
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.components.ServiceRegistry
import com.ixdabex.business.designsystem.theme.ColorPaletteDefaults
import com.ixdabex.business.designsystem.theme.Dimens
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import com.ixdabex.business.designsystem.utils.getScreenDimensions
import com.ixdabex.business.framework.base.kmp.imageloader.RemoteImage
import com.ixdabex.business.framework.base.kmp.util.ImageType
import com.ixdabex.business.framework.base.kmp.util.ImageUrlUtil
import com.ixdabex.business.framework.base.kmp.util.ImageUtil
import com.ixdabex.business.application.base.cmp.contract.DeviceIntentHandler
import com.ixdabex.business.order.cmp.disputes.ui.component.DisagreeResolutionAction
import com.ixdabex.business.order.cmp.ui.screen.DismissSheetAction
import com.ixdabex.business.storeonboarding.cmp.imageupload.model.ImageState
import com.ixdabex.business.storeonboarding.cmp.imageupload.model.UploadState
import com.ixdabex.business.storeonboarding.cmp.imageupload.vm.AddImageViewModel
import org.jetbrains.compose.resources.painterResource
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun AddImageView(modifier: Modifier, uploadedImageDocRefId: String?, imageStateResult:(String?) -> Unit) {
  // Remembered flag that shows the picker bottom sheet when true; the button and sheet handlers
  // receive it to change it.
  val showImageOptions = remember {
    mutableStateOf(false)
  }
  val addImageViewModel = koinViewModel<AddImageViewModel>()

  val screenSize = getScreenDimensions()
  // Fits three tiles and four gaps of contentSpacing across the screen; for example, a 360dp width
  // with 16dp spacing gives (360 - 64) / 3 ≈ 98.7dp, used as the card's height and image size.
  val imageWidth =
    (screenSize.width.dp - 4 * Dimens.contentSpacing) / 3
  val image = addImageViewModel.imageState.collectAsState().value
  val uploadState = addImageViewModel.uploadState.collectAsState().value

  // Keyed on Unit, so it runs once when the view enters composition; a later change to
  // uploadedImageDocRefId does not re-run it.
  LaunchedEffect(Unit) {
    if (uploadedImageDocRefId != null) {
      // Rebuilds a preview URL from an earlier upload so the card can show the saved logo without
      // a local file.
      val fileUrl = ImageUrlUtil.buildPimageUrl(uploadedImageDocRefId, ImageType.LOGO_PREVIEW)
      addImageViewModel.mutableImageState.value =  ImageState(selectedImage = null, docRefId = uploadedImageDocRefId, uploadedFileUrl = fileUrl)
    }
  }
  // Re-runs each time the upload state value changes, so every UPLOADED or Failed result is
  // handled once as it arrives.
  LaunchedEffect(uploadState) {
    when (val currentState = uploadState) {
      is UploadState.UPLOADED -> {
        // Passes the new docRefId up so the caller can keep the uploaded logo.
        imageStateResult(currentState.data.docRefId)
      }
      is UploadState.Failed -> {
        // Clearing the image after a failed upload removes the preview card, so the user can pick
        // again.
        addImageViewModel.mutableImageState.value = null
      }
      else -> {}
    }
  }

  Column(modifier = modifier) {
    PBText.text(
      "Your brand logo",
      PBTextStyle.OverlineStyle.instance,
      color = ExtendedColorPalette.titleColor
    )
    Spacer(modifier = Modifier.height(Dimens.contentSpacing))
    val color = ColorPaletteDefaults.LocalColorPalette.current
    // The dash pattern is given in pixels: 8px drawn, then an 8px gap, starting at no offset,
    // while the width is converted from Dp with the current density.
    val dashedStroke = Stroke(
      width = with(LocalDensity.current) { Dimens.dashedBorderWidth.toPx() },
      pathEffect = PathEffect.dashPathEffect(intervals = floatArrayOf(8f, 8f), phase = 0f)
    )
    val icon = painterResource(ServiceRegistry.uploadIcon)
    PBButton(
      data = PBButtonData(
        type = PBButtonType.SECONDARY_MILD,
        startIcon = icon,
        text = "Upload Logo",
      ),
      modifier = Modifier.fillMaxWidth()
        .background(color = color.color02, shape = RectangleShape)
        .drawBehind(BorderDrawBehind(
          color = color.color05,
          brush = dashedStroke)
        ),
      onClick = { PdpConditionalAction(1, image, showImageOptions)() },
    )

    Spacer(modifier = Modifier.height(Dimens.captionSpacing))
    PBText.text(
      "Kindly upload a clear, high resolution PNG or JPG file with a transparent background.",
      PBTextStyle.HeadingStyle.instance,
      color = ExtendedColorPalette.subtitleColor
    )
    Spacer(modifier = Modifier.height(Dimens.contentSpacing))
    // The card is shown only while the view model holds an image, either a new pick or a restored
    // upload.
    if (image != null) {
      // The remove callback clears the image state, which also hides this card.
      ImageCardView(image, imageWidth, koinViewModel()) { addImageViewModel.mutableImageState.value = null }
    }
  }

  val deviceIntentHandler = koinInject<DeviceIntentHandler>()
  // The sheet is composed outside the Column, so it does not take part in the column's layout.
  if (showImageOptions.value)
    SelectImageOptionView(
      hideBottomSheet = { DismissSheetAction(showImageOptions, 1)() },
      onCameraPermissionGranted = { HomeNavDrawerAction(showImageOptions, 1)() },
      onImageSelectFromGallery = PdpInputHandler(3, addImageViewModel, showImageOptions),
      openSettings = { ActionDispatcher(deviceIntentHandler, 2)() },
      title = "Select Logo Image",
      maxFileCount = 1
    )
}

@Composable
@JvmName("ImageCardView")
fun ImageCardView(image: ImageState, width: Dp, addImageViewModel: AddImageViewModel, onRemoveImageClicked: () -> Unit) {
  // Read separately from the image so the corner can switch between progress and remove icon as
  // the upload advances.
  val uploadState = addImageViewModel.uploadState.collectAsState().value

  // Height equals the tile width passed in, so the card comes out square.
  Box(modifier = Modifier.padding(bottom = Dimens.contentSpacing).height(width)) {
    Card(
      modifier = Modifier.fillMaxSize(),
      shape = RoundedCornerShape(Dimens.cardCornerRadius),
      colors = CardDefaults.cardColors(containerColor = ExtendedColorPalette.cardBackground),
      elevation = CardDefaults.cardElevation()
    ) {
      // A newly picked local file wins over an uploaded URL when both are set.
      if (image.selectedImage != null) {
        // Keyed on image so a new pick resets the bytes to null, rather than showing the last
        // file's bytes while the new ones load.
        var selectedImageBytes by remember(image) {
          mutableStateOf<ByteArray?>(null)
        }
        LaunchedEffect(image) {
          // Loads the file's bytes off the composition; until they arrive, the card stays empty.
          selectedImageBytes = ImageUtil.readBytesFromPlatformFile(image.selectedImage)
        }
        selectedImageBytes?.let {
          // Crop fills the rounded card edge to edge and cuts off any overflow.
          AsyncImage(
            model = selectedImageBytes,
            contentDescription = "product_image",
            modifier = Modifier.fillMaxSize()
              .clip(RoundedCornerShape(Dimens2.unit2)),
            contentScale = ContentScale.Crop,
          )
        }
      } else if (image.uploadedFileUrl != null) {
        // Inside scales the logo down to fit without cropping and never scales it up.
        RemoteImage(url = image.uploadedFileUrl,
          contentScale = ContentScale.Inside,
          width = width,
          height = width)
      }
    }

    // While uploading, the progress indicator takes the remove icon's place, so the image cannot
    // be removed until the upload ends.
    if (uploadState is UploadState.Uploading) {
      CircularProgressIndicator(
        modifier = Modifier.size(Dimens.mainImageHeight)
          .offset(x = Dimens2.unit2, y = -Dimens2.unit2)
          .align(Alignment.TopEnd),
        color = ColorPaletteDefaults.LocalColorPalette.current.color26,
        strokeWidth = Dimens.progressStrokeWidth
      )
    } else {
      // Offset up and right by one unit so the icon overlaps the card's top-end corner.
      PBIcon(
        painter = painterResource(ServiceRegistry.removeImageIcon),
        modifier = Modifier.offset(x = Dimens2.unit2, y = -Dimens2.unit2)
          .align(Alignment.TopEnd)
          .clickable(onClick = { DisagreeResolutionAction(onRemoveImageClicked, 1)() }),
        tint = Color.Unspecified
      )
    }
  }
}
