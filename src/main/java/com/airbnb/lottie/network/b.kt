package com.airbnb.lottie.network

/**
 * App-wide session flags: b is true while a user is logged in (login state 1), c is true once
 * the login flow is complete with an organisation selected (login state 2).
 */
object b {
    @JvmField
    var b: Boolean = false

    @JvmField
    var c: Boolean = false
}
