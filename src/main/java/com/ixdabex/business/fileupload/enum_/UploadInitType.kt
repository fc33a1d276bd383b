package com.ixdabex.business.fileupload.enum_

import io.ktor.http.HttpMethod

/** Document-store upload sessions: the init endpoint of each service, its method and whether it takes the auth body. */
enum class UploadInitType(val endpoint: String, val httpMethod: HttpMethod, val authNeeded: Boolean) {
    ARK("apis/ark/v1/docstore/init", HttpMethod.Post, true),
    OSMOS("apis/osmos/v1/docstore/init", HttpMethod.Get, false),
    HYDRA("apis/hydra/v1/docstore/init", HttpMethod.Post, true)
}
