/*
 * Reads an HTTP response for the topics detection job describe call into its typed response. The
 * status check decides between the error function and parsing the body into a builder.
 */
package aws.sdk.kotlin.services.comprehend.transform

import aws.sdk.kotlin.services.comprehend.model.DescribeTopicsDetectionJobResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeTopicsDetectionJobOperationDeserializer : HttpDeserialize<DescribeTopicsDetectionJobResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeTopicsDetectionJobResponse {
        if (!response.status.isSuccess()) {
            throwDescribeTopicsDetectionJobError(context, response)
        }

        val builder = DescribeTopicsDetectionJobResponse.Builder()
        // Parsing runs only when readAll returns a non-null body, so an absent body yields a
        // response with unset fields.
        response.body.readAll()?.let { deserializeDescribeTopicsDetectionJobOperationBody(builder, it) }
        return builder.build()
    }
}
