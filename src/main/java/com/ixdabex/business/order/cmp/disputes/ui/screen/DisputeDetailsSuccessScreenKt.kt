/*
 * Builds the loaded dispute details screen: a scaffold with the top bar, then either one compact
 * list or an expanded two-column row chosen by AdaptiveViewWrapper, plus a confirmation dialog and
 * a full-screen image viewer. DisputeDetailsSuccessScreen owns the dialog and viewer state,
 * showDialog and fullScreenImageState, and both layouts get callbacks that write to it. The item
 * classes are built and called inside each LazyColumn item, reading data and calling actions
 * directly.
 */
@file:JvmName("DisputeDetailsSuccessScreenKt")
package com.ixdabex.business.order.cmp.disputes.ui.screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.VerticalDivider
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollDispatcher
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.window.DialogProperties
import com.ixdabex.business.designsystem.atom.dialog.PBActionConfirmDialogV2
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.designsystem.utils.OnBackHandler
import com.ixdabex.business.framework.base.kmp.compose.AdaptiveViewWrapper
import com.ixdabex.business.order.provider.LazyServiceRegistry
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsActions
import com.ixdabex.business.order.cmp.disputes.model.display.DisputeDetailsDisplayData
import com.ixdabex.business.order.cmp.disputes.model.enums.DisputeNoResolutionType
import com.ixdabex.business.order.cmp.disputes.ui.component.DisputeDetailsTopBar
import com.ixdabex.business.order.cmp.ui.screen.FullScreenImageView
import org.jetbrains.compose.resources.stringResource

/**
 * remember keeps showDialog and fullScreenImageState across recompositions only, so both start
 * closed whenever this screen enters composition again.
 */
