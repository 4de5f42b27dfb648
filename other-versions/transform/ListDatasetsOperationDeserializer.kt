/*
 * Turns a response to the list-datasets call into a ListDatasetsResponse by reading the whole body
 * into a builder.
 */
package aws.sdk.kotlin.services.comprehend.transform

import aws.sdk.kotlin.services.comprehend.model.ListDatasetsResponse
import aws.smithy.kotlin.runtime.http.isSuccess
import aws.smithy.kotlin.runtime.http.readAll
import aws.smithy.kotlin.runtime.http.operation.HttpDeserialize
import aws.smithy.kotlin.runtime.http.response.HttpResponse
import aws.smithy.kotlin.runtime.operation.ExecutionContext

class ListDatasetsOperationDeserializer : HttpDeserialize<ListDatasetsResponse> {
    override suspend fun deserialize(context: ExecutionContext, response: HttpResponse): ListDatasetsResponse {
        // The status is checked before the body is read, so failure bodies go to
        // throwListDatasetsError rather than the success parser.
        if (!(response.status.isSuccess())) throwListDatasetsError(context, response)

        val builder = ListDatasetsResponse.Builder()
        // If readAll yields null, parsing is skipped and build() still returns a response with no
        // body fields set.
        response.body.readAll()?.let { payload -> builder.deserializeListDatasetsOperationBody(payload) }
        return builder.build()
    }
}
