/*
 * Opens the terms page; the Boolean reports whether opening succeeded.
 */
package com.ixdabex.business.framework.base.kmp.util.navigation

interface TermsNavigator {
    fun openTermsAndConditions(): Boolean
}
