package com.ixdabex.business.home.compose.ui.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.ixdabex.business.home.cmp.model.enums.StoreHours

/**
 * For kind 0, firstArg and secondArg go to the store timings view. Any other kind passes them to
 * org.koin.compose.KoinContext. A mismatched argument throws ClassCastException. changedFlags is not read
 * here.
 */
class ComposeRecomposeLambda(
    val changedFlags: Int,
    val kind: Int,
    val firstArg: Any?,
    val secondArg: Any?
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        when (kind) {
            0 -> FCStoreSettingsStoreTimingsView(
                firstArg as Modifier,
                secondArg as List<StoreHours?>?
            )
            else -> org.koin.compose.KoinContext(
                firstArg as org.koin.core.Koin,
                secondArg as @Composable () -> Unit
            )
        }
    }
}
