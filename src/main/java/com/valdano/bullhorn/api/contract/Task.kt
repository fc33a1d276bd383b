/*
 * Module-internal unit of work, run by calling execute, which takes and returns nothing.
 */
package com.valdano.bullhorn.api.contract

internal interface Task {

    fun execute()
}
