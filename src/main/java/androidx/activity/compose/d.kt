package androidx.activity.compose

import androidx.compose.runtime.State

class d<I, O>(
    @JvmField val a: a<I>,
    @JvmField val b: State<androidx.activity.result.contract.a<I, O>>,
) : androidx.activity.result.c<I>() {

    /**
     * Delegates to the wrapped launcher, which throws until its field is set.
     */
    override fun a(input: I) {
        a.a(input)
    }

    /**
     * Always throws; callers must not register this launcher themselves.
     */
    @Deprecated("Registration is automatically handled by rememberLauncherForActivityResult")
    @Suppress("DEPRECATION")
    override fun b() {
        throw UnsupportedOperationException("Registration is automatically handled by " +
            "rememberLauncherForActivityResult")
    }
}
