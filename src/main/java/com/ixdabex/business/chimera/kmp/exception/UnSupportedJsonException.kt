/*
 * Signals unsupported JSON input and carries no message or cause.
 */
package com.ixdabex.business.chimera.kmp.exception

class UnSupportedJsonException : Exception()
