/*
 * Builds the HTTP request for CreateEndpoint. It is a POST to the root path, and its body holds
 * the bytes returned by serializeCreateEndpointOperationBody, labeled with the awsJson 1.1 content
 * type.
 */
package aws.sdk.kotlin.services.comprehend.transform

import aws.sdk.kotlin.services.comprehend.model.CreateEndpointRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.content.ByteArrayContent
import aws.smithy.kotlin.runtime.http.operation.HttpSerialize
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class CreateEndpointOperationSerializer : HttpSerialize<CreateEndpointRequest> {
    override suspend fun serialize(context: ExecutionContext, input: CreateEndpointRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path = "/"
        }
        val payload = serializeCreateEndpointOperationBody(context, input)
        builder.body = ByteArrayContent(payload)

        // setMissing leaves any Content-Type already present on the builder unchanged and adds the
        // JSON type only when none is set.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")

        return builder
    }
}
