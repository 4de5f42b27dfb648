// Stand-in for the runtime library, written for this project from its own calls.
package aws.smithy.kotlin.runtime.awsprotocol

import aws.smithy.kotlin.runtime.ServiceException
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.response.HttpResponse

/** A copy of the response whose body holds [payload], so the body can be read again. */
fun HttpResponse.withPayload(payload: ByteArray?): HttpResponse = HttpResponse(status, headers, HttpBody.fromBytes(payload))

/**
 * Stores the error code, message, request id and response in the exception's metadata. With no
 * details, as after an unreadable body, the request id still comes from the response headers.
 */
fun setAseErrorMetadata(exception: ServiceException, response: HttpResponse, errorDetails: ErrorDetails?) {
    val metadata = exception.sdkErrorMetadata
    metadata.errorCode = errorDetails?.code
    metadata.errorMessage = errorDetails?.message
    metadata.requestId = errorDetails?.requestId ?: response.headers[X_AMZN_REQUEST_ID]
    metadata.protocolResponse = response
}

internal const val X_AMZN_REQUEST_ID = "X-Amzn-Requestid"
