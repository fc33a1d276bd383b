package com.ixdabex.business.designsystem.theme

object Dimens {
    val baseUnit = BaseUnit.dp

    /**
     * These are plain Float products of the 4f base: unit2 is 8f and unit250 is 1000f.
     */
    val unit2 = baseUnit * 2
    val unit3 = baseUnit * 3
    val unit4 = baseUnit * 4

    val unit18 = baseUnit * 18
    val unit250 = baseUnit * 250
}
