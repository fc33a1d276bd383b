/*
 * Override strategies; UNREAD is the only constant defined.
 */
package com.valdano.crm.core.model

enum class OverrideStrategyType { UNREAD }
