/*
 * Converts catalog network models (global browse entries, listing details, service-provider items
 * and unit details) into the single CatalogItemRenderData shape the UI renders. Every mapper sends
 * each image path through removeDocStoreBaseUrl and then ImageUrlUtil.buildPimageUrl twice, once
 * at list-medium size and once at template size, which gives the parallel images and largeImages
 * lists. filterGlobalBrowseItems merges units and listings keyed by unit id, with listings
 * replacing units, and then filters the result by seller-catalog membership. The object holds no
 * state, and its only outside read is AppVariant.environment, which is checked again for each URL.
 */
package com.ixdabex.business.catalog.cmp.util

import com.ixdabex.business.catalog.cmp.model.internal.CatalogBrowseAllowedProductState
import com.ixdabex.business.catalog.cmp.model.network.ServiceProviderItem
import com.ixdabex.business.catalog.cmp.model.network.global.GlobalCatalogItemBrowseResponseEntries
import com.ixdabex.business.catalog.cmp.model.network.pdp.ProductDetailsResponseListingDetails
import com.ixdabex.business.catalog.cmp.model.network.pdp.ProductDetailsResponseUnitDetails
import com.ixdabex.business.catalog.cmp.model.network.type.ComputedListingType
import com.ixdabex.business.catalog.cmp.model.network.type.ComputedUnitSubType
import com.ixdabex.business.catalog.cmp.model.ui.item.CatalogItemRenderData
import com.ixdabex.business.framework.base.kmp.util.ImageType
import com.ixdabex.business.framework.base.kmp.util.ImageUrlUtil
import com.ixdabex.pincode.core.kmm.variant.AppVariant
import com.ixdabex.pincode.core.kmm.variant.Environment

/**
 * Has no fields, so every function builds new render objects only from its arguments, and calls
 * can come in any order.
 */
object CatalogItemMapper {

    // Strips the current environment's doc-store prefix so only the relative path remains
    fun removeDocStoreBaseUrl(url: String?): String? {
        // Null and empty input come back unchanged, so the caller gets the same null or empty
        // value it passed in.
        if(url.isNullOrEmpty()) return url
        // Only PRODUCTION checks the production prefix, and every other environment checks the
        // staging prefix, so a production URL seen in a non-production build is kept whole.
        return if (AppVariant.environment == Environment.PRODUCTION) {
            // startsWith only decides whether replace runs, and replace then removes every
            // occurrence of the prefix, not just the leading one. For example, a URL made of the
            // prefix followed by "a/b.png" becomes "a/b.png".
            if(url.startsWith("https://docs.example/public/")) url.replace("https://docs.example/public/", "") else url
        } else {
            if(url.startsWith("https://stg-docstore.example/public/")) url.replace("https://stg-docstore.example/public/", "") else url
        }
    }

