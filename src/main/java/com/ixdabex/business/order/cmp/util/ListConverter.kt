package com.ixdabex.business.order.cmp.util

import com.ixdabex.business.fileupload.model.FileUploadData
import com.ixdabex.business.vault.kmp.model.order.ImageData

interface ListConverter {
  /**
   * Returns a mutable ArrayList of upload entries, one for each stored image.
   */
  fun convert(images: List<ImageData>): ArrayList<FileUploadData>
}
