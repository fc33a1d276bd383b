package com.ixdabex.business.application.base.cmp.contract

/**
 * Interface for triggering system-level device intents.
 * Handles actions like calling and opening settings.
 */
interface DeviceIntentHandler {
    /**
     * Triggers the default phone dialer to open with the given [phoneNumber] pre-filled.
     * For Android, this triggers ACTION_DIAL.
     */
    fun dialPhone(phoneNumber: String)

    /**
     * Opens the system application details settings page for the current app.
     */
    fun openAppSettings()
}
