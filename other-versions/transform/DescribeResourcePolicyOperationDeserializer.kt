/*
 * Maps an HTTP response for the resource policy describe call to its typed response by checking
 * the status, reading the whole body and letting the body parser fill a builder.
 */
package aws.sdk.kotlin.services.comprehend.transform

import aws.sdk.kotlin.services.comprehend.model.DescribeResourcePolicyResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class DescribeResourcePolicyOperationDeserializer : HttpDeserialize<DescribeResourcePolicyResponse> {

    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DescribeResourcePolicyResponse {
        if (!response.status.isSuccess()) {
            throwDescribeResourcePolicyError(context, response)
        }

        // The builder is created even when there is no body, so a response is still returned when
        // readAll gives null.
        val builder = DescribeResourcePolicyResponse.Builder()
        response.body.readAll()?.let { deserializeDescribeResourcePolicyOperationBody(builder, it) }
        return builder.build()
    }
}
