/*
 * Renders the in-store activity log as a lazy list item with small vertical padding, giving the
 * view a scroll-up callback that animates the given list back to its first item.
 */
package com.ixdabex.business.order.cmp.ui.screen.instore

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.ixdabex.business.designsystem.theme.PincodeBusinessThemeV2
import com.ixdabex.business.order.cmp.model.ui.instore.InStoreOrderActivityLog
import com.ixdabex.business.order.cmp.ui.component.instore.InStoreActivityLogView
import kotlinx.coroutines.CoroutineScope

/**
 * Activity log item content for lazy list.
 */
@Composable
fun LazyItemScope.ActivityLogItemContent(
    activityLogs: List<InStoreOrderActivityLog>,
    scope: CoroutineScope,
    listState: LazyListState,
) {
    InStoreActivityLogView(
        modifier =
            Modifier.padding(
                vertical = PincodeBusinessThemeV2.spacing.small,
            ),
        activityLogs = activityLogs,
        scrollUp =
            remember(scope, listState) {
                // Keyed on scope and listState, remember keeps one ScrollToTopAction across
                // recompositions. The view gets a stable callback, rebuilt only when either key
                // changes.
                ScrollToTopAction(scope, listState)
            },
    )
}
