/*
 * Launcher that hands each launch to the holder a and ignores any options. It reports the contract
 * currently held in state b and refuses unregister by throwing.
 */
package androidx.activity.compose

import androidx.compose.runtime.State

class d<I, O>(
    @JvmField val a: a<I>,
    @JvmField val b: State<androidx.activity.result.contract.ActivityResultContract<I, O>>,
) : androidx.activity.result.ActivityResultLauncher<I>() {

    fun a(input: I) {
        a.a(input)
    }

    override fun launch(input: I, options: androidx.core.app.ActivityOptionsCompat?) {
        a.a(input)
    }

    /**
     * The contract is read from the state on each access, so a changed value shows up here.
     */
    override val contract: androidx.activity.result.contract.ActivityResultContract<I, *>
        get() = b.value

    @Deprecated("Registration is automatically handled by rememberLauncherForActivityResult")
    @Suppress("DEPRECATION")
    override fun unregister() {
        throw UnsupportedOperationException("Registration is automatically handled by " +
            "rememberLauncherForActivityResult")
    }
}
