/*
 * Places RootComposeViewContent inside a Material 3 Scaffold and passes it the padding values that
 * the scaffold supplies.
 */
package com.ixdabex.business.compose

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import com.ixdabex.business.cmp.toast.ToastConsumer
import com.ixdabex.business.cmp.vm.RootComposeViewViewModel
import com.ixdabex.business.cmp.model.RootComposeViewInitializationData

internal class ScaffoldContent(
    private val viewModel: RootComposeViewViewModel,
    private val navController: androidx.navigation.NavHostController,
    private val expanded: Boolean,
    private val onDismiss: (() -> Unit)?,
    private val navigationCallbacks: RootNavigationCallbacks,
    private val request: RootComposeViewInitializationData,
    private val toastConsumer: ToastConsumer
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        // expanded becomes showDialog, navigationCallbacks becomes actionHandler and the request
        // becomes model. Confirming invokes onDismiss, or does nothing when onDismiss is null.
        Scaffold { paddingValues ->
            RootComposeViewContent(
                viewModel = viewModel,
                navController = navController,
                showDialog = expanded,
                onConfirm = { onDismiss?.invoke() },
                actionHandler = navigationCallbacks,
                model = request,
                toastConsumer = toastConsumer
            )(paddingValues)
        }
    }
}
