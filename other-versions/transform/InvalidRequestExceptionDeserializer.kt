/*
 * Builds an InvalidRequestException from an HTTP response by reading the whole body and handing it
 * to the matching error parser; no status check is made here.
 */
package aws.sdk.kotlin.services.comprehend.transform

import aws.sdk.kotlin.services.comprehend.model.InvalidRequestException
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InvalidRequestExceptionDeserializer : HttpDeserialize<InvalidRequestException> {
    /**
     * The exception is returned, not thrown, so raising it is up to the caller.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InvalidRequestException {
        val builder = InvalidRequestException.Builder()
        // If readAll yields null, parsing is skipped and an exception with no body fields is
        // built.
        response.body.readAll()?.let { payload -> builder.deserializeInvalidRequestExceptionError(payload) }
        return builder.build()
    }
}
