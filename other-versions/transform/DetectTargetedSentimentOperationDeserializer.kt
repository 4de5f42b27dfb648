/*
 * Turns the HTTP response of the targeted-sentiment call into a response object: a non-success
 * status goes to the error helper first, otherwise the body is read whole and passed with a fresh
 * builder to the body parser.
 */
package aws.sdk.kotlin.services.comprehend.transform

import aws.sdk.kotlin.services.comprehend.model.DetectTargetedSentimentResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class DetectTargetedSentimentOperationDeserializer : HttpDeserialize<DetectTargetedSentimentResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): DetectTargetedSentimentResponse {
        if (!response.status.isSuccess()) throwDetectTargetedSentimentError(context, response)

        val builder = DetectTargetedSentimentResponse.Builder()
        // When readAll yields null, parsing is skipped and the builder is built with nothing set.
        response.body.readAll()?.let { deserializeDetectTargetedSentimentOperationBody(builder, it) }

        return builder.build()
    }
}
