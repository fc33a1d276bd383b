package com.ixdabex.business.framework.base.kmp.action

/**
 * The state of one screen action; Success and Error may carry a value.
 */
sealed class ActionState {
    data object Idle : ActionState()
    data object Loading : ActionState()
    data class Success(val value: Any? = null) : ActionState()
    data class Error(val value: Any? = null) : ActionState()
}
