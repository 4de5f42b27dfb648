/*
 * Turns the HTTP response of the batch sentiment call into a BatchDetectSentimentResponse: a
 * non-success status goes to the error thrower, which never returns, and a successful body is
 * parsed into a fresh builder.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectSentimentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchDetectSentimentOperationDeserializer : HttpDeserializer.NonStreaming<BatchDetectSentimentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchDetectSentimentResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwBatchDetectSentimentError(context, call, payload)

        val builder = BatchDetectSentimentResponse.Builder()
        // A null payload skips body parsing, so the response is built from an empty builder.
        if (payload != null) {
            deserializeBatchDetectSentimentOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
