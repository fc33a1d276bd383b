/*
 * Builds the catalog category tree and serves single category-tree pages. getCategoryTree first
 * returns any tree already in CategoryNameStore.categoryTreeFlow; otherwise it calls
 * getSuperCategorySummary, then getSubCategoryList once per super category in parallel. It pools
 * the returned nodes, splits them by categoryType, and nests them as super category, category and
 * sub-category view data. The finished tree is written to CategoryNameStore.categoryTreeState
 * before it is returned. Any failed request turns the whole call into ApiResult.Error(null), so no
 * partial tree is built. getCategoryTreeFor is a separate uncached POST.
 */
package com.ixdabex.business.catalog.cmp.repository

import com.ixdabex.business.catalog.cmp.datastore.CategoryNameStore
import com.ixdabex.business.catalog.cmp.model.network.categorytree.CategoryTreePageResponse
import com.ixdabex.business.catalog.cmp.model.network.categorytree.CategoryTreeRequest
import com.ixdabex.business.catalog.cmp.model.network.categorytree.CategoryTreeResponse
import com.ixdabex.business.catalog.cmp.model.network.categorytree.SuperCategorySummaryResponse
import com.ixdabex.business.catalog.cmp.model.network.categorytree.SuperSubCategoryData
import com.ixdabex.business.catalog.cmp.model.network.categorytree.SuperSubCategoryListResponse
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogCategoryViewData
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.CatalogSuperCategoryViewData
import com.ixdabex.business.catalog.cmp.model.ui.categorytree.SuperCategoryTreeViewData
import com.ixdabex.business.framework.base.kmp.util.ImageType
import com.ixdabex.business.framework.base.kmp.util.ImageUrlUtil
import com.ixdabex.business.network.utils.ApiResult
import com.ixdabex.business.network.utils.safeApiCall
import com.ixdabex.business.utility.taskmanager.TaskManager
import com.ixdabex.pincode.core.kmm.network.getHeaders
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.post
import io.ktor.client.request.setBody
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll

/**
 * taskManager supplies the scope for the parallel sub-category fetches; httpClient sends every
 * request.
 */
