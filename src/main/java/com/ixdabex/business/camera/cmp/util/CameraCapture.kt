package com.ixdabex.business.camera.cmp.util

import android.Manifest
import android.content.Context
import android.net.Uri
import androidx.camera.core.ImageCaptureException
import androidx.camera.core.e0
import java.io.File
import java.util.Date
import java.util.concurrent.Executors

object CameraCapture {

    val cameraPermissions = arrayOf(Manifest.permission.CAMERA)

    fun takePhoto(
        imageCapture: e0,
        context: Context,
        onSuccess: (Uri) -> Unit,
        onFailure: () -> Unit
    ) {
        // The name is the current epoch milliseconds plus "_img.jpeg", stored in the app-private
        // filesDir.
        val name = "${Date().time}_img.jpeg"
        val file = File(context.filesDir, name)
        val outputOptions = e0.l(file)

        imageCapture.H(
            outputOptions,
            Executors.newSingleThreadExecutor(),
            object : e0.k {
                override fun a(outputFileResults: e0.m) {
                    // A null saved Uri is reported through onFailure, never onSuccess.
                    outputFileResults.a?.let {
                        onSuccess(it)
                    } ?: onFailure()
                }

                override fun b(e: ImageCaptureException) {
                    onFailure()
                }
            }
        )
    }
}
