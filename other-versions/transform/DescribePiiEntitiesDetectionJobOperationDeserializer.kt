/*
 * Builds the typed result of the PII entities detection job describe call from an HTTP response,
 * reading the body only after the status has been checked.
 */
package aws.sdk.kotlin.services.comprehend.transform

import aws.sdk.kotlin.services.comprehend.model.DescribePiiEntitiesDetectionJobResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribePiiEntitiesDetectionJobOperationDeserializer : HttpDeserialize<DescribePiiEntitiesDetectionJobResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribePiiEntitiesDetectionJobResponse {
        // Non-success statuses go to the error function first, so their payload never reaches the
        // success body parser.
        if (!response.status.isSuccess()) {
            throwDescribePiiEntitiesDetectionJobError(context, response)
        }

        val builder = DescribePiiEntitiesDetectionJobResponse.Builder()
        // The whole body is read at once; a null result leaves the builder untouched.
        response.body.readAll()?.let { deserializeDescribePiiEntitiesDetectionJobOperationBody(builder, it) }
        return builder.build()
    }
}
