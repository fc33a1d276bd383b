package com.ixdabex.business.announcements.kmp.models

/** Actions an announcement page asks for; [value] is the action name the page sends. */
enum class ClickType(val value: String) {
    ACTION_APP_REDIRECTION("ACTION_APP_REDIRECTION"),
    ACTION_INTENT_VIEW("ACTION_INTENT_VIEW"),
    ACTION_DIALOG_DISMISS("ACTION_DIALOG_DISMISS")
}
