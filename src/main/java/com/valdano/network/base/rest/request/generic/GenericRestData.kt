/*
 * Describes one outgoing HTTP request as a mutable set of settings (URL parts, method, body,
 * headers, query, form and path params, retry, mailbox, encryption and timeout flags) that can
 * travel through Gson via the SerializedName keys, Java Serializable, or an Android Parcel. The
 * URL is built lazily: the url getter joins baseUrl and subUrl, and getPathTransformedFullUrl
 * picks a base, composes the path and then fills {key} placeholders through replacePathParams. The
 * Parcel path writes and reads a fixed subset of fields in one shared order, so writeToParcel and
 * the Parcel constructor must be changed together.
 */
package com.valdano.network.base.rest.request.generic

import android.net.Uri
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import com.google.gson.annotations.SerializedName
import com.valdano.network.base.utils.MultiKeyMap
import java.io.Serializable
import java.util.HashMap

open class GenericRestData : Parcelable, Serializable {
    @SerializedName("is_multipart")
    var isMultipart: Boolean = false

    @SerializedName("filepath")
    var filepath: String? = null

    @SerializedName("baseUrl")
    var baseUrl: String = ""

    @SerializedName("subUrl")
    var subUrl: String? = null

    @SerializedName("url")
    var url: String? = null
        get() = field ?: if (subUrl != null && baseUrl != null) {
            "$baseUrl/$subUrl"
        } else baseUrl

    @SerializedName("httpMethod")
    var httpMethod: String? = HttpRequestType.GET.getHttpRequestType()

    @SerializedName("singleBodyMediaType")
    var mediaType: String? = "application/json"

    @SerializedName("bodyJSON")
    var bodyJSON: String? = null

    @SerializedName("headers")
    var headers: HashMap<String, String> = HashMap()

    @SerializedName("queryParams")
    var queryParams: MutableMap<String, String> = HashMap()

    // This map allows for multiple values for a single key. This is kept in addition to the queryParams map.
    var multiKeyQueryParams: MultiKeyMap<String, String> = MultiKeyMap()

    /**
     * While the field is null the getter hands out a fresh empty map, so entries put into that map
     * are lost; assign a map to keep them.
     */
    @SerializedName("formParams")
    var formParams: HashMap<String, String>? = null
        get() = if (field == null) HashMap() else field

    @SerializedName("priority")
    var priority: Int = 0

    @SerializedName("extraInfo")
    var extraInfo: String? = null

    @SerializedName("content-type")
    var contentType: String? = null

    @SerializedName("isTokenRequired")
    var isTokenRequired: Boolean = true

    @SerializedName("customPlaceholderAuthToken")
    var customPlaceholderAuthToken: String? = null

    @SerializedName("isEncryptionRequired")
    var shouldEncryptRequestBody: Boolean = false

    @SerializedName("role")
    var role: String? = null

    @SerializedName("retryPolicy")
    var retryPolicy: String? = null

    @SerializedName("isMailBoxRequest")
    var isMailboxRequest: Boolean = false

    @SerializedName("isPollMailBoxApi")
    var isPollMailBoxApi: Boolean = false

    @SerializedName("isGroupMailBoxRequest")
    var isGroupMailBoxRequest: Boolean = false

    @SerializedName("isAutoDeleteMailBox")
    var isAutoDeleteMailbox: Boolean = true

    @SerializedName("collectiveRequestType")
    var collectiveRequestType: Int = -1

    @SerializedName("shouldDisableChecksum")
    var shouldDisableChecksum: Boolean = false

    @SerializedName("retry-count")
    var retryCount: Int = 0

    @SerializedName("retry-strategy")
    var retryStrategy: String? = RetryStrategyType.LINEAR_BACKOFF.name

    @SerializedName("mailboxPollTimeout")
    var mailboxPollTimeout: Int = 90000

    @SerializedName("multipartFormData")
    var formDataMap: HashMap<String,String>? = null

    @SerializedName("shouldEnableResponseEncryption")
    var shouldEnableResponseEncryption: Boolean = false

    @SerializedName("fileUri")
    var fileUri: Uri? = null

