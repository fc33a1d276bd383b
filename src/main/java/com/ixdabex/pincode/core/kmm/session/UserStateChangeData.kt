/*
 * Carries a session state code with optional user and BE ids.
 */
package com.ixdabex.pincode.core.kmm.session

data class UserStateChangeData(
    val state:Int,
    val userId: String?,
    val beId: String?
)
