package com.ixdabex.business.order.cmp.util

interface ListConverter {
  /**
   * Returns a mutable ArrayList; elements are untyped Any both ways.
   */
  fun convert(list: List<Any>): ArrayList<Any>
}
