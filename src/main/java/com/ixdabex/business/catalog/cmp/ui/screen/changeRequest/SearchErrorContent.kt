/*
 * Renders a full-size search error card for the query captured at construction. The subtitle is a
 * formatted string that receives the query with leading and trailing whitespace trimmed.
 */
package com.ixdabex.business.catalog.cmp.ui.screen.changeRequest

import com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode.CatalogRes
import com.ixdabex.business.catalog.cmp.ui.screen.scanbarcode.illustration_error
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.component.error.PBErrorCard
import org.jetbrains.compose.resources.painterResource
import org.jetbrains.compose.resources.stringResource

internal class SearchErrorContent(
    private val query: String,
) {
    @Composable
    operator fun invoke() {
        // For a query of "  shoe ", the subtitle is formatted with "shoe". The title takes no
        // arguments.
        PBErrorCard(
            painterResource(CatalogRes.drawable.illustration_error),
            stringResource(androidx.localbroadcastmanager.content.a.g()),
            stringResource(
                androidx.localbroadcastmanager.content.a.m(),
                query.trim(),
            ),
            Modifier.fillMaxSize(),
        )
    }
}
