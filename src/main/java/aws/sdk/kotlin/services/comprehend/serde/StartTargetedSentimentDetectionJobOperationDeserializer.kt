/*
 * Turns a completed HTTP call into a targeted sentiment job response. A non-success status is
 * handed to the operation's error function before any parsing. Otherwise a body, if present, fills
 * a builder, which is corrected and built.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.StartTargetedSentimentDetectionJobResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserializer
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class StartTargetedSentimentDetectionJobOperationDeserializer : HttpDeserializer.NonStreaming<StartTargetedSentimentDetectionJobResponse> {
    override fun deserialize(context: ExecutionContext, call: HttpCall, payload: ByteArray?): StartTargetedSentimentDetectionJobResponse {

        val response = call.response
        if (!response.status.isSuccess()) {
            throwStartTargetedSentimentDetectionJobError(context, call, payload)
        }

        val builder = StartTargetedSentimentDetectionJobResponse.Builder()
        // With a null payload, body parsing is skipped and the builder keeps its defaults.
        if (payload != null) {
            deserializeStartTargetedSentimentDetectionJobOperationBody(builder, payload)
        }
        // Runs after parsing so it sees the final builder state just before build.
        builder.correctErrors()
        return builder.build()
    }
}
