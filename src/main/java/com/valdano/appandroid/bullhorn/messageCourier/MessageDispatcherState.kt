/*
 * Lists the dispatcher's progress states; from() maps a string back to its state, falling back to
 * IDLE on any unmatched text.
 */
package com.valdano.appandroid.bullhorn.messageCourier

enum class MessageDispatcherState(var value:String) {

  IDLE("IDLE"),
  IN_PROGRESS("IN_PROGRESS"),
  COMPLETED("COMPLETED");


  companion object {
    private const val IDLE_TEXT = "IDLE"
    private const val IN_PROGRESS_TEXT = "IN_PROGRESS"
    private const val COMPLETED_TEXT = "COMPLETED"
    fun from(value: String) = values().firstOrNull { it.value == value } ?: IDLE
  }
}
