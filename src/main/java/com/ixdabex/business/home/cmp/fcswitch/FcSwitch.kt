/*
 * Declares a class with no members, constructor parameters or behaviour.
 */
package com.ixdabex.business.home.cmp.fcswitch

class FcSwitch
