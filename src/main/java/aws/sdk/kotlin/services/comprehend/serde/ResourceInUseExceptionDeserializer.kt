/*
 * Turns a ResourceInUseException error response into the model exception by delegating body
 * parsing to deserializeResourceInUseExceptionError and then building the result.
 * throwStartTargetedSentimentDetectionJobError uses it for that error code.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.ResourceInUseException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ResourceInUseExceptionDeserializer : HttpDeserializer.NonStreaming<ResourceInUseException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): ResourceInUseException {
        val builder = ResourceInUseException.Builder()
        // A null body leaves message unset; the exception is still produced.
        if (payload != null) {
            deserializeResourceInUseExceptionError(builder, payload)
        }
        // correctErrors runs on both paths, with or without a body, before build.
        builder.correctErrors()
        return builder.build()
    }
}
