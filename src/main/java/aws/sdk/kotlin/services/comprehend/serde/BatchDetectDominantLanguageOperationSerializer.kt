/*
 * Builds the POST request for the batch dominant-language call, with the fixed path "/" and a JSON
 * body produced by serializeBatchDetectDominantLanguageOperationBody.
 */
package aws.sdk.kotlin.services.comprehend.serde

import aws.sdk.kotlin.services.comprehend.model.BatchDetectDominantLanguageRequest
import aws.smithy.kotlin.runtime.http.HttpBody
import aws.smithy.kotlin.runtime.http.HttpMethod
import aws.smithy.kotlin.runtime.http.operation.HttpSerializer
import aws.smithy.kotlin.runtime.http.request.HttpRequestBuilder
import aws.smithy.kotlin.runtime.http.request.url
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class BatchDetectDominantLanguageOperationSerializer : HttpSerializer.NonStreaming<BatchDetectDominantLanguageRequest> {
    override fun serialize(context: ExecutionContext, input: BatchDetectDominantLanguageRequest): HttpRequestBuilder {
        val builder = HttpRequestBuilder()
        builder.method = HttpMethod.POST
        builder.url {
            // Every input goes to the same path; the body alone carries the request data.
            path.encoded = "/"
        }
        val payload = serializeBatchDetectDominantLanguageOperationBody(context, input)
        builder.body = HttpBody.fromBytes(payload)
        // Content-Type is added only when the body isn't HttpBody.Empty, and setMissing leaves any
        // value already set in place.
        if (builder.body !is HttpBody.Empty) {
            builder.headers.setMissing("Content-Type", "application/x-amz-json-1.1")
        }

        return builder
    }
}
