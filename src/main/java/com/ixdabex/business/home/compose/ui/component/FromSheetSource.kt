package com.ixdabex.business.home.compose.ui.component

/** Where the store switcher sheet was opened from; analytics log its name or ordinal. */
enum class FromSheetSource {
    HOME_SCREEN,
    SELECT_BE_SCREEN,
}
