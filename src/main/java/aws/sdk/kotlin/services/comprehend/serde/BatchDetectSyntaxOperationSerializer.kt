/*
 * Builds the HTTP request for the batch syntax call: a POST to the root path whose JSON body comes
 * from serializeBatchDetectSyntaxOperationBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectSyntaxRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

internal class BatchDetectSyntaxOperationSerializer : HttpSerializer.NonStreaming<BatchDetectSyntaxRequest> {
    override fun serialize(context: ExecutionContext, input: BatchDetectSyntaxRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            path.encoded = "/"
        }
        val payload = serializeBatchDetectSyntaxOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is set only when the body is not Empty, and setMissing leaves any value
        // already present on the builder in place.
        if (builder.body !is HttpBody.Empty) builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        return builder
    }
}
