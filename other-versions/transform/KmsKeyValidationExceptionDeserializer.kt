/*
 * Builds a KmsKeyValidationException from an HTTP response by reading the whole body and handing
 * it to the matching error parser; no status check is made here.
 */
package aws.sdk.kotlin.services.comprehend.transform

import aws.sdk.kotlin.services.comprehend.model.KmsKeyValidationException
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class KmsKeyValidationExceptionDeserializer : HttpDeserialize<KmsKeyValidationException> {
    /**
     * The exception is returned, not thrown, so raising it is up to the caller.
     */
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): KmsKeyValidationException {
        val builder = KmsKeyValidationException.Builder()
        // If readAll yields null, parsing is skipped and an exception with no body fields is
        // built.
        response.body.readAll()?.let { payload -> builder.deserializeKmsKeyValidationExceptionError(payload) }
        return builder.build()
    }
}