internal class CategoryTreeRepositoryImpl(
    private val taskManager: TaskManager,
    private val httpClient: HttpClient
) : CategoryTreeRepository {

    /**
     * A cached tree returns at once, with no network call.
     */
    override suspend fun getCategoryTree() : ApiResult<SuperCategoryTreeViewData, String> {
        val cached = CategoryNameStore.categoryTreeFlow.value
        if (cached != null) return ApiResult.Success(cached)

        // Without the summary there is nothing to fan out over, so any non-success result ends the
        // call.
        val superSummaryResult = getSuperCategorySummary()
        if (superSummaryResult !is ApiResult.Success<SuperCategorySummaryResponse>) return ApiResult.Error(null)

        val superSummary = superSummaryResult.data.data

        // Fetch all sub-category lists in parallel
        val subCategoryResults = superSummary.map { superCategory ->
            taskManager.defaultScope().async {
                // Each super category gets its own request, started before any is awaited; the
                // deferreds run in taskManager's default scope, and awaitAll returns their results
                // in superSummary's order.
                getSubCategoryList(superCategory.id)
            }
        }.awaitAll()

        // Collect all hierarchy nodes
        val allHierarchyNodes = mutableListOf<SuperSubCategoryData>()

        // The return inside forEach leaves getCategoryTree itself, so one failed list discards
        // every other result; a success with null data adds nothing.
        subCategoryResults.forEach { result ->
            when (result) {
                is ApiResult.Success<SuperSubCategoryListResponse> -> {
                    // Add the nested levels to our main list
                    allHierarchyNodes.addAll(result.data.data ?: emptyList())
                }
                else -> return ApiResult.Error(null)
            }
        }

        // Filter Phase: Prepare data by depth
        // These represent the "flattened" views of the nested hierarchy
        val supers = allHierarchyNodes.filter { it.categoryType == "SUPER_CATEGORY" }
        // Nodes with any other categoryType are dropped, and a node returned by two responses is
        // kept twice; super categories are taken from these pooled nodes, not from the summary.
        val cats = allHierarchyNodes.filter { it.categoryType == "CATEGORY" }
        val subCats = allHierarchyNodes.filter { it.categoryType == "SUB_CATEGORY" }

        // Build UI Data Structures
        val categoryViewData = supers.map { superNode ->

            // Map Mid-Level Categories
            val subCategories = cats
                .filter { it.parentId == superNode.id }
                .map { catNode ->

                    // Map Leaf-Level SubCategories
                    CatalogCategoryViewData(
                        id = catNode.id,
                        name = catNode.name,
                        imageUrl = ImageUrlUtil.buildImageUrl(catNode.id, ImageType.ITEM_LIST_MEDIUM),
                        count = 0,
                        subCategories = SuperCategoryTreeViewData.SubCategoryMapper.toSubCategories(
                            catNode,
                            subCats.filter { it.parentId == catNode.id }
                        )
                    )
                }
                .ifEmpty { listOf(
                    CatalogCategoryViewData(
                        id = superNode.id,
                        name = superNode.name,
                        imageUrl = ImageUrlUtil.buildImageUrl(superNode.id, ImageType.ITEM_LIST_MEDIUM),
                        count = 0,
                        subCategories = SuperCategoryTreeViewData.SubCategoryMapper.toSubCategories(
                            superNode,
                            subCats.filter { it.parentId == superNode.id }
                        )
                    )
                )  }

            CatalogSuperCategoryViewData(
                id = superNode.id,
                name = superNode.name,
                imageUrl = ImageUrlUtil.buildImageUrl(superNode.id, ImageType.ITEM_LIST_MEDIUM),
                count = 0,
                categories = subCategories
            )
        }

        val categoryTreeViewData = SuperCategoryTreeViewData(superCategoryList = categoryViewData)
        // The value read back from the store after this write is what is returned; a null read
        // gives Error.
        CategoryNameStore.categoryTreeState.value = categoryTreeViewData
        val stored = CategoryNameStore.categoryTreeState.value
        return if (stored != null) {
            ApiResult.Success(stored)
        } else {
            ApiResult.Error(null)
        }
    }

    /**
     * Each call sends a POST with request as the body and returns the inner response field;
     * nothing is cached.
     */
    override suspend fun getCategoryTreeFor(
        request: CategoryTreeRequest
    ): ApiResult<CategoryTreePageResponse, String> {
        val url = StringBuilder()
            .append("apis/retriever-seller/category/v1")
        val response = safeApiCall(null) {
            httpClient.post(url.toString()) {
                // Every request in this class carries the headers from getHeaders.
                getHeaders().forEach { (key, value) ->
                    headers.append(key, value)
                }
                setBody(request)
            }.body<CategoryTreeResponse>()
        }

        // A null body from safeApiCall becomes Error(null).
        return if (response != null) {
            ApiResult.Success(response.response)
        } else {
            ApiResult.Error(null)
        }
    }

    /**
     * Fills the path template with categoryId and level "5", so id abc gives
     * "apis/shopping-yeti/v1/app/category/abc/5" plus the query; categoryId is inserted as is.
     * Only page 1, up to 1000 entries, is fetched.
     */
    suspend fun getSubCategoryList(categoryId : String) : ApiResult<SuperSubCategoryListResponse, String> {
        val url = StringBuilder()
            .append(
                "apis/shopping-yeti/v1/app/category/{categoryId}/{subcategoryLevel}"
                    .replace("{categoryId}", categoryId)
                    .replace("{subcategoryLevel}", "5")
            )
            .append("?unitType=SHOPPING_PRODUCT&pageNo=1&pageSize=1000")
        val response: SuperSubCategoryListResponse? = safeApiCall(null) {
            httpClient.get(url.toString()) {
                getHeaders().forEach { (key, value) ->
                    headers.append(key, value)
                }
            }.body<SuperSubCategoryListResponse>()
        }

        return if (response != null) {
            ApiResult.Success(response)
        } else {
            ApiResult.Error(null)
        }
    }

    /**
     * Only page 1, up to 1000 super categories, is fetched; any beyond that never reach the tree.
     */
    suspend fun getSuperCategorySummary(): ApiResult<SuperCategorySummaryResponse, String> {
        val url = StringBuilder()
            .append("apis/shopping-yeti/v1/app/category/summary?unitType=SHOPPING_PRODUCT&pageNo=1&pageSize=1000")
        val response: SuperCategorySummaryResponse? = safeApiCall(null) {
            httpClient.get(url.toString()) {
                getHeaders().forEach { (key, value) ->
                    headers.append(key, value)
                }
            }.body<SuperCategorySummaryResponse>()
        }

        return if (response != null) {
            ApiResult.Success(response)
        } else {
            ApiResult.Error(null)
        }
    }
}
