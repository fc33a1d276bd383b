/*
 * Sync modes, each carrying a mutable string value equal to its constant name.
 */
package com.valdano.bullhorn.api.datasource.sync

enum class SyncMode(var value: String) {
    FULL_SYNC("FULL_SYNC"),
    SINGLE_STEP("SINGLE_STEP"),
    UNKNOWN("UNKNOWN");

    companion object
}
