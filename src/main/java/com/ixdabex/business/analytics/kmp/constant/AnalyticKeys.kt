/*
 * Key contract whose implementers supply their name through keyName.
 */
package com.ixdabex.business.analytics.kmp.constant

interface AnalyticKeys {
    val keyName: String
}