    @SerializedName("killSwitchMeta")
    var killSwitchMeta : KillSwitchMeta? = null

    @SerializedName("pathParams")
    var pathParams: HashMap<String, String> = HashMap()

    @SerializedName("isExternalRequest")
    var isExternalRequest: Boolean = false

    @SerializedName("shouldEnableRequestCompression")
    var shouldEnableRequestCompression: Boolean = false

    @SerializedName("isPhonePeMultipartRequest")
    var isPhonePeMultipartRequest: Boolean = false

    @SerializedName("connect-timeout")
    var connectTimeout: Int? = null

    @SerializedName("read-timeout")
    var readTimeout: Int? = null

    @SerializedName("write-timeout")
    var writeTimeout: Int? = null

    @SerializedName("callStartTime")
    var callStarTime: Long = 0

    @SerializedName("callSubmittedTime")
    var callSubmittedTime: Long = 0

    /**
     * Leaves every field at its declared default; Gson uses this no-argument constructor, and the
     * Parcel constructor starts from it.
     */
    constructor()

    /**
     * Reads fields in exactly the order writeToParcel writes them; each boolean comes back from
     * one byte (non-zero is true) and a null baseUrl becomes an empty string. The fields url,
     * headers, queryParams, multiKeyQueryParams, formParams, pathParams, fileUri, formDataMap and
     * the three timeouts are not written, so they keep their defaults after a round trip.
     */
    constructor(parcel: Parcel) : this() {
        isMultipart = parcel.readByte() != 0.toByte()
        filepath = parcel.readString()
        baseUrl = parcel.readString() ?: ""
        subUrl = parcel.readString()
        httpMethod = parcel.readString()
        mediaType = parcel.readString()
        bodyJSON = parcel.readString()
        extraInfo = parcel.readString()
        priority = parcel.readInt()
        contentType = parcel.readString()
        isTokenRequired = parcel.readByte() != 0.toByte()
        customPlaceholderAuthToken = parcel.readString()
        shouldEncryptRequestBody = parcel.readByte() != 0.toByte()
        role = parcel.readString()
        retryPolicy = parcel.readString()
        isMailboxRequest = parcel.readByte() != 0.toByte()
        isPollMailBoxApi = parcel.readByte() != 0.toByte()
        isGroupMailBoxRequest = parcel.readByte() != 0.toByte()
        isAutoDeleteMailbox = parcel.readByte() != 0.toByte()
        collectiveRequestType = parcel.readInt()
        shouldDisableChecksum = parcel.readByte() != 0.toByte()
        retryCount = parcel.readInt()
        retryStrategy = parcel.readString()
        mailboxPollTimeout = parcel.readInt()
        shouldEnableResponseEncryption = parcel.readByte() != 0.toByte()
        killSwitchMeta = parcel.readParcelable(KillSwitchMeta::class.java.classLoader)
        isExternalRequest = parcel.readByte() != 0.toByte()
        shouldEnableRequestCompression = parcel.readByte() != 0.toByte()
        isPhonePeMultipartRequest = parcel.readByte() != 0.toByte()
        callStarTime = parcel.readLong()
        callSubmittedTime = parcel.readLong()
    }

    /**
     * Returns the full URL with the path params replaced.
     * @param baseUrl - The base URL, used when no base URL is set on this request.
     * @return The full URL with replaced path params.
     */
    fun getPathTransformedFullUrl(baseUrl: String): String {
        // The request's own non-empty baseUrl takes precedence over the argument.
        val resolvedBaseUrl = if (!TextUtils.isEmpty(this.baseUrl)) {
            this.baseUrl
        } else baseUrl
        // The url getter already falls back to this.baseUrl and subUrl, so this branch is taken
        // whenever that result is non-empty and was not composed from an empty this.baseUrl.
        val composedFromEmptyBase = TextUtils.isEmpty(this.baseUrl) && subUrl != null && url == "/$subUrl"
        return if (url != null && !TextUtils.isEmpty(url) && !composedFromEmptyBase) {
            // replacePathParams returns null only for null text, so a non-null url gives a
            // non-null result here.
            replacePathParams(url, pathParams)!!
        } else {
            val fullUrl = if (subUrl != null) "$resolvedBaseUrl/$subUrl" else resolvedBaseUrl
            replacePathParams(fullUrl, pathParams)!!
        }
    }

