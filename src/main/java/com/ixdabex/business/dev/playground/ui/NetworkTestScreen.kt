/*
 * Debug screen for sending a hand-built GET or POST request and showing the reply as selectable
 * text. The form fields are held in `remember` state inside the composable. The Send button passes
 * their current values to `NetworkTestViewModel.makeNetworkRequest`. The screen reads the result
 * back from the view model's `responseFlow` and shows it below the form.
 */
package com.ixdabex.business.dev.playground.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.text.selection.SelectionContainer
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.ixdabex.business.designsystem.theme.Dimens2
import com.ixdabex.business.dev.playground.vm.NetworkTestViewModel
import com.ixdabex.pincode.core.kmm.variant.AppVariant
import com.ixdabex.pincode.core.kmm.variant.Environment
import org.koin.compose.viewmodel.koinViewModel

@Composable
fun NetworkTestScreen(
    controller: NavController
) {
    // The view model comes from Koin, so the response state lives outside this composable, while
    // the form fields below are reset whenever `remember` state is lost.
    val vm: NetworkTestViewModel = koinViewModel()

    // The default host is chosen once, when the state is first remembered: STAGE gets the testing
    // host and every other environment gets the production one. It has no scheme and is passed to
    // the view model exactly as typed.
    var baseUrl by remember {
        mutableStateOf(
            if (AppVariant.environment == Environment.STAGE)
                "api-testing.shop.example"
            else
                "api.shop.example",
        )
    }
    var path by remember {
        mutableStateOf("")
    }
    var requestBody by remember {
        mutableStateOf("")
    }
    var method by remember {
        mutableStateOf("GET")
    }
    // The response is null until the view model emits a value, and any later emission triggers
    // recomposition with the new text.
    val response by vm.responseFlow.collectAsState()

    // This flag alone controls whether the method dropdown is open. The button sets it and each
    // menu item or dismissal clears it.
    var expanded by remember {
        mutableStateOf(false)
    }

    Column(
        modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())
    ) {
        Spacer(
            modifier = Modifier.fillMaxWidth().height(Dimens2.contentSpacing)
        )
        Button(
            onClick = {
                controller.popBackStack()
            }
        ) {
            Text(text = "Back")
        }
        Spacer(
            modifier = Modifier.fillMaxWidth().height(Dimens2.itemSpacing)
        )
        OutlinedTextField(
            value = baseUrl,
            onValueChange = {
                baseUrl = it
            },
            modifier = Modifier.fillMaxWidth(),
            label = {
                Text("Base URL")
            }
        )
        OutlinedTextField(
            value = path,
            onValueChange = {
                path = it
            },
            modifier = Modifier.fillMaxWidth(),
            label = {
                Text("Path")
            }
        )
        // The body field appears only for POST. Text typed earlier is kept when switching to GET
        // and is still passed to the view model on Send.
        if (method == "POST") {
            OutlinedTextField(
                value = requestBody,
                onValueChange = {
                    requestBody = it
                },
                modifier = Modifier.fillMaxWidth(),
                label = {
                    Text("Request Body")
                }
            )
        }
        // Wrapping the button and menu in a top-start aligned box anchors the dropdown to the
        // method button rather than to the whole column.
        Box(
            contentAlignment = Alignment.TopStart,
            modifier = Modifier.wrapContentSize(Alignment.TopStart)
        ) {
            Button(
                onClick = {
                    expanded = true
                }
            ) {
                Text(text = method)
            }
            DropdownMenu(
                expanded = expanded,
                onDismissRequest = {
                    expanded = false
                }
            ) {
                // Each item stores the exact string that the POST check above compares against,
                // then closes the menu.
                DropdownMenuItem(
                    text = {
                        Text("GET")
                    },
                    onClick = {
                        method = "GET"
                        expanded = false
                    }
                )
                DropdownMenuItem(
                    text = {
                        Text("POST")
                    },
                    onClick = {
                        method = "POST"
                        expanded = false
                    }
                )
            }
        }
        // The path field is sent as `url`, next to `baseUrl`. Joining them into a request is left
        // to the view model.
        Button(
            onClick = {
                vm.makeNetworkRequest(
                    requestType = method,
                    baseUrl = baseUrl,
                    url = path,
                    body = requestBody
                )
            },
            modifier = Modifier.fillMaxWidth().padding(
                Dimens2.contentSpacing
            )
        ) {
            Text(text = "Send")
        }
        // Nothing is shown until a response exists. `SelectionContainer` lets the reply text be
        // selected and copied.
        response?.let {
            Spacer(
                modifier = Modifier.fillMaxWidth().height(16.dp)
            )
            SelectionContainer {
                Text(
                    text = it
                )
            }
        }
    }
}
