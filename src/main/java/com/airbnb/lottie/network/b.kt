package com.airbnb.lottie.network

/** Process-wide session flags: [b] the user is logged in, [c] the login awaits store onboarding. */
object b {
    @JvmField
    var b: Boolean = false

    @JvmField
    var c: Boolean = false
}
