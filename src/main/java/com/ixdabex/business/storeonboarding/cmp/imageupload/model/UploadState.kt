/*
 * States of one upload: idle, in progress, done with a payload, or failed.
 */
package com.ixdabex.business.storeonboarding.cmp.imageupload.model

sealed class UploadState<out R> {

    object Idle : UploadState<Nothing>()
    object Uploading : UploadState<Nothing>()
    data class UPLOADED<out T>(val data: T) : UploadState<T>()

    object Failed : UploadState<Nothing>()
}
