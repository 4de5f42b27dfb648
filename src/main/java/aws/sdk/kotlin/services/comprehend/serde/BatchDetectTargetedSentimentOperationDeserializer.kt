/*
 * Turns the HTTP response of the batch targeted-sentiment call into a response object. A
 * non-success status goes to the error thrower, which returns Nothing and so always throws.
 * Otherwise the JSON body, if there is one, fills a builder that is then built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectTargetedSentimentResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchDetectTargetedSentimentOperationDeserializer : HttpDeserializer.NonStreaming<BatchDetectTargetedSentimentResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchDetectTargetedSentimentResponse  {
        if (!call.response.status.isSuccess()) {
            throwBatchDetectTargetedSentimentError(context, call, payload)
        }

        val builder = BatchDetectTargetedSentimentResponse.Builder()
        // A null payload leaves the builder unfilled instead of failing.
        payload?.let {
            deserializeBatchDetectTargetedSentimentOperationBody(builder, it)
        }

        builder.correctErrors()
        return builder.build()
    }
}