    /**
     * Builds one item per unit id, and order matters: units are stored first so each listing can
     * copy variantsCount from the unit entry already in the map under its unit id. A listing with
     * no matching unit gets 0. For example, units U1 and U2 plus a listing L1 for U1 give two
     * items: L1's (id is its listingId, in catalog) and U2's (id is U2, not in catalog).
     * mutableMapOf keeps insertion order, so L1 takes U1's slot. Listings without a unit come
     * after, and a second listing for one unit replaces the first.
     */
    fun filterGlobalBrowseItems(
        globalCatalogItemBrowseResponseEntries: GlobalCatalogItemBrowseResponseEntries,
        allowedProductType: CatalogBrowseAllowedProductState
    ): List<CatalogItemRenderData> {
        // Use a Map to track items by unitId and ensure priority for listingSummaries
        val unitToItemMap = mutableMapOf<String, CatalogItemRenderData>()
        // Process unitSummaries first
        globalCatalogItemBrowseResponseEntries.unitSummaries.forEach { unit ->
            unitToItemMap[unit.unitId] = CatalogItemRenderData(
                id = unit.unitId,
                unitId = unit.unitId,
                name = unit.name,
                sellingPrice = 0,
                globalMrp = unit.price.retailValue,
                mrp = 0,
                updatedAt = "",
                variantsCount = unit.attributes?.variantsCount ?: 0,
                isInSellerCatalog = false,
                displayMeasurement = unit.displayMeasurement,
                images = unit.images?.map {
                    // A null result from buildPimageUrl becomes an empty string, so imgUrls keeps
                    // one entry per source image and stays index-aligned with largeImages. Null
                    // images give null lists rather than empty ones.
                    ImageUrlUtil.buildPimageUrl(removeDocStoreBaseUrl(it.image), ImageType.ITEM_LIST_MEDIUM) ?: ""
                },
                largeImages = unit.images?.map {
                    ImageUrlUtil.buildPimageUrl(removeDocStoreBaseUrl(it.image), ImageType.ITEM_TEMPLATE) ?: ""
                },
                brandName = unit.brand,
                suggestedSellingPrice = unit.attributes?.suggestedSellingPrice,
                isPrescriptionRequired = unit.attributes?.isPrescriptionRequired ?: false,
                displayDrugComposition = unit.attributes?.displayDrugComposition,
                drugBrandMarketer = unit.attributes?.drugBrandMarketer,
                computedUnitSubType = ComputedUnitSubType.fromValue(unit.attributes?.computedUnitSubType)
            )
        }
        // Process listingSummaries and override unitSummaries
        globalCatalogItemBrowseResponseEntries.listingSummaries.forEach { listing ->
            unitToItemMap[listing.unitId] = CatalogItemRenderData(
                id = listing.listingId,
                unitId = listing.unitId,
                listingId = listing.listingId,
                name = listing.name,
                sellingPrice = listing.originalPrice.value,
                mrp = listing.originalPrice.retailValue,
                categoryId = listing.productCategory?.category,
                subCategoryId = listing.productCategory?.subCategory ?: listing.productCategory?.category,
                isInSellerCatalog = true,
                updatedAt = listing.updatedAt.toString(),
                images = listing.images?.map { it ->
                    ImageUrlUtil.buildPimageUrl(removeDocStoreBaseUrl(it.image), ImageType.ITEM_LIST_MEDIUM) ?: ""
                },
                largeImages = listing.images?.map { it ->
                    ImageUrlUtil.buildPimageUrl(removeDocStoreBaseUrl(it.image), ImageType.ITEM_TEMPLATE) ?: ""
                },
                variantsCount = unitToItemMap[listing.unitId]?.variantsCount ?: 0,
                isOutOfStock = listing.inStock == false,
                sellableBatchCount = listing.sellableBatchInfo?.totalBatchCount ?: 0,
                displayMeasurement = listing.displayMeasurement,
                suggestedSellingPrice = listing.attributes?.suggestedSellingPrice,
                brandName = listing.brand,
                discountedSellingPrice = listing.sellerPrice?.value,
                isPrescriptionRequired = listing.attributes?.isPrescriptionRequired ?: false,
                displayDrugComposition = listing.attributes?.displayDrugComposition,
                drugBrandMarketer = listing.attributes?.drugBrandMarketer,
                computedListingType = ComputedListingType.fromValue(listing.attributes?.computedListingType),
                computedUnitSubType = ComputedUnitSubType.fromValue(listing.attributes?.computedUnitSubType),
                maxOrderQuantity = listing.maxQuantity
            )
        }
        // The when covers all three states, so it needs no else branch. Adding a new enum value
        // makes this fail to compile until the new state is handled here.
        return when (allowedProductType) {
            // Every item built above sets isInSellerCatalog to true or false, so this list and the
            // next one split the merged items with no overlap. With the example above, this keeps
            // only L1's item.
            CatalogBrowseAllowedProductState.ONLY_ADDED_PRODUCTS -> unitToItemMap.values.filter {it.isInSellerCatalog == true}
            // Keeps units that had no listing. With the example above, this keeps only U2's item.
            CatalogBrowseAllowedProductState.ONLY_NOT_ADDED_PRODUCTS -> unitToItemMap.values.filter {it.isInSellerCatalog == false}
            // Copies the map values into a new list, keeping the merge order described above.
            CatalogBrowseAllowedProductState.ALL -> unitToItemMap.values.toList()
        }
        // Return the merged list of items
    }

