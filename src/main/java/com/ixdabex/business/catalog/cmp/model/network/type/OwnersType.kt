/*
 * One owner type; its value string equals its own name.
 */
package com.ixdabex.business.catalog.cmp.model.network.type

enum class OwnersType(val value: String) { PINCODE("PINCODE") }
