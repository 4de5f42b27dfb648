/*
 * Converts the HTTP response of a CreateEndpoint call into a CreateEndpointResponse. A non-success
 * status goes to throwCreateEndpointError, which never returns; otherwise any body is parsed into
 * a builder, which is then finalized and built.
 */
package aws.sdk.kotlin.services.comprehend.transform

import aws.sdk.kotlin.services.comprehend.model.CreateEndpointResponse
import aws.smithy.kotlin.runtime.http.HttpCall
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateEndpointOperationDeserializer : HttpDeserialize<CreateEndpointResponse> {
    override suspend fun deserialize(context: ExecutionContext, call: HttpCall): CreateEndpointResponse {
        val response = call.response
        if (!response.status.isSuccess()) throwCreateEndpointError(context, call)

        val builder = CreateEndpointResponse.Builder()
        // A null body leaves the builder with no fields set before correctErrors runs.
        response.body.readAll()?.let { deserializeCreateEndpointOperationBody(builder, it) }

        builder.correctErrors()
        return builder.build()
    }
}
