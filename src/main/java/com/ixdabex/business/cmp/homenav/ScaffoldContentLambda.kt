/*
 * Turns a plain content lambda into the PaddingValues-taking form that Scaffold's content slot
 * requires.
 */
package com.ixdabex.business.cmp.homenav

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * Only the top inset is applied. If the Scaffold reports 64dp of top padding, the content starts
 * 64dp down with no bottom or side inset.
 */
@Composable
internal fun ScaffoldContentLambda(
    onContent: @Composable () -> Unit,
): @Composable (paddingValues: PaddingValues) -> Unit =
    { paddingValues ->
        Box(modifier = Modifier.padding(top = paddingValues.calculateTopPadding()), contentAlignment = Alignment.TopStart) {
            onContent()
        }
    }
