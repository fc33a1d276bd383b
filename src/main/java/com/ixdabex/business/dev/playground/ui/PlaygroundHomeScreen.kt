/*
 * Renders the playground start screen: a lazy column whose single item holds two full-width
 * primary buttons, each navigating the passed NavController to a route string.
 */
package com.ixdabex.business.dev.playground.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.navigation.NavController
import com.ixdabex.business.designsystem.atom.button.PBButtonDataV2
import com.ixdabex.business.designsystem.atom.button.PBButtonTypeV2
import com.ixdabex.business.designsystem.atom.button.PBButtonV2
import com.ixdabex.business.designsystem.theme.Dimens2

@Composable
internal fun PlaygroundHomeScreen(controller: NavController) {

    // Both buttons sit in one item, so the list composes and scrolls them as a single unit.
    LazyColumn {
        item { PlaygroundHomeScreenItem(controller) }
    }

}

@Composable
internal fun PlaygroundHomeScreenItem(controller: NavController) {
            PBButtonV2(
                PBButtonDataV2(PBButtonTypeV2.PRIMARY_DEFAULT, "Network Call test"),
                Modifier
                    .fillMaxWidth()
                    .padding(Dimens2.spacing)
            ) {
                // Route strings must match destinations in the controller's graph, or navigate
                // throws.
                controller.navigate("network_test")
            }

            PBButtonV2(
                PBButtonDataV2(PBButtonTypeV2.PRIMARY_DEFAULT, "Feature environment"),
                Modifier
                    .fillMaxWidth()
                    .padding(Dimens2.spacing)
            ) {
                controller.navigate("feature_environment")
            }
}
