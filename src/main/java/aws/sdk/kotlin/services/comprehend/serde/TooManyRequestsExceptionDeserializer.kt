/*
 * Produces a TooManyRequestsException from an error response; the error dispatch in
 * throwStartTargetedSentimentDetectionJobError calls it when the error code is
 * "TooManyRequestsException".
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.TooManyRequestsException
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class TooManyRequestsExceptionDeserializer : HttpDeserializer.NonStreaming<TooManyRequestsException> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): TooManyRequestsException {
        // A fresh builder per call means each response produces its own exception instance.
        val builder = TooManyRequestsException.Builder()
        // A null body leaves message unset; the exception is still produced.
        if (payload != null) {
            deserializeTooManyRequestsExceptionError(builder, payload)
        }
        builder.correctErrors()
        return builder.build()
    }
}
