/*
 * Converts an HTTP response from the key phrases detection job describe call into its typed
 * response. A non-success status goes to the matching error function before any body is read;
 * otherwise the full body is parsed into a builder, which is then built.
 */
package aws.sdk.kotlin.services.comprehend.transform

import aws.sdk.kotlin.services.comprehend.model.DescribeKeyPhrasesDetectionJobResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeKeyPhrasesDetectionJobOperationDeserializer : HttpDeserialize<DescribeKeyPhrasesDetectionJobResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeKeyPhrasesDetectionJobResponse {
        if (!response.status.isSuccess()) {
            throwDescribeKeyPhrasesDetectionJobError(context, response)
        }

        val builder = DescribeKeyPhrasesDetectionJobResponse.Builder()
        // A null result from readAll skips parsing and leaves only the builder's defaults.
        response.body.readAll()?.let { deserializeDescribeKeyPhrasesDetectionJobOperationBody(builder, it) }
        return builder.build()
    }
}
