// Stand-in for the runtime library, written for this project from its own calls.
package aws.smithy.kotlin.runtime

import aws.smithy.kotlin.runtime.http.response.HttpResponse

/**
 * Base of every service error. The protocol layer fills [sdkErrorMetadata] once the error body
 * has been read.
 */
open class ServiceException : RuntimeException {
    constructor(message: String?) : super(message)
    constructor(message: String?, cause: Throwable?) : super(message, cause)

    val sdkErrorMetadata: ServiceErrorMetadata = ServiceErrorMetadata()
}

class ServiceErrorMetadata {
    var errorCode: String? = null
    var errorMessage: String? = null
    var requestId: String? = null
    var protocolResponse: HttpResponse? = null
}
