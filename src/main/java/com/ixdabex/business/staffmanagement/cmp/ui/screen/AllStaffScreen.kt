/*
 * Shows an organisation's staff list, switching between loading, error and list views according to
 * the latest result from the view model's staff list flow. AllStaffScreenContent starts the fetch
 * and picks the view. AllStaffSuccessScreen wraps the list in a scaffold whose app bar and lazy
 * column contents are built by lambda factories. ItemsDefaultContent renders one card per staff
 * member. A Json instance from Koin is handed down through those factories, alongside the view
 * model and NavController.
 */
package com.ixdabex.business.staffmanagement.cmp.ui.screen

import androidx.compose.foundation.background
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import com.ixdabex.business.designsystem.atom.appbar.BaseAppBar
import com.ixdabex.business.designsystem.atom.card.PBCard
import com.ixdabex.business.designsystem.component.error.ErrorScreen
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.staffmanagement.cmp.model.internal.Staff
import com.ixdabex.business.staffmanagement.cmp.ui.component.AllStaffLoadingScreen
import com.ixdabex.business.staffmanagement.cmp.vm.AllStaffViewModel
import kotlinx.serialization.json.Json
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.koinInject
import org.lornelio.cmp_staff_management.generated.resources.Res
import org.lornelio.cmp_staff_management.generated.resources.staff_error_cta_retry
import org.lornelio.cmp_staff_management.generated.resources.staff_error_text_occurred
import org.lornelio.cmp_staff_management.generated.resources.staff_error_text_something_went_wrong
import org.lornelio.cmp_staff_management.generated.resources.staff_list_text_view_all_staff

/**
 * Entry composable for the staff list. It loads data through the view model and shows whichever
 * view matches the current ApiResult.
 */
@Composable
internal fun AllStaffScreenContent(controller: NavController, allStaffViewModel: AllStaffViewModel) {


    // Reading the collected state's value subscribes this composable, so each new emission
    // recomposes it and re-runs the branch below.
    val allStaffFlow = allStaffViewModel.staffListFlow.collectAsState().value

    // Keyed on Unit, so the fetch runs once when the screen enters composition, not on every
    // recomposition. Leaving and re-entering the composition fetches again.
    LaunchedEffect(Unit) {
        allStaffViewModel.fetchStaffListData()
    }
    // Each emission selects exactly one of three views: the list, an error with retry, or a
    // loading placeholder.
    when (allStaffFlow) {
        is ApiResult.Success<List<Staff>?> ->
            AllStaffSuccessScreen(controller, allStaffFlow.data!!, allStaffViewModel)

        is ApiResult.Error -> {
            // The texts are resolved here because stringResource is composable. The retry callback
            // below runs outside composition and could not call it.
            val errorText =
                stringResource(Res.string.staff_error_text_occurred)
            val errorHint =
                stringResource(Res.string.staff_error_text_something_went_wrong)
            val retryText = stringResource(Res.string.staff_error_cta_retry)
            // Retry calls the same fetch as the first load. Its outcome arrives through the same
            // flow, and this when then shows the matching view.
            ErrorScreen((errorText), errorHint, (retryText)) { allStaffViewModel.fetchStaffListData() }
        }

        is ApiResult.Loading -> {
            // The loading screen receives the controller so navigation stays possible while data
            // loads.
            AllStaffLoadingScreen(controller)
        }
    }
}

/**
 * Lays out the loaded list under an app bar with a back action and an extra action built from the
 * view model, controller and Json.
 */
@Composable
internal fun AllStaffSuccessScreen(
    controller: NavController,
    staffList: List<Staff>,
    allStaffViewModel: AllStaffViewModel
) {
    // Taken from Koin once here and passed to both the app-bar action and the list content.
    val json: Json = koinInject()
    // The scaffold's padding is applied before the background, so the list starts below the top
    // bar. The horizontal screen padding comes after the background, so the background fills the
    // full width while the cards are inset.
    Scaffold(topBar = {
        val title = stringResource(Res.string.staff_list_text_view_all_staff)
        // The app-bar action opens the add-staff form (AddStaffClickHandler).
        val inviteComposableLambda = @Composable { AllStaffSuccessTextLambda(controller, allStaffViewModel, json)() }

        BaseAppBar(
            title = title, onBackClick = { controller.navigateUp() }, content = inviteComposableLambda
        )
    }) { padding ->
        LazyColumn(
            contentPadding = PaddingValues(vertical = Dimens2.screenPadding),
            modifier = Modifier.padding(padding).fillMaxSize()
                .background(ExtendedColorPalette.screenBackground, RectangleShape)
                .padding(horizontal = Dimens2.screenPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens2.itemSpacing),
            content = AllStaffSuccessLazyColumnLambda(staffList, allStaffViewModel, controller, json),
        )
    }
}

/**
 * One staff card: owner status comes from the view model's orgOwners, matched by userId; owners'
 * cards are read-only, any other card opens the staff for editing (StaffCardClickLambda).
 */
internal fun ItemsDefaultContent(
    items: List<Staff>,
    viewModel: AllStaffViewModel,
    navController: NavController,
    json: Json,
): @Composable LazyItemScope.(Int) -> Unit = { index ->
    val staff = items[index]
    val isOwner = viewModel.orgOwners.contains(staff.userId)
    PBCard(
        modifier = Modifier.clickable(onClick = StaffCardClickLambda(isOwner, false, viewModel, staff, navController, json)),
        content = { StaffDetailContent(staff, isOwner, isCtaPressed = false) },
    )
}
