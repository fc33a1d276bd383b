/*
 * Declares one untyped get whose result callers must cast and null-check.
 */
package com.valdano.crm.api.local

interface ValueSupplier {

    fun get(): Any?
}
