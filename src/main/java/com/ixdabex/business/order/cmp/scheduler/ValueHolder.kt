/*
 * Wraps one nullable value of any type in an immutable holder.
 */
package com.ixdabex.business.order.cmp.scheduler

class ValueHolder(val value: Any?)
