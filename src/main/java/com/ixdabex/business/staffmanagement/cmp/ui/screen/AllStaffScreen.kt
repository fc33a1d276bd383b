package com.ixdabex.business.staffmanagement.cmp.ui.screen

import androidx.compose.foundation.background
import com.ixdabex.business.designsystem.theme.ExtendedColorPalette
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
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

@Composable
internal fun AllStaffScreenContent(controller: NavController, allStaffViewModel: AllStaffViewModel) {


    // Reading the state value here makes a new ApiResult recompose the screen and switch between
    // the success, error and loading branches.
    val allStaffFlow = allStaffViewModel.staffListFlow.collectAsState().value

    // Keyed on Unit, so the fetch runs once when this screen enters composition, not on every
    // recomposition. Later reloads go through onRetry.
    LaunchedEffect(Unit) {
        allStaffViewModel.fetchStaffListData()
    }
    when (allStaffFlow) {
        is ApiResult.Success<List<Staff>?> ->
            AllStaffSuccessScreen(controller, allStaffFlow.data!!, allStaffViewModel)

        is ApiResult.Error -> {
            val errorText =
                stringResource(Res.string.staff_error_text_occurred)
            val errorHint =
                stringResource(Res.string.staff_error_text_something_went_wrong)
            val retryText = stringResource(Res.string.staff_error_cta_retry)
            // Retry goes through the dispatch action rather than fetchStaffListData directly.
            ErrorScreen((errorText), errorHint, (retryText)) { allStaffViewModel.allStaffViewModelDispatchAction.onRetry() }
        }

        is ApiResult.Loading -> {
            AllStaffLoadingScreen(controller)
        }
    }
}

@Composable
internal fun AllStaffSuccessScreen(
    controller: NavController,
    staffList: List<Staff>,
    allStaffViewModel: AllStaffViewModel
) {
    // The Koin-provided Json instance is captured by both the top-bar action and the card clicks
    // to build their navigation targets.
    val json: Json = koinInject()
    Scaffold(topBar = {
        val title = stringResource(Res.string.staff_list_text_view_all_staff)
        val inviteComposableLambda = @Composable {
            Text(
                text = title,
                style = body14Italic().copy(
                    color = extendedColors().layerPrimaryLight,
                    fontWeight = FontWeight(700)
                ),
                modifier = Modifier.clickable {
                    // Opened from the app bar with no staff selected, so the first argument is
                    // null.
                    controller.navigate(
                        json.registerTypeDeclaration<ManageStaffScreen>(
                            ManageStaffScreen(
                                null, false
                            )
                        )
                    )
                })

        }

        BaseAppBar(
            title = title, onBack = { controller.navigateUp() }, actions = inviteComposableLambda
        )
    }) { padding ->
        LazyColumn(
            contentPadding = PaddingValues(vertical = Dimens2.screenPadding),
            modifier = Modifier.padding(padding).fillMaxSize()
                .background(ExtendedColorPalette.screenBackground, RectangleShape)
                .padding(horizontal = Dimens2.screenPadding),
            verticalArrangement = Arrangement.spacedBy(Dimens2.itemSpacing),
            content = {
                items(staffList) { staff ->
                    // Staff holding the internal seller role
                    val isManager =
                        staff.roles.any { it.roleKey == "PINCODE_SELLER_BUSINESS_PINCODE_INTERNAL" }
                    // Owner status comes from the view model's orgOwners, matched by userId, not
                    // from the staff's roles.
                    val isOwner =  allStaffViewModel.orgOwners.contains(staff.userId)
                    PBCard(
                        modifier =
                            Modifier.clickable(onClick = {
                                when {
                                    // Order matters: the manager check runs before the owner
                                    // check, so a staff member who is both opens ManageStaffScreen
                                    // instead of being ignored.
                                    isManager -> {
                                        // The route below is built from
                                        // allStaffViewModel.staffModel, so this assignment must
                                        // happen before navigate, or the screen would get the
                                        // previous selection.
                                        allStaffViewModel.staffModel = staff
                                        controller.navigate(
                                            json.registerTypeDeclaration<ManageStaffScreen>(
                                                ManageStaffScreen(
                                                    allStaffViewModel.staffModel, false
                                                )
                                            )
                                        )
                                    }

                                    // Owners who are not managers get a card with no navigation;
                                    // tapping it does nothing.
                                    isOwner-> Unit
                                    else -> {
                                        // Set before navigate for the same reason: the activation
                                        // route reads staffModel, not the local staff.
                                        allStaffViewModel.staffModel = staff
                                        controller.navigate(
                                            json.registerTypeDeclaration<ManageStaffActivationScreen>(
                                                ManageStaffActivationScreen(
                                                    allStaffViewModel.staffModel, false
                                                )
                                            )
                                        )
                                    }
                                }

                            }),
                        cornerRadius = Dimens2.cardCornerRadius,
                        content = {
                            StaffDetailContent(
                                staff, isOwner,
                                isManager = isManager,
                            )
                        },
                    )
                }
            })

    }
}