    /**
     * True only when at least one form field is set; the formParams getter never yields null.
     */
    fun isFormUrlEncoded(): Boolean = formParams?.isNotEmpty() == true

    fun isHeadRequest(): Boolean {
        val type: HttpRequestType = HttpRequestType.from(this.httpMethod)
        return type == HttpRequestType.HEAD
    }

    fun shouldEnableRequestCompression(): Boolean = shouldEnableRequestCompression

    fun shouldEnableResponseEncryption(): Boolean {
        return shouldEnableResponseEncryption
    }

    /**
     * 0 signals that the Parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Field order and encodings here define the Parcel layout; any added, removed or reordered
     * write must be mirrored in the Parcel constructor, or every later field is read wrong.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeByte(if (isMultipart) 1.toByte() else 0.toByte())
        dest.writeString(filepath)
        dest.writeString(baseUrl)
        dest.writeString(subUrl)
        dest.writeString(httpMethod)
        dest.writeString(mediaType)
        dest.writeString(bodyJSON)
        dest.writeString(extraInfo)
        dest.writeInt(priority)
        dest.writeString(contentType)
        dest.writeByte(if (isTokenRequired) 1.toByte() else 0.toByte())
        dest.writeString(customPlaceholderAuthToken)
        dest.writeByte(if (shouldEncryptRequestBody) 1.toByte() else 0.toByte())
        dest.writeString(role)
        dest.writeString(retryPolicy)
        dest.writeByte(if (isMailboxRequest) 1.toByte() else 0.toByte())
        dest.writeByte(if (isPollMailBoxApi) 1.toByte() else 0.toByte())
        dest.writeByte(if (isGroupMailBoxRequest) 1.toByte() else 0.toByte())
        dest.writeByte(if (isAutoDeleteMailbox) 1.toByte() else 0.toByte())
        dest.writeInt(collectiveRequestType)
        dest.writeByte(if (shouldDisableChecksum) 1.toByte() else 0.toByte())
        dest.writeInt(retryCount)
        dest.writeString(retryStrategy)
        dest.writeInt(mailboxPollTimeout)
        dest.writeByte(if (shouldEnableResponseEncryption) 1.toByte() else 0.toByte())
        dest.writeParcelable(killSwitchMeta, flags)
        dest.writeByte(if (isExternalRequest) 1.toByte() else 0.toByte())
        dest.writeByte(if (shouldEnableRequestCompression) 1.toByte() else 0.toByte())
        dest.writeByte(if (isPhonePeMultipartRequest) 1.toByte() else 0.toByte())
        dest.writeLong(callStarTime)
        dest.writeLong(callSubmittedTime)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GenericRestData> = object : Parcelable.Creator<GenericRestData> {
            override fun createFromParcel(parcel: Parcel): GenericRestData {
                return GenericRestData(parcel)
            }

            override fun newArray(size: Int): Array<GenericRestData?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Replaces all the occurrence of path parameters in the given text
         *
         * @param text       String containing path params with template name
         * @param pathParams Map containing key-value pair for Path parameters
         * @return string where all path params are replaced with actual values
         */
        fun replacePathParams(text: String?, pathParams: Map<String, String>?): String? {
            // A null or empty text, or a null map, returns text unchanged; an empty map also
            // leaves it unchanged.
            if (text == null || TextUtils.isEmpty(text) || pathParams == null) {
                return text
            }
            var replaced: String = text
            // Each key is wrapped in braces and every occurrence is replaced, so "/u/{id}/p/{id}"
            // with id=5 becomes "/u/5/p/5". Placeholders with no matching key stay as they are,
            // and replacements run in map iteration order, so a value that contains another {key}
            // may itself be replaced.
            for ((key, value) in pathParams) {
                val pathKey = "{$key}"
                replaced = replaced.replace(pathKey, value)
            }
            return replaced
        }
    }
}
