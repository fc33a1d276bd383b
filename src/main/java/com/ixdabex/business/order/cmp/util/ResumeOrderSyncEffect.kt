/*
 * Calls startOrdersSync each time the current lifecycle owner resumes, registering again when the
 * owner or callback changes and unregistering when it leaves composition.
 */
package com.ixdabex.business.order.cmp.util

import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.LocalLifecycleOwner

@Composable
fun ResumeOrderSyncEffect(startOrdersSync: () -> Unit) {
    val  lifecycleOwner = LocalLifecycleOwner.current

    // Remembering the effect keeps one instance across recompositions, so DisposableEffect's keys
    // stay equal and it does not restart.
    val effect = remember(startOrdersSync, lifecycleOwner) {
        LifecycleResumeEffect(lifecycleOwner, startOrdersSync)
    }
    DisposableEffect(lifecycleOwner, effect)
}
