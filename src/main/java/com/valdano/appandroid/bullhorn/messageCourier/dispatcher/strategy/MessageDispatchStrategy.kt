/*
 * Strategy contract: shouldDispatch decides whether sending is allowed, and dispatch runs the
 * given send action.
 */
package com.valdano.appandroid.bullhorn.messageCourier.dispatcher.strategy

interface MessageDispatchStrategy {
  fun dispatch(dispatchMessage: () -> Unit)

  fun shouldDispatch(): Boolean
}
