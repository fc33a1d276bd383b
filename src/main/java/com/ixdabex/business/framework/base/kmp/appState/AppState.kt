package com.ixdabex.business.framework.base.kmp.appState

/** Lifecycle states of the app that AndroidApplicationState publishes. */
enum class AppState {
    CREATED,
    STARTED,
    RESUMED,
    PAUSED,
}
