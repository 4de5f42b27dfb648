/*
 * Builds a BatchSizeLimitExceededException from an HTTP error response. It hands the raw body
 * bytes to the JSON reader in the companion serde file, then finishes the builder.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchSizeLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchSizeLimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<BatchSizeLimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): BatchSizeLimitExceededException {
        val builder = BatchSizeLimitExceededException.Builder()
        // A null body leaves message unset; the exception is still produced.
        if (payload != null) {
            deserializeBatchSizeLimitExceededExceptionError(builder, payload)
        }
        // Runs on the builder after any body has been read and before build, so it also applies to
        // an exception that has no message.
        builder.correctErrors()
        return builder.build()
    }
}
