/*
 * Declares an interface with no members, so implementers need no methods.
 */
package com.ixdabex.business.orderdata.kmp.contract.handler

interface IncomingOrderHandler
