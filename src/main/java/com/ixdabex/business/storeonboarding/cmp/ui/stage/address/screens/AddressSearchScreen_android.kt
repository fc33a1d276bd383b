/*
 * Builds the address search screen: a header with a close icon, a query field, a row for using the
 * current location, and a scrolling list of suggestions. AddressSearchScreen builds an
 * AddressSearchScreenActions whose callbacks the child composables invoke. Picking a suggestion or
 * the current location is forwarded to the address step's view model, found on the previous back
 * stack entry, and then the screen pops. Closing only pops. Typed text is written into the search
 * view model, and its suggestions flow is collected and passed down unchanged.
 */
package com.ixdabex.business.storeonboarding.cmp.ui.stage.address.screens

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsCategory
import com.ixdabex.business.analytics.pincode.kmp.constants.PincodeBusinessAnalyticsEvent
import com.ixdabex.business.designsystem.atom.icon.PBIcon
import com.ixdabex.business.designsystem.atom.text.PBText
import com.ixdabex.business.designsystem.atom.text.PBTextStyle
import com.ixdabex.business.designsystem.atom.textfield.PBTextField
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.designsystem.theme.PincodeBusinessTheme
import com.ixdabex.business.storeonboarding.cmp.action.AddressSearchScreenActions
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.address.AddressSearchResultRenderData
import com.ixdabex.business.storeonboarding.cmp.model.internal.render.address.AddressSelectionRenderData
import com.ixdabex.business.storeonboarding.cmp.ui.component.AddressSearchResultItem
import com.ixdabex.business.storeonboarding.cmp.vm.address.AddressSearchScreenViewModel
import com.ixdabex.business.storeonboarding.cmp.vm.address.FCAddressScreenStepViewModel
import kotlinx.coroutines.flow.StateFlow
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource
import org.koin.compose.viewmodel.koinViewModel
import org.lornelio.cmp_store_onboarding.generated.resources.Res
import org.lornelio.cmp_store_onboarding.generated.resources.btn_use_current_location
import org.lornelio.cmp_store_onboarding.generated.resources.ic_close
import org.lornelio.cmp_store_onboarding.generated.resources.ic_location_unfilled
import org.lornelio.cmp_store_onboarding.generated.resources.ic_search
import org.lornelio.cmp_store_onboarding.generated.resources.title_enter_pincode_address

@Composable
fun AddressSearchEditText(
    addressSearchScreenActions: AddressSearchScreenActions,
    inputQueryState: StateFlow<String>,
) {
    // The flow is read on each recomposition, but only the value at first composition seeds the
    // field, because the remember block below runs once.
    val inputQueryString = inputQueryState.collectAsState().value
    // A TextFieldValue is kept instead of a String so the cursor and selection survive edits. The
    // selection starts collapsed at the end of the text, so a seed of "560" puts the cursor at
    // index 3.
    val textFieldValue = remember {
        mutableStateOf(
            TextFieldValue(
                text = inputQueryString,
                selection = TextRange(inputQueryString.length)
            )
        )
    }
    val focusRequester = remember { FocusRequester() }

    // Local state is updated before the query goes out. The field therefore shows each keystroke
    // at once, whatever the view model does with the text.
    PBTextField(
        value = textFieldValue.value,
        onValueChange = { newValue ->
            textFieldValue.value = newValue
            addressSearchScreenActions.onQueryChange(newValue.text)
        },
        modifier = Modifier.fillMaxWidth()
            .background(PincodeBusinessTheme.textFieldBackground)
            .padding(Dimens2.defaultPadding)
            .focusRequester(focusRequester),
        leadingIcon = {
            PBIcon(
                painter = painterResource(Res.drawable.ic_search),
                tint = PincodeBusinessTheme.iconTint,
            )
        },
        singleLine = true
    )
}

@Composable
fun AddressSearchHeader(onCloseClick: () -> Unit) {
    // The row has a fixed height of 56dp. The title takes weight 1f and a single line, which keeps
    // the close icon pinned at the right edge even for long titles.
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp)
            .padding(horizontal = Dimens2.defaultPadding),
        verticalAlignment = Alignment.CenterVertically
    ) {
        PBText(
            text = stringResource(Res.string.title_enter_pincode_address),
            style = PBTextStyle.BodyStyle,
            modifier = Modifier.weight(1f),
            maxLines = 1
        )
        PBIcon(
            painter = painterResource(Res.drawable.ic_close),
            tint = PincodeBusinessTheme.iconTint,
            modifier = Modifier.clickable(onClick = onCloseClick)
        )
    }
}

