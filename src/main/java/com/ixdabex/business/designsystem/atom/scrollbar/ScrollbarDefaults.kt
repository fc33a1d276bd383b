/*
 * Declares the ScrollbarDefaults singleton object, which has no members.
 */
package com.ixdabex.business.designsystem.atom.scrollbar

object ScrollbarDefaults
