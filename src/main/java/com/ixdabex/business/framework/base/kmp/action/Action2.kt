/*
 * Models an action's outcome: idle, cancelled, or failure or success with an optional value.
 */
package com.ixdabex.business.framework.base.kmp.action

sealed class Action2 {
    object Idle: Action2()
    object Cancelled: Action2()
    class Failure (val value: Any? = null): Action2()
    class Success (val value: Any? = null): Action2()
}
