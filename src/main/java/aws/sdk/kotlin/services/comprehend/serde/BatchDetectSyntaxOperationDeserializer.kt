/*
 * Turns the HTTP reply of the batch syntax call into a BatchDetectSyntaxResponse. A non-success
 * status goes to throwBatchDetectSyntaxError, which never returns. Otherwise the body, when
 * present, fills a builder that is then corrected and built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectSyntaxResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchDetectSyntaxOperationDeserializer : HttpDeserializer.NonStreaming<BatchDetectSyntaxResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchDetectSyntaxResponse {
        val response = call.response
        if (!response.status.isSuccess()) {
            throwBatchDetectSyntaxError(context, call, payload)
        }

        val builder = BatchDetectSyntaxResponse.Builder()

        // A null payload leaves both lists unset on the builder before correctErrors runs.
        if (payload != null) {
            deserializeBatchDetectSyntaxOperationBody(builder, payload)
        }

        builder.correctErrors()
        return builder.build()
    }
}
