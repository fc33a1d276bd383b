/*
 * Declares an image-tag failure response that adds nothing to BaseActionFailureResponse.
 */
package com.ixdabex.business.orderdata.kmp.model.action.imagetag

import com.ixdabex.business.orderdata.kmp.model.action.BaseActionFailureResponse

class ImageTagFailureResponse : BaseActionFailureResponse() {
}
