package com.ixdabex.business.framework.base.kmp.util

/** Image renditions the CDN is asked for, with their size in pixels. */
enum class ImageType(val width: Int, val height: Int) {
    ITEM_LIST_MEDIUM(200, 200),
    ITEM_TEMPLATE(400, 400),
    LOGO_PREVIEW(120, 120),
}
