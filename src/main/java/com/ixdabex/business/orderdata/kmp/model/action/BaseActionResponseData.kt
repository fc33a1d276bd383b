/*
 * Empty serializable root shared by the success and failure action response bases.
 */
package com.ixdabex.business.orderdata.kmp.model.action

import kotlinx.serialization.Serializable

@Serializable
abstract class BaseActionResponseData
