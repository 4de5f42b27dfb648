/*
 * Builds an InternalServerException from an HTTP response by reading the whole body and handing it
 * to the matching error parser; no status check is made here.
 */
package aws.sdk.kotlin.services.comprehend.transform

import aws.sdk.kotlin.services.comprehend.model.InternalServerException
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class InternalServerExceptionDeserializer : HttpDeserialize<InternalServerException> {
    /**
     * The exception is returned, not thrown, so raising it is up to the caller.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): InternalServerException {
        val builder = InternalServerException.Builder()
        // If readAll yields null, parsing is skipped and an exception with no body fields is
        // built.
        response.body.readAll()?.let { payload -> builder.deserializeInternalServerExceptionError(payload) }
        return builder.build()
    }
}
