/*
 * Turns the HTTP response of the batch dominant-language call into a response object. A
 * non-success status goes to throwBatchDetectDominantLanguageError, which always throws; otherwise
 * the JSON body fills a builder.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectDominantLanguageResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchDetectDominantLanguageOperationDeserializer : HttpDeserializer.NonStreaming<BatchDetectDominantLanguageResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchDetectDominantLanguageResponse {
        val response = call.response

        // The error helper returns Nothing, so a failed status never reaches the builder below.
        if (!response.status.isSuccess()) {
            throwBatchDetectDominantLanguageError(context, call, payload)
        }

        val builder = BatchDetectDominantLanguageResponse.Builder()
        // A null payload gives a response with no fields set rather than an error.
        if (payload != null) {
            deserializeBatchDetectDominantLanguageOperationBody(builder, payload)
        }
        // correctErrors runs on every success path before build.
        builder.correctErrors()
        return builder.build()
    }
}