@Composable
fun DisputeDetailsSuccessScreen(
    data: DisputeDetailsDisplayData,
    actions: DisputeDetailsActions
) {
    // first says whether the confirmation dialog is shown and second which type it confirms; false
    // to null means closed, and a DISAGREE tap in either layout sets true to DISAGREE.
    var showDialog by remember { mutableStateOf<Pair<Boolean, DisputeNoResolutionType?>>(false to null) }
    // Consumes no scroll or fling; paired with the dispatcher for the compact list
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            /**
             * Returning Offset.Zero before and after the list scrolls leaves the whole delta to
             * the list and passes any rest on unchanged.
             */
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset = Offset.Zero

            override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset =
                Offset.Zero

            /**
             * Flings are passed through the same way, before and after.
             */
            override suspend fun onPreFling(available: Velocity): Velocity = Velocity.Zero

            override suspend fun onPostFling(consumed: Velocity, available: Velocity): Velocity = Velocity.Zero
        }
    }
    // Remembered so the compact list's nestedScroll modifier keeps the same dispatcher instance
    // across recompositions.
    val nestedScrollDispatcher = remember { NestedScrollDispatcher() }
    // first says whether the viewer is open, second holds the tapped index and third the images to
    // page through; every close resets it to Triple(false, null, emptyList()).
    var fullScreenImageState by remember {
        mutableStateOf<Triple<Boolean, Int?, List<String>>>(Triple(false, null, emptyList()))
    }
    // Back closes the full-screen viewer first if it is open. Only when the viewer is closed does
    // back reach onBackPress.
    val overrideOnBackButton = {
        if (fullScreenImageState.first) {
            fullScreenImageState = Triple(false, null, emptyList())
        } else {
            actions.onBackPress()
        }
    }
    // The lambda reads fullScreenImageState when back is pressed, so it acts on the current viewer
    // state rather than the one at composition.
    OnBackHandler(overrideOnBackButton)
    // The top bar's title resolves data.orderDetails.message as a string resource, and both
    // layouts get the scaffold's padding so content starts below the bar; only the compact list
    // gets the nested-scroll hookup.
    Scaffold(
        topBar = {
            DisputeDetailsTopBar(
                actions = actions,
                state = data.orderDetails.state,
                title = stringResource(data.orderDetails.message)
            )
        },
    ) { paddingValues ->
        AdaptiveViewWrapper(
            compactView = {
                CompactDisputeDetailsSuccessScreen(
                    Modifier.padding(paddingValues).nestedScroll(nestedScrollConnection, nestedScrollDispatcher),
                    data,
                    actions,
                    onNoResolutionConfirm = { showDialog = it },
                    onImageClick = { index, images -> fullScreenImageState = Triple(true, index, images) }
                )
            },
            expandedView = {
                ExpandedDisputeDetailsSuccessScreen(
                    Modifier.padding(paddingValues),
                    data,
                    actions,
                    onNoResolutionConfirm = { showDialog = it },
                    onImageClick = { index, images -> fullScreenImageState = Triple(true, index, images) }
                )
            },
        )

        // The texts below are chosen from showDialog.second on each recomposition while first is
        // true.
        if (showDialog.first) {
            // Only DISAGREE selects the disagree texts; AGREE_PARTIALLY, the only other type the
            // action entries send here, gets the agree texts. The pair's first value becomes the
            // dialog title and its second the message.
            val (sellerDisagreeCta, confirmCta) = when (showDialog.second) {
                DisputeNoResolutionType.DISAGREE -> stringResource(LazyServiceRegistry.disagreeDialogTitle.value) to stringResource(LazyServiceRegistry.disagreeDialogMessage.value)
                else -> stringResource(LazyServiceRegistry.agreeDialogTitle.value) to stringResource(LazyServiceRegistry.agreeDialogMessage.value)
            }
            // The type-specific confirm label goes on the button that goes on; the cancel text on
            // the one that closes the dialog.
            val negativeCta = when (showDialog.second) {
                DisputeNoResolutionType.DISAGREE -> stringResource(LazyServiceRegistry.disagreeDialogConfirm.value)
                else -> stringResource(LazyServiceRegistry.agreeDialogConfirm.value)
            }
            // Neither back press nor an outside tap closes this dialog. onActionDismissed resets
            // showDialog to false to null. onActionConfirmed reads showDialog.second at click time
            // and navigates with it.
            PBActionConfirmDialogV2(
                title = sellerDisagreeCta,
                message = confirmCta,
                actionDismissText = stringResource(LazyServiceRegistry.dialogCancel.value),
                actionConfirmText = negativeCta,
                properties = DialogProperties(dismissOnBackPress = false, dismissOnClickOutside = false),
                onActionDismissed = { showDialog = false to null },
                onActionConfirmed = { showDialog.second?.let(actions.navigateToNoResolutionScreen) }
            )
        }
    }
    // Composed outside the Scaffold, so the scaffold's padding does not apply and fillMaxSize
    // takes the parent's full space.
    if (fullScreenImageState.first) {
        // selectedIndex falls back to 0 only for a null second, which occurs in the closed state;
        // an open viewer starts at the tapped index.
        FullScreenImageView(
            modifier = Modifier.fillMaxSize(),
            imageList = fullScreenImageState.third,
            onBackClick = { fullScreenImageState = Triple(false, null, emptyList()) },
            screenName = "",
            selectedIndex = fullScreenImageState.second ?: 0
        )
    }
}

/**
 * Single-column layout: every section, the order card included, stacks in one list with medium
 * horizontal padding and medium gaps between entries.
 */
