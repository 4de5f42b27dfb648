/*
 * Turns a ResourceLimitExceededException error response into the model exception.
 * deserializeResourceLimitExceededExceptionError fills a builder from the body when there is one,
 * and the builder is then built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ResourceLimitExceededException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceLimitExceededExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceLimitExceededException> {
    /**
     * The context and call arguments are not read here; only payload shapes the result.
     */
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceLimitExceededException {
        val builder = ResourceLimitExceededException.Builder()
        // A null body leaves message unset; the exception is still produced.
        if (payload != null) {
            deserializeResourceLimitExceededExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