    /**
     * Maps a listed product: id and listingId are both the listing id, the name prefers
     * displayName, and missing prices become 0. categoryId is index 1 of categoryIds, while
     * subCategoryId tries index 2, then 1, then 0. For example, ["a","b","c"] gives categoryId "b"
     * and subCategoryId "c", and ["a"] gives categoryId null and subCategoryId "a". A missing
     * allowFractionalQuantity defaults to true, while a missing isPrescriptionRequired defaults to
     * false.
     */
    fun fromListingDetails(listingDetails: ProductDetailsResponseListingDetails): CatalogItemRenderData {
        // Unlike the browse mappers, this also fills taxDetails, sellerCode from skuCode,
        // colorInfo, material and both identifier fields from the unit.
        return CatalogItemRenderData(
            listingId = listingDetails.listingId,
            id = listingDetails.listingId,
            unitId = listingDetails.unitId,
            name = listingDetails.unit.displayName ?: listingDetails.unit.name,
            sellingPrice = listingDetails.unit.originalPrice?.sellingPrice ?: 0,
            mrp = listingDetails.unit.originalPrice?.price ?: 0,
            images = listingDetails.unit.images?.map {
                ImageUrlUtil.buildPimageUrl(removeDocStoreBaseUrl(it.image), ImageType.ITEM_LIST_MEDIUM)?:""
            },
            largeImages = listingDetails.unit.images?.map {
                ImageUrlUtil.buildPimageUrl(removeDocStoreBaseUrl(it.image), ImageType.ITEM_TEMPLATE)?:""
            },
            categoryId = listingDetails.unit.categoryIds?.getOrNull(1),
            subCategoryId = listingDetails.unit.categoryIds?.getOrNull(2)?:listingDetails.unit.categoryIds?.getOrNull(1)?:listingDetails.unit.categoryIds?.getOrNull(0),
            productType = listingDetails.unit.productType,
            suggestedSellingPrice = listingDetails.unit.attributes?.suggestedSellingPrice,
            displayMeasurement = listingDetails.unit.displayMeasurement,
            discountedSellingPrice = listingDetails.unit.sellerPrice?.sellingPrice,
            sellerCode = listingDetails.unit.skuCode,
            updatedAt = listingDetails.updatedAt.toString(),
            isInSellerCatalog = true,
            brandName = listingDetails.unit.brand,
            colorInfo = listingDetails.unit.attributes?.colorInfo,
            isPrescriptionRequired = listingDetails.unit.attributes?.isPrescriptionRequired?: false,
            displayDrugComposition = listingDetails.unit.attributes?.displayDrugComposition,
            drugBrandMarketer = listingDetails.unit.attributes?.drugBrandMarketer,
            taxDetails = listingDetails.unit.taxDetails,
            allowFractionalQuantity = listingDetails.unit.attributes?.allowFractionalQuantity?: true,
            computedListingType = ComputedListingType.fromValue(listingDetails.unit.attributes?.computedListingType),
            computedUnitSubType = ComputedUnitSubType.fromValue(listingDetails.unit.attributes?.computedUnitSubType),
            maxOrderQuantity = listingDetails.unit.maxQuantity,
            material = listingDetails.unit.attributes?.material,
            identifiers = listingDetails.unit.identifiers,
            additionalIdentifiers = listingDetails.unit.additionalIdentifiers
        )
    }