@Composable
fun CompactDisputeDetailsSuccessScreen(
    modifier: Modifier,
    data: DisputeDetailsDisplayData,
    actions: DisputeDetailsActions,
    onNoResolutionConfirm: (Pair<Boolean, DisputeNoResolutionType?>) -> Unit,
    onImageClick: (index: Int, images: List<String>) -> Unit
) {
    // The caller's modifier comes first, so the scaffold padding and nested-scroll hookup sit
    // outside the background and horizontal padding.
    LazyColumn(
        modifier = modifier
            .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
            .padding(horizontal = PincodeBusinessThemeV2.spacing.medium),
        state = rememberLazyListState(),
        verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.medium)
    ) {
        // Each item builds a fresh wrapper and calls it at once with the item's scope. Entries
        // show, in order: status card, resolution log, actionRaisedDetails, disputeRaisedDetails,
        // seller images, order card.
        item { CompactDisputeStatusItem(data, onImageClick, actions)(this) }
        item { CompactDisputeActionsItem(data, actions, onNoResolutionConfirm)(this) }
        item { CompactDisputeNotesItem(data, onImageClick)(this) }
        item { CompactDisputeDetailsItem(data, onImageClick)(this) }
        item { CompactDisputeImagesItem(data, onImageClick)(this) }
        item { CompactDisputeHeaderItem(actions, data)(this) }
    }
}

/**
 * Two-pane layout whose weights 0.55, 0.05 and 0.4 sum to 1.0, so a 1000-pixel row gives about 550
 * pixels to the left list, 50 to the divider box and 400 to the right list.
 */
@Composable
fun ExpandedDisputeDetailsSuccessScreen(
    modifier: Modifier,
    data: DisputeDetailsDisplayData,
    actions: DisputeDetailsActions,
    onNoResolutionConfirm: (Pair<Boolean, DisputeNoResolutionType?>) -> Unit,
    onImageClick: (index: Int, images: List<String>) -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxSize()
            .background(PincodeBusinessThemeV2.colors.background, RectangleShape)
    ) {
        ExpandedDisputeDetailsLeftSection(
            Modifier.weight(0.55f),
            data,
            actions,
            onNoResolutionConfirm,
            onImageClick
        )
        // The divider is centred in its own weighted box, so the hairline sits midway across the
        // gap between the columns.
        Box(modifier = Modifier.weight(0.05f), contentAlignment = Alignment.Center) {
            VerticalDivider(
                thickness = PincodeBusinessThemeV2.spacing.hairline,
                color = PincodeBusinessThemeV2.colors.divider
            )
        }
        // Gets no dialog or image callbacks; the order card works through actions alone.
        ExpandedDisputeDetailsRightSection(Modifier.weight(0.4f), data, actions)
    }
}

/**
 * Expanded left column: the compact list's entries minus the order card, with extra-large
 * horizontal padding and large gaps.
 */
@Composable
fun ExpandedDisputeDetailsLeftSection(
    modifier: Modifier,
    data: DisputeDetailsDisplayData,
    actions: DisputeDetailsActions,
    onNoResolutionConfirm: (Pair<Boolean, DisputeNoResolutionType?>) -> Unit,
    onImageClick: (index: Int, images: List<String>) -> Unit
) {
    LazyColumn(
        modifier = modifier.padding(horizontal = PincodeBusinessThemeV2.spacing.extraLarge),
        state = rememberLazyListState(),
        verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.large)
    ) {
        item { ExpandedDisputeStatusItem(data, onImageClick, actions)(this) }
        item { ExpandedDisputeActionsItem(data, actions, onNoResolutionConfirm)(this) }
        item { ExpandedDisputeNotesItem(data, onImageClick)(this) }
        item { ExpandedDisputeDetailsItem(data, onImageClick)(this) }
        item { ExpandedDisputeImagesItem(data, onImageClick)(this) }
    }
}

/**
 * Right column holding only the order info card, padded large at the top and medium on each side.
 */
@Composable
fun ExpandedDisputeDetailsRightSection(
    modifier: Modifier,
    data: DisputeDetailsDisplayData,
    actions: DisputeDetailsActions
) {
    LazyColumn(
        modifier = modifier
            .padding(horizontal = PincodeBusinessThemeV2.spacing.medium)
            .padding(top = PincodeBusinessThemeV2.spacing.large),
        state = rememberLazyListState(),
        verticalArrangement = Arrangement.spacedBy(PincodeBusinessThemeV2.spacing.large)
    ) {
        item { ExpandedDisputeRightItem(actions, data)(this) }
    }
}
