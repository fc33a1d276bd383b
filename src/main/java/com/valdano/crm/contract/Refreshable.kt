/*
 * A single no-argument refresh call; it returns nothing, so completion is not reported.
 */
package com.valdano.crm.contract

interface Refreshable {

    fun refresh()
}