@Composable
fun AddressSearchResultView(suggestions: List<AddressSearchResultRenderData>, onSelect: (AddressSearchResultRenderData) -> Unit) {
    // A scrolling Column composes every suggestion at once, so the whole list is built regardless
    // of how many items are visible.
    Column(
        modifier = Modifier.verticalScroll(rememberScrollState()),
    ) {
        suggestions.forEach { suggestion ->
            AddressSearchResultItem(suggestion, onSelect)
        }
    }
}

@Composable
fun UseCurrentLocationViewUnFilled(onCLick: () -> Unit) {
    // The click handler covers the whole row, so tapping the icon or the label both trigger it.
    Row(
        modifier = Modifier.fillMaxWidth().height(56.dp).padding(horizontal = Dimens2.defaultPadding)
            .clickable (onClick = onCLick),
        verticalAlignment = Alignment.CenterVertically
    ) {
        PBIcon(
            painter = painterResource(Res.drawable.ic_location_unfilled),
            tint = PincodeBusinessTheme.iconTint,
        )
        PBText(
            text = stringResource(Res.string.btn_use_current_location),
            style = PBTextStyle.BodyStyle,
            modifier = Modifier.weight(1f),
            maxLines = 1
        )
    }
}

@Composable
fun AddressSearchScreenView(
    addressSearchScreenActions: AddressSearchScreenActions,
    suggestions: List<AddressSearchResultRenderData>,
    inputQueryState: StateFlow<String>
) {
    // The children stack top to bottom: header, query field, current-location row, then results.
    Column {
        AddressSearchHeader(addressSearchScreenActions.onCloseClick)
        AddressSearchEditText(addressSearchScreenActions, inputQueryState)
        UseCurrentLocationViewUnFilled(addressSearchScreenActions.onUseCurrentLocationClick)
        AddressSearchResultView(suggestions, addressSearchScreenActions.onSelect)
    }
}

@Composable
fun AddressSearchScreen(
    controller: NavController,
    addressSearchScreenViewModel: AddressSearchScreenViewModel
) {
    val entry = controller.previousBackStackEntry
    // The address step's entry, below this screen; null when there is none. Select and current-location then only pop
    // back, with nothing forwarded.
    val stepViewModel = entry?.let {
        // Resolving the view model with the previous entry as owner gives the instance from that
        // entry's store. The callbacks below therefore act on the address step's state, not on a
        // copy owned by this screen.
        koinViewModel<FCAddressScreenStepViewModel>(
            viewModelStoreOwner = it
        )
    }

    // The actions are remembered only against the search view model. The lambdas keep the
    // stepViewModel and controller captured at the first composition, even if the back stack entry
    // changes later.
    val addressSearchScreenActions = remember(addressSearchScreenViewModel) {
        AddressSearchScreenActions(
            {
                // The chosen suggestion's navData is wrapped in AddressSelectionRenderData and
                // handed over before the pop, so the step already has the place when it becomes
                // visible again.
                stepViewModel?.updatePlaceFetchState(AddressSelectionRenderData(place = it.navData))
                controller.popBackStack()
            },
            {
                // The step is told to switch to the current location before this screen is
                // removed. The pop runs even when stepViewModel is null.
                stepViewModel?.moveToCurrentLocation()
                controller.popBackStack()
            },
            {
                controller.popBackStack()
            },
            {
                // This writes straight into the view model's searchQuery; nothing here debounces
                // or trims the text.
                addressSearchScreenViewModel.searchQuery.value = it
            }
        )
    }

    // Collecting as state recomposes the screen whenever the view model publishes a new suggestion
    // list.
    val suggestions = addressSearchScreenViewModel.suggestions.collectAsState().value

    // Reports an analytics event whenever a non-empty list of suggestions is shown
    LaunchedEffect(suggestions, stepViewModel) {
        // The effect keys compare by equality, so re-emitting an equal list does not track the
        // event again. An empty list, or a missing step view model, tracks nothing.
        if (suggestions.isNotEmpty()) {
            stepViewModel?.let { viewModel ->
                val analyticsInfo = viewModel.initialAnalyticsInfo
                viewModel.onboardingAnalytics.analyticsManager.track(
                    PincodeBusinessAnalyticsCategory.FC_CREATION,
                    PincodeBusinessAnalyticsEvent.LOCATION_SEARCH_RESULT_LOADED,
                    analyticsInfo
                )
            }
        }
    }

    Scaffold {
        // The Scaffold's content padding is applied to the column so the content stays clear of
        // the insets the Scaffold reserves.
        Column(modifier = Modifier.padding(it)) {
            AddressSearchScreenView(
                addressSearchScreenActions = addressSearchScreenActions,
                suggestions = suggestions,
                inputQueryState = addressSearchScreenViewModel.searchQueryState
            )
        }
    }

}