    /**
     * Uses the same field mapping as the listing branch of filterGlobalBrowseItems, except that
     * variantsCount comes from the item's own attributes rather than from a unit entry. There is
     * no merging or filtering: the output has one item per input, in input order, and an empty
     * input gives an empty list.
     */
    fun fromServiceProviderItems(items: ArrayList<ServiceProviderItem>): ArrayList<CatalogItemRenderData> {
        var renderData = arrayListOf<CatalogItemRenderData>()
        // Each item is marked as in the seller catalog and isOutOfStock is true only when inStock
        // is exactly false. A null inStock counts as in stock.
        items.forEach { item ->
            renderData.add(CatalogItemRenderData(
                listingId = item.listingId,
                id = item.listingId,
                unitId = item.unitId,
                name = item.name,
                sellingPrice = item.originalPrice.value,
                mrp = item.originalPrice.retailValue,
                categoryId = item.productCategory?.category,
                subCategoryId = item.productCategory?.subCategory ?: item.productCategory?.category,
                isInSellerCatalog = true,
                updatedAt = item.updatedAt.toString(),
                images = item.images?.map {
                    ImageUrlUtil.buildPimageUrl(removeDocStoreBaseUrl(it.image), ImageType.ITEM_LIST_MEDIUM)?:""
                },
                largeImages = item.images?.map {
                    ImageUrlUtil.buildPimageUrl(removeDocStoreBaseUrl(it.image), ImageType.ITEM_TEMPLATE)?:""
                },
                variantsCount = item.attributes?.variantsCount ?: 0,
                isOutOfStock = item.inStock == false,
                sellableBatchCount = item.sellableBatchInfo?.totalBatchCount ?: 0,
                displayMeasurement = item.displayMeasurement,
                suggestedSellingPrice = item.attributes?.suggestedSellingPrice,
                brandName = item.brand,
                discountedSellingPrice = item.sellerPrice?.value,
                isPrescriptionRequired = item.attributes?.isPrescriptionRequired ?: false,
                displayDrugComposition = item.attributes?.displayDrugComposition,
                drugBrandMarketer = item.attributes?.drugBrandMarketer,
                computedListingType = ComputedListingType.fromValue(item.attributes?.computedListingType),
                computedUnitSubType = ComputedUnitSubType.fromValue(item.attributes?.computedUnitSubType),
                maxOrderQuantity = item.maxQuantity
            ))
        }
        // Returns a newly built list, and the input list is only read.
        return renderData
    }

    /**
     * Maps a unit the seller has not listed. Item id and unit id are both the unit id, selling and
     * original prices are 0, updatedAt is empty and isInSellerCatalog is false. globalMrp
     * falls back to -1 when the unit has no price, unlike the 0 used for the other prices.
     * Category fallback follows the same index rules as fromListingDetails.
     */
    fun fromUnitDetails(unitDetails: ProductDetailsResponseUnitDetails): CatalogItemRenderData {
        // Unlike fromListingDetails, this passes no listingId, sellerCode, taxDetails,
        // computedListingType or additionalIdentifiers, so those take CatalogItemRenderData's
        // defaults. discountedSellingPrice is set to null on purpose.
        return CatalogItemRenderData(
            id = unitDetails.id,
            unitId = unitDetails.id,
            name = unitDetails.displayName ?: unitDetails.name,
            sellingPrice = 0,
            mrp = 0,
            globalMrp = unitDetails.price.price ?: -1,
            images = unitDetails.images?.map {
                // Each image gets the same doc-store strip and resize as in the other mappers, so
                // unit and listing screens get matching image URLs.
                ImageUrlUtil.buildPimageUrl(removeDocStoreBaseUrl(it.image), ImageType.ITEM_LIST_MEDIUM)?:""
            },
            largeImages = unitDetails.images?.map {
                ImageUrlUtil.buildPimageUrl(removeDocStoreBaseUrl(it.image), ImageType.ITEM_TEMPLATE)?:""
            },
            categoryId = unitDetails.categoryIds?.getOrNull(1),
            subCategoryId = unitDetails.categoryIds?.getOrNull(2)?:unitDetails.categoryIds?.getOrNull(1)?:unitDetails.categoryIds?.getOrNull(0),
            productType = unitDetails.productType,
            suggestedSellingPrice = unitDetails.attributes?.suggestedSellingPrice,
            discountedSellingPrice = null,
            displayMeasurement = unitDetails.displayMeasurement,
            updatedAt = "",
            isInSellerCatalog = false,
            brandName = unitDetails.brand,
            colorInfo = unitDetails.attributes?.colorInfo,
            isPrescriptionRequired = unitDetails.attributes?.isPrescriptionRequired?: false,
            displayDrugComposition = unitDetails.attributes?.displayDrugComposition,
            drugBrandMarketer = unitDetails.attributes?.drugBrandMarketer,
            allowFractionalQuantity = unitDetails.attributes?.allowFractionalQuantity?: true,
            computedUnitSubType = ComputedUnitSubType.fromValue(unitDetails.attributes?.computedUnitSubType),
            identifiers = unitDetails.identifiers,
            maxOrderQuantity = unitDetails.maxQuantity,
            material = unitDetails.attributes?.material
        )
    }

}
