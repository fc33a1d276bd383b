package com.google.android.gms.measurement.internal

import com.ixdabex.business.R
import com.ixdabex.business.designsystem.resources.drawableRes
import org.jetbrains.compose.resources.DrawableResource

/** Optimizer-named resource getters: [c] is a drawable, [d] the raw (Lottie) resource of the given name. */
object s0 {
    @JvmStatic fun c(): DrawableResource =
        drawableRes("com.google.android.gms.measurement.internal.generated.resources", "s0_c")

    @JvmStatic fun d(name: String): Int = R.raw::class.java.getField(name).getInt(null)
}
