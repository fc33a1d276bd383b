/*
 * Empty interface with no members, so implementers supply nothing.
 */
package com.valdano.bullhorn.api.contract

interface ErrorCallback
