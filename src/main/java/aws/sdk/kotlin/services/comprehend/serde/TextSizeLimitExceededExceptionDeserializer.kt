/*
 * Builds a TextSizeLimitExceededException from an error response. When a payload exists,
 * deserializeTextSizeLimitExceededExceptionError parses the body, and the builder is then
 * corrected and built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.TextSizeLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TextSizeLimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<TextSizeLimitExceededException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TextSizeLimitExceededException {
        val builder = TextSizeLimitExceededException.Builder()
        // A null body leaves message unset; the exception is still produced.
        if (payload != null) {
            deserializeTextSizeLimitExceededExceptionError(builder, payload)
        }
        // This runs after the optional body parse, so it sees whatever message was set, or none.
        builder.correctErrors()
        return builder.build()
    }
}
