package com.ixdabex.business.widgetframework.cmp.models

/** How a widget item's resolution reads its meta data; [value] is the sub type the server sends. */
enum class ResolutionSubType(val value: String) {
    PROPS("PROPS"),
    VALUE("VALUE")
}
