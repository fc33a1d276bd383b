package com.valdano.ncore.api.anchor.annotation.userstate

/**
 * Marks a user-state anchor; the type names the state it follows.
 */
annotation class UserStateAnchor {
    enum class UserStateAnchorType { LOGIN_STATE }
}
