/*
 * Produces the typed result for the targeted sentiment detection job describe call. Control passes
 * from the status check either to the error function or to a full body read, then into the body
 * parser and the builder.
 */
package aws.sdk.kotlin.services.comprehend.transform

import aws.sdk.kotlin.services.comprehend.model.DescribeTargetedSentimentDetectionJobResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeTargetedSentimentDetectionJobOperationDeserializer : HttpDeserialize<DescribeTargetedSentimentDetectionJobResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeTargetedSentimentDetectionJobResponse {
        if (!response.status.isSuccess()) {
            throwDescribeTargetedSentimentDetectionJobError(context, response)
        }

        val builder = DescribeTargetedSentimentDetectionJobResponse.Builder()
        // The parser writes fields into the builder in place; a null body leaves it empty before
        // build().
        response.body.readAll()?.let { deserializeDescribeTargetedSentimentDetectionJobOperationBody(builder, it) }
        return builder.build()
    }
}
