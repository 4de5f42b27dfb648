/*
 * Turns the HTTP response of a stop dominant language detection call into a response object. A
 * non-success status is handed to throwStopDominantLanguageDetectionJobError. Otherwise a present
 * body fills a builder, which is corrected and then built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StopDominantLanguageDetectionJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class StopDominantLanguageDetectionJobOperationDeserializer : HttpDeserializer.NonStreaming<StopDominantLanguageDetectionJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StopDominantLanguageDetectionJobResponse {
        if (!call.response.status.isSuccess()) throwStopDominantLanguageDetectionJobError(context, call, payload)

        val builder = StopDominantLanguageDetectionJobResponse.Builder()
        // With a null payload, the builder is corrected and built without any fields read from the
        // body.
        if (payload != null) {
            deserializeStopDominantLanguageDetectionJobOperationBody(builder, payload)
        }

        builder.correctErrors()

        return builder.build()
    }
}
