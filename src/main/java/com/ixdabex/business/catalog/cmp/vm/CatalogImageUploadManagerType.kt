package com.ixdabex.business.catalog.cmp.vm

/** The two upload managers: product images and stock (inward) images. */
enum class CatalogImageUploadManagerType { PRODUCT_IMAGES, STOCK_IMAGES }
