/*
 * Wraps a nullable failure code in a BaseActionFailureResponse, with data-class value equality.
 */
package com.ixdabex.business.orderdata.kmp.model.action

data class GenericActionFailureResponse (
    override val code: String?
): BaseActionFailureResponse()
