package com.valdano.crm.api

/**
 * The user-state change the app reports to CRMCore.
 */
enum class UserStateType { LOGIN, LOGOUT, USER_SWAPPED }
