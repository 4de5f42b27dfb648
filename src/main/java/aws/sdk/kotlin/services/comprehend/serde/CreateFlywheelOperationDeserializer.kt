/*
 * Turns the HTTP reply to a create-flywheel call into a response object. A non-success status goes
 * to the error thrower before any parsing. Otherwise a present payload fills a builder, which is
 * then corrected and built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.CreateFlywheelResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class CreateFlywheelOperationDeserializer : HttpDeserializer.NonStreaming<CreateFlywheelResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): CreateFlywheelResponse {
        if (!call.response.status.isSuccess()) { throwCreateFlywheelError(context, call, payload) }
        val builder = CreateFlywheelResponse.Builder()
        
        // correctErrors runs even when the payload is null, before build().
        if (payload != null) { deserializeCreateFlywheelOperationBody(builder, payload) }; builder.correctErrors()
        return builder.build()
    }
}
