/*
 * Shows an editable field seeded from the view model's state flow, between a button built from the
 * NavController and a second button built from the view model. Each edit goes into a local state
 * through a callback, and the lower button hands the view model and that state to an action
 * object. The local state is keyed on the collected value, so any new value from the view model
 * replaces unsaved edits.
 */
package com.ixdabex.business.dev.playground.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.NavController

import com.ixdabex.business.catalog.cmp.actions.ViewModelAction
import com.ixdabex.business.cmp.homenav.HomeNavClickAction
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.dev.playground.vm.FeatureEnvironmentViewModel

import org.koin.compose.viewmodel.koinViewModel

@Composable
fun FeatureEnvironmentScreen(navController: NavController) {
    val viewModel = koinViewModel<FeatureEnvironmentViewModel>()
    val environmentValue = viewModel.featureEnvironment.collectAsState().value
    // A null value from the view model shows as an empty field.
    val state = remember(environmentValue) { mutableStateOf(environmentValue ?: "") }
    Column {
        Spacer(modifier = Modifier.fillMaxWidth().height(Dimens2.contentPadding))
        Button(onClick = remember(navController) {
            HomeNavClickAction(
                navController,
                2
            )
        }) {
        }
        Spacer(modifier = Modifier.fillMaxWidth().height(Dimens2.itemSpacing))
        OutlinedTextField(value = state.value,
            onValueChange = remember(state) {
                PlaygroundValueCallback(
                    state,
                    0
                )
            }, modifier = Modifier.fillMaxWidth(),
            label = {})
        Spacer(Modifier.fillMaxWidth().height(Dimens2.itemSpacing))
        // When the collected value changes, the state is a new object, so this key rebuilds the
        // action to point at it.
        Button(remember(viewModel, state) {
            ViewModelAction(
                2,
                viewModel,
                state
            ) as () -> Unit
        }, Modifier.fillMaxWidth().padding(Dimens2.contentPadding)) {
        }
    }
}
