/*
 * Models a serializable closed choice between an action that carries a Staff and a singleton
 * action that carries no data.
 */
package com.ixdabex.business.staffmanagement.cmp.model.internal

import kotlinx.serialization.Serializable

@Serializable
sealed class StaffAction {
    companion object;

    @Serializable
    class StaffEditAction(val staff: Staff) : StaffAction() {
        companion object
    }

    @Serializable
    object StaffAddAction : StaffAction()
}
