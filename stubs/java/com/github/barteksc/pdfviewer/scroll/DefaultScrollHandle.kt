// Stand-in for the barteksc PDF viewer's scroll handle (not served here); the stand-in PDFView scrolls as a ScrollView.
package com.github.barteksc.pdfviewer.scroll

import android.content.Context

class DefaultScrollHandle(val context: Context)
