/*
 * Holds seven enums, and each maps the STAGE and PROD environments to a view id and a version. In
 * every enum both entries carry the same id and version 1, so code that picks an entry by
 * environment gets identical values either way. Each enum declares its own id and version rather
 * than sharing a type, so a caller must name the specific enum it needs.
 */
package com.ixdabex.business.orderdata.kmp.impl

/*
 * The tstore views the app reads, each with its id and version per environment (see ServiceConfig).
 */

enum class TStoreOrderGistView(val id: String, val version: Int) {
    STAGE("seller_order_gist", 1),
    PROD("seller_order_gist", 1)
}

enum class TStoreDisputeGistView(val id: String, val version: Int) {
    STAGE("seller_dispute_gist", 1),
    PROD("seller_dispute_gist", 1)
}

enum class TStoreOrderDetailView(val id: String, val version: Int) {
    STAGE("seller_order_detail", 1),
    PROD("seller_order_detail", 1)
}

enum class TStorePayBillGistView(val id: String, val version: Int) {
    STAGE("pay_bill_order_gist", 1),
    PROD("pay_bill_order_gist", 1)
}

enum class TStoreInStoreOrderGistView(val id: String, val version: Int) {
    STAGE("instore_order_gist", 1),
    PROD("instore_order_gist", 1)
}

enum class ViewInfoForDisputeDetails(val id: String, val version: Int) {
    STAGE("seller_dispute_details", 1),
    PROD("seller_dispute_details", 1)
}

enum class ViewInfoForOrderDetailsForDispute(val id: String, val version: Int) {
    STAGE("seller_order_details_for_dispute", 1),
    PROD("seller_order_details_for_dispute", 1)
}
