/*
 * Deserializes the sentiment detection job describe response. Success is decided from the HTTP
 * status alone, and then the complete body populates a builder that yields the result.
 */
package aws.sdk.kotlin.services.comprehend.transform

import aws.sdk.kotlin.services.comprehend.model.DescribeSentimentDetectionJobResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeSentimentDetectionJobOperationDeserializer : HttpDeserialize<DescribeSentimentDetectionJobResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeSentimentDetectionJobResponse {
        // Error replies go to the operation's error function before the body is consumed.
        if (!response.status.isSuccess()) {
            throwDescribeSentimentDetectionJobError(context, response)
        }

        val builder = DescribeSentimentDetectionJobResponse.Builder()
        response.body.readAll()?.let { deserializeDescribeSentimentDetectionJobOperationBody(builder, it) }
        // When there is no body, build() runs on a builder that nothing has filled.
        return builder.build()
    }
}
